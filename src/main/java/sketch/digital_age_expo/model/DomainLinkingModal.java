/*
 * Holds one linked entry as seven strings that are fixed when it is built. Only the title and the
 * link can be read back, because no setters or other getters exist.
 */
package sketch.digital_age_expo.model;

public class DomainLinkingModal {
    private String id;
    private String title;
    private String link;
    private String loggedIn;
    private String loggedOut;
    private String parentTitle;
    private String pageTitle;

    /**
     * Each argument is stored exactly as given, with no null or empty checks.
     */
    public DomainLinkingModal(String id, String title, String link, String loggedIn, String loggedOut, String parentTitle, String pageTitle) {
        this.id = id;
        this.title = title;
        this.link = link;
        this.loggedIn = loggedIn;
        this.loggedOut = loggedOut;
        this.parentTitle = parentTitle;
        this.pageTitle = pageTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}

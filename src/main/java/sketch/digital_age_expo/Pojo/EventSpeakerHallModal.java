/*
 * Immutable pair of a code and a title, set once in the constructor and read back through getters.
 */
package sketch.digital_age_expo.Pojo;

public class EventSpeakerHallModal {
    private String code;
    private String title;

    public EventSpeakerHallModal(String code, String title) {
        this.code = code;
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }
}

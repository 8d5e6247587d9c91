/*
 * Immutable stand-size record of id, packageId, image and title; packageId is stored but has no
 * getter, so only the other three are readable from outside.
 */
package sketch.digital_age_expo.Pojo;

public class StandSizeWithImage {
    private String id;
    private String packageId;
    private String image;
    private String title;

    public StandSizeWithImage(String id, String packageId, String image, String title) {
        this.id = id;
        this.packageId = packageId;
        this.image = image;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}

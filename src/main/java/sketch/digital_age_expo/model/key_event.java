package sketch.digital_age_expo.model;

// A sponsor of the key event or of a category: the same fields as Viewsponsoship.
public class key_event extends Viewsponsoship {

    public key_event(String title, String friendlyUrl, String id, String logoExtension, String descriptionShort, String category, String sponsorType, String sponsorTypeName, String url, String logo) {
        super(title, friendlyUrl, id, logoExtension, descriptionShort, category, sponsorType, sponsorTypeName, url, logo);
    }
}

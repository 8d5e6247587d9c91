package sketch.digital_age_expo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class key_event {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("friendly_url")
    @Expose
    private String friendlyUrl;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("logo_extension")
    @Expose
    private String logoExtension;
    @SerializedName("description_short")
    @Expose
    private String descriptionShort;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("sponsor_type")
    @Expose
    private String sponsorType;
    @SerializedName("sponsor_type_name")
    @Expose
    private String sponsorTypeName;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("logo")
    @Expose
    private String logo;

    public key_event(String title, String friendlyUrl, String id, String logoExtension, String descriptionShort, String category, String sponsorType, String sponsorTypeName, String url, String logo) {
        this.title = title;
        this.friendlyUrl = friendlyUrl;
        this.id = id;
        this.logoExtension = logoExtension;
        this.descriptionShort = descriptionShort;
        this.category = category;
        this.sponsorType = sponsorType;
        this.sponsorTypeName = sponsorTypeName;
        this.url = url;
        this.logo = logo;
    }

    public String getTitle() {
        return title;
    }

    public String getDescriptionShort() {
        return descriptionShort;
    }

    public String getLogo() {
        return logo;
    }

}

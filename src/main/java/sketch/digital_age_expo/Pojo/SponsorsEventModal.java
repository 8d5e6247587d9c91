/*
 * Holds one sponsor record as 61 String fields, all set by a single positional constructor and
 * never changed afterwards, since there are no setters. Values are stored exactly as passed, with
 * no parsing or null checks, so the getters return null or empty text unchanged. Only nine fields
 * have getters: name, email, business, title, descriptionShort, category, sponsorshipTypeName, url
 * and logo; the rest can be read only inside the class.
 */
package sketch.digital_age_expo.Pojo;

public class SponsorsEventModal {
    private String id;
    private String eventId;
    private String batchNumber;
    private String userId;
    private String listingId;
    private String date;
    /**
     * firstName, lastName and name are separate values; name is not built from the other two.
     */
    private String firstName;
    private String lastName;
    private String name;
    private String phone;
    private String workPhone;
    private String email;
    private String business;
    private String position;
    /**
     * sponsorshipType, sponsorType, sponsorshipTypeName and sponsorTypeCode are four independent
     * fields; only sponsorshipTypeName has a getter, so the other three cannot be read from
     * outside the class.
     */
    private String sponsorshipType;
    private String sponsorType;
    private String sponsorshipCategoryId;
    private String sponsorshipMstrCategoryId;
    private String orderId;
    /**
     * discount, charitableAmount and exchangeAmount are text and must be parsed before any
     * arithmetic, for example "250" to 250; Integer.parseInt throws NumberFormatException on null
     * or non-numeric text.
     */
    private String discount;
    private String charitableAmount;
    private String exchangeServices;
    private String exchangeAmount;
    private String status;
    private String joiningStatus;
    /**
     * featured, isApproved, showHome, showBanner, the is fields and the other flag-like values are
     * Strings, so any branch on them is a string comparison rather than a boolean test.
     */
    private String featured;
    private String soldOutSponsor;
    private String isApproved;
    private String enableHomePage;
    private String activateSponsor;
    private String enableDisplayAdvert;
    private String enableEventBanner;
    private String bannerExtension;
    private String excludedFromAdvertise;
    private String importBatchNumber;
    private String showHome;
    private String showBanner;
    private String sponsorImg;
    private String whiteBackgroundImage;
    private String createdByUserId;
    private String franchiseUserId;
    private String linkedinUserProfile;
    private String spotId;
    private String whyExhibit;
    private String referrerFrom;
    private String referralCode;
    private String referralMstrId;
    private String isWebinars;
    private String isWorkshops;
    private String isEMagazine;
    private String isNewsletter;
    private String isBusinessPresentation;
    private String title;
    private String friendlyUrl;
    /**
     * logo, logoExtension, sponsorImg and whiteBackgroundImage are separate fields; getLogo
     * returns logo alone, with no extension added.
     */
    private String logoExtension;
    private String descriptionShort;
    private String category;
    private String sponsorshipTypeName;
    private String url;
    private String logo;
    private String sponsorTypeCode;

    /**
     * Every parameter is a String taken by position, so swapped arguments still compile; this
     * order is the only link between a caller's values and the fields they land in.
     */
    public SponsorsEventModal(String id, String eventId, String batchNumber, String userId, String listingId, String date, String firstName, String lastName, String name, String phone, String workPhone, String email, String business, String position, String sponsorshipType, String sponsorType, String sponsorshipCategoryId, String sponsorshipMstrCategoryId, String orderId, String discount, String charitableAmount, String exchangeServices, String exchangeAmount, String status, String joiningStatus, String featured, String soldOutSponsor, String isApproved, String enableHomePage, String activateSponsor, String enableDisplayAdvert, String enableEventBanner, String bannerExtension, String excludedFromAdvertise, String importBatchNumber, String showHome, String showBanner, String sponsorImg, String whiteBackgroundImage, String createdByUserId, String franchiseUserId, String linkedinUserProfile, String spotId, String whyExhibit, String referrerFrom, String referralCode, String referralMstrId, String isWebinars, String isWorkshops, String isEMagazine, String isNewsletter, String isBusinessPresentation, String title, String friendlyUrl, String logoExtension, String descriptionShort, String category, String sponsorshipTypeName, String url, String logo, String sponsorTypeCode) {
        this.id = id;
        this.eventId = eventId;
        this.batchNumber = batchNumber;
        this.userId = userId;
        this.listingId = listingId;
        this.date = date;
        this.firstName = firstName;
        this.lastName = lastName;
        this.name = name;
        this.phone = phone;
        this.workPhone = workPhone;
        this.email = email;
        this.business = business;
        this.position = position;
        this.sponsorshipType = sponsorshipType;
        this.sponsorType = sponsorType;
        this.sponsorshipCategoryId = sponsorshipCategoryId;
        this.sponsorshipMstrCategoryId = sponsorshipMstrCategoryId;
        this.orderId = orderId;
        this.discount = discount;
        this.charitableAmount = charitableAmount;
        this.exchangeServices = exchangeServices;
        this.exchangeAmount = exchangeAmount;
        this.status = status;
        this.joiningStatus = joiningStatus;
        this.featured = featured;
        this.soldOutSponsor = soldOutSponsor;
        this.isApproved = isApproved;
        this.enableHomePage = enableHomePage;
        this.activateSponsor = activateSponsor;
        this.enableDisplayAdvert = enableDisplayAdvert;
        this.enableEventBanner = enableEventBanner;
        this.bannerExtension = bannerExtension;
        this.excludedFromAdvertise = excludedFromAdvertise;
        this.importBatchNumber = importBatchNumber;
        this.showHome = showHome;
        this.showBanner = showBanner;
        this.sponsorImg = sponsorImg;
        this.whiteBackgroundImage = whiteBackgroundImage;
        this.createdByUserId = createdByUserId;
        this.franchiseUserId = franchiseUserId;
        this.linkedinUserProfile = linkedinUserProfile;
        this.spotId = spotId;
        this.whyExhibit = whyExhibit;
        this.referrerFrom = referrerFrom;
        this.referralCode = referralCode;
        this.referralMstrId = referralMstrId;
        this.isWebinars = isWebinars;
        this.isWorkshops = isWorkshops;
        this.isEMagazine = isEMagazine;
        this.isNewsletter = isNewsletter;
        this.isBusinessPresentation = isBusinessPresentation;
        this.title = title;
        this.friendlyUrl = friendlyUrl;
        this.logoExtension = logoExtension;
        this.descriptionShort = descriptionShort;
        this.category = category;
        this.sponsorshipTypeName = sponsorshipTypeName;
        this.url = url;
        this.logo = logo;
        this.sponsorTypeCode = sponsorTypeCode;
    }

    public String getName() {
        return name;
    }

    /**
     * Getters return fields unchanged; a null passed to the constructor comes back as null.
     */
    public String getEmail() {
        return email;
    }

    public String getBusiness() {
        return business;
    }

    public String getTitle() {
        return title;
    }

    public String getDescriptionShort() {
        return descriptionShort;
    }

    public String getCategory() {
        return category;
    }

    public String getSponsorshipTypeName() {
        return sponsorshipTypeName;
    }

    public String getUrl() {
        return url;
    }

    public String getLogo() {
        return logo;
    }
}

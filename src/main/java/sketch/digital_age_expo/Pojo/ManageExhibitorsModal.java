/*
 * Holds one exhibitor record as 99 String fields, all filled by a single call to the constructor
 * and never changed afterwards, since the class has no setters. The constructor copies each
 * parameter into the field of the same name with no parsing, trimming or null checks, so whatever
 * the caller passes, null or empty text included, is what the getters return. Only thirteen fields
 * have getters: title, businessCategory, zoneName, standName, logo, aboutUs, facebook, twitter,
 * instagram, youtube, website, email and linkedinUserProfile; the rest are stored but can be read
 * only inside the class.
 */
package sketch.digital_age_expo.Pojo;

public class ManageExhibitorsModal {
    /**
     * id, eventId, userId, listingId and the other id fields are Strings, so two records must be
     * compared with equals rather than ==, and ordering them by number needs a parse first.
     */
    private String id;
    private String eventId;
    private String batchNumber;
    private String userId;
    private String linkedProfileUserId;
    private String linkedProfileListingId;
    private String listingId;
    private String underFranchiseId;
    private String date;
    /**
     * firstName, lastName and name are three separate values; the constructor does not build name
     * from the other two, so they can disagree if the source does.
     */
    private String firstName;
    private String lastName;
    private String name;
    private String phone;
    private String workPhone;
    private String email;
    private String business;
    private String position;
    private String linkedinUserProfile;
    /**
     * exhibitionZoneId and zoneName are both stored and nothing here ties one to the other;
     * getZoneName returns only the name.
     */
    private String exhibitionZoneId;
    private String standNumber;
    /**
     * standSize, standPrice, discount, charitableAmount, exchangeAmount, taxPercent and taxAmount
     * are kept as text, so any arithmetic must parse them first, for example standPrice "1000" and
     * discount "10" become 1000 and 10; Integer.parseInt throws NumberFormatException on null or
     * non-numeric text.
     */
    private String standSize;
    private String standPrice;
    private String discount;
    private String charitableAmount;
    private String exchangeAmount;
    private String orgComments;
    private String exhPoint;
    private String advertiseOrder;
    private String taxPercent;
    private String taxAmount;
    private String status;
    private String joiningStatus;
    /**
     * featured, invoiceCreated, enableVideoCalling, the is fields and the other flag-like values
     * are Strings, so any branch on them has to compare text; nothing here turns them into
     * booleans.
     */
    private String featured;
    private String memberCompanyProfile;
    private String invoiceCreated;
    private String exchangeServices;
    private String creditNoteGenerated;
    /**
     * creditNoteDate, like date, is held as text, so sorting by it needs a parse to a date type
     * first; as plain strings "9" sorts after "10".
     */
    private String creditNoteDate;
    private String creditNoteNumber;
    private String advertiseId;
    private String orderId;
    private String invoiceId;
    private String includeColumnListing;
    private String includeLogoListing;
    private String enableVideoCalling;
    private String videoCallingSoftwareProvider;
    private String videoCallUrl;
    private String specialInstructions;
    private String excludedFromAdvertise;
    private String invoiceMailSend;
    private String manageAdvertiserTest;
    private String viewMyAdvertEmail;
    private String exhibitorRegisterMailNew;
    private String oldOrderId;
    private String importantInfoForYourStandAtTheTradeShow;
    private String promoteYourBusinessToOurCommunity;
    private String spotId;
    private String aboutUs;
    private String website;
    private String facebook;
    private String twitter;
    private String instagram;
    private String whatsappNo;
    private String zoom;
    private String calendly;
    private String youtube;
    /**
     * logo and logoExtension are stored apart and never joined here, so getLogo returns logo
     * exactly as passed, without logoExtension added.
     */
    private String logo;
    private String profilePic;
    private String keynoteSpeechTopic;
    private String referrerFrom;
    private String referralCode;
    private String referralMstrId;
    private String isWebinars;
    private String isWorkshops;
    private String isEMagazine;
    private String isNewsletter;
    private String isBusinessPresentation;
    private String eventWebRequestToBecomeAnExhibitorWelcomeEmail;
    private String eventWebExhibitorRegistrationWelcomeEmail;
    /**
     * password is held as a plain String field like the others and has no getter.
     */
    private String password;
    private String exhibitorAccountLogin;
    private String exibitorStandReady;
    private String batch;
    private String franchiseUserId;
    private String telecallingGradeId;
    private String telecallingGradeSequence;
    private String exStandLayoutId;
    private String standColorId;
    private String standImageUrl;
    private String exhibitorAnnouncementMail;
    private String sendPhotoboothMail;
    private String exhibitorInformationThankYou;
    private String standVersion;
    private String listingCategoryId;
    /**
     * title, business and standName are independent fields; getTitle returns title only and does
     * not fall back to business when title is null or empty.
     */
    private String title;
    private String logoExtension;
    private String zoneName;
    private String businessCategory;
    private String standName;

    /**
     * All 99 parameters are Strings taken by position, so the compiler cannot catch two arguments
     * passed in swapped order; callers must follow this exact order, and adding or removing a
     * field means changing this parameter list and every call together.
     */
    public ManageExhibitorsModal(String id, String eventId, String batchNumber, String userId, String linkedProfileUserId, String linkedProfileListingId, String listingId, String underFranchiseId, String date, String firstName, String lastName, String name, String phone, String workPhone, String email, String business, String position, String linkedinUserProfile, String exhibitionZoneId, String standNumber, String standSize, String standPrice, String discount, String charitableAmount, String exchangeAmount, String orgComments, String exhPoint, String advertiseOrder, String taxPercent, String taxAmount, String status, String joiningStatus, String featured, String memberCompanyProfile, String invoiceCreated, String exchangeServices, String creditNoteGenerated, String creditNoteDate, String creditNoteNumber, String advertiseId, String orderId, String invoiceId, String includeColumnListing, String includeLogoListing, String enableVideoCalling, String videoCallingSoftwareProvider, String videoCallUrl, String specialInstructions, String excludedFromAdvertise, String invoiceMailSend, String manageAdvertiserTest, String viewMyAdvertEmail, String exhibitorRegisterMailNew, String oldOrderId, String importantInfoForYourStandAtTheTradeShow, String promoteYourBusinessToOurCommunity, String spotId, String aboutUs, String website, String facebook, String twitter, String instagram, String whatsappNo, String zoom, String calendly, String youtube, String logo, String profilePic, String keynoteSpeechTopic, String referrerFrom, String referralCode, String referralMstrId, String isWebinars, String isWorkshops, String isEMagazine, String isNewsletter, String isBusinessPresentation, String eventWebRequestToBecomeAnExhibitorWelcomeEmail, String eventWebExhibitorRegistrationWelcomeEmail, String password, String exhibitorAccountLogin, String exibitorStandReady, String batch, String franchiseUserId, String telecallingGradeId, String telecallingGradeSequence, String exStandLayoutId, String standColorId, String standImageUrl, String exhibitorAnnouncementMail, String sendPhotoboothMail, String exhibitorInformationThankYou, String standVersion, String listingCategoryId, String title, String logoExtension, String zoneName, String businessCategory, String standName) {
        // Each assignment keeps the reference as given; since Java Strings are immutable, nothing
        // the caller does later can change this record.
        this.id = id;
        this.eventId = eventId;
        this.batchNumber = batchNumber;
        this.userId = userId;
        this.linkedProfileUserId = linkedProfileUserId;
        this.linkedProfileListingId = linkedProfileListingId;
        this.listingId = listingId;
        this.underFranchiseId = underFranchiseId;
        this.date = date;
        this.firstName = firstName;
        this.lastName = lastName;
        this.name = name;
        this.phone = phone;
        this.workPhone = workPhone;
        this.email = email;
        this.business = business;
        this.position = position;
        this.linkedinUserProfile = linkedinUserProfile;
        this.exhibitionZoneId = exhibitionZoneId;
        this.standNumber = standNumber;
        this.standSize = standSize;
        this.standPrice = standPrice;
        this.discount = discount;
        this.charitableAmount = charitableAmount;
        this.exchangeAmount = exchangeAmount;
        this.orgComments = orgComments;
        this.exhPoint = exhPoint;
        this.advertiseOrder = advertiseOrder;
        this.taxPercent = taxPercent;
        this.taxAmount = taxAmount;
        this.status = status;
        this.joiningStatus = joiningStatus;
        this.featured = featured;
        this.memberCompanyProfile = memberCompanyProfile;
        this.invoiceCreated = invoiceCreated;
        this.exchangeServices = exchangeServices;
        this.creditNoteGenerated = creditNoteGenerated;
        this.creditNoteDate = creditNoteDate;
        this.creditNoteNumber = creditNoteNumber;
        this.advertiseId = advertiseId;
        this.orderId = orderId;
        this.invoiceId = invoiceId;
        this.includeColumnListing = includeColumnListing;
        this.includeLogoListing = includeLogoListing;
        this.enableVideoCalling = enableVideoCalling;
        this.videoCallingSoftwareProvider = videoCallingSoftwareProvider;
        this.videoCallUrl = videoCallUrl;
        this.specialInstructions = specialInstructions;
        this.excludedFromAdvertise = excludedFromAdvertise;
        this.invoiceMailSend = invoiceMailSend;
        this.manageAdvertiserTest = manageAdvertiserTest;
        this.viewMyAdvertEmail = viewMyAdvertEmail;
        this.exhibitorRegisterMailNew = exhibitorRegisterMailNew;
        this.oldOrderId = oldOrderId;
        this.importantInfoForYourStandAtTheTradeShow = importantInfoForYourStandAtTheTradeShow;
        this.promoteYourBusinessToOurCommunity = promoteYourBusinessToOurCommunity;
        this.spotId = spotId;
        this.aboutUs = aboutUs;
        this.website = website;
        this.facebook = facebook;
        this.twitter = twitter;
        this.instagram = instagram;
        this.whatsappNo = whatsappNo;
        this.zoom = zoom;
        this.calendly = calendly;
        this.youtube = youtube;
        this.logo = logo;
        this.profilePic = profilePic;
        this.keynoteSpeechTopic = keynoteSpeechTopic;
        this.referrerFrom = referrerFrom;
        this.referralCode = referralCode;
        this.referralMstrId = referralMstrId;
        this.isWebinars = isWebinars;
        this.isWorkshops = isWorkshops;
        this.isEMagazine = isEMagazine;
        this.isNewsletter = isNewsletter;
        this.isBusinessPresentation = isBusinessPresentation;
        this.eventWebRequestToBecomeAnExhibitorWelcomeEmail = eventWebRequestToBecomeAnExhibitorWelcomeEmail;
        this.eventWebExhibitorRegistrationWelcomeEmail = eventWebExhibitorRegistrationWelcomeEmail;
        this.password = password;
        this.exhibitorAccountLogin = exhibitorAccountLogin;
        this.exibitorStandReady = exibitorStandReady;
        this.batch = batch;
        this.franchiseUserId = franchiseUserId;
        this.telecallingGradeId = telecallingGradeId;
        this.telecallingGradeSequence = telecallingGradeSequence;
        this.exStandLayoutId = exStandLayoutId;
        this.standColorId = standColorId;
        this.standImageUrl = standImageUrl;
        this.exhibitorAnnouncementMail = exhibitorAnnouncementMail;
        this.sendPhotoboothMail = sendPhotoboothMail;
        this.exhibitorInformationThankYou = exhibitorInformationThankYou;
        this.standVersion = standVersion;
        this.listingCategoryId = listingCategoryId;
        this.title = title;
        this.logoExtension = logoExtension;
        this.zoneName = zoneName;
        this.businessCategory = businessCategory;
        // standName is the last parameter, so it must be the last argument in every call.
        this.standName = standName;
    }

    /**
     * Each getter returns its field unchanged, so a null passed to the constructor comes back as
     * null and code that displays it has to handle that case.
     */
    public String getTitle() {
        return title;
    }

    public String getBusinessCategory() {
        return businessCategory;
    }

    public String getZoneName() {
        return zoneName;
    }

    public String getStandName() {
        return standName;
    }

    public String getLogo() {
        return logo;
    }

    public String getAboutUs() {
        return aboutUs;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getYoutube() {
        return youtube;
    }

    public String getWebsite() {
        return website;
    }

    public String getEmail() {
        return email;
    }

    public String getLinkedinUserProfile() {
        return linkedinUserProfile;
    }
}

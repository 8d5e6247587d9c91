/*
 * Maps one speaker record between JSON and Java through Gson. Each private String field is bound
 * to a snake_case JSON key by @SerializedName, and each carries @Expose, so it is kept even by a
 * Gson instance that drops unannotated fields. Values come in through the empty constructor (after
 * which Gson fills fields by reflection), through the positional all-field constructor, or through
 * the setters. They go out through the getters or through Gson serialization. No field depends on
 * another, no method checks or converts a value, and there is no static or shared state.
 */
package sketch.digital_age_expo.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * All 92 fields are Strings, including ids, prices, times and is_* flags. Gson's string adapter
 * therefore keeps a JSON number or boolean as its text: {"speaker_price": 250, "status": true}
 * gives "250" and "true". A JSON object or array under any of these keys makes the parse fail.
 */
public class ManageSpeakersModal {
    /**
     * A key missing from the JSON leaves its field null, and a JSON null also gives null. No
     * default is put in its place, so every getter here can return null.
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The JSON key in the annotation decides the mapping, not the Java name. Renaming eventId
     * changes nothing on the wire, but editing "event_id" changes which key is read and written,
     * and the match is case-sensitive.
     */
    @SerializedName("event_id")
    @Expose
    private String eventId;
    /**
     * Ids such as user_id and listing_id stay as text. A JSON string "007" keeps its leading
     * zeros, and two ids should be compared with equals rather than as numbers.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("listing_id")
    @Expose
    private String listingId;
    @SerializedName("exhibitor_user_id")
    @Expose
    private String exhibitorUserId;
    /**
     * order_id is held on its own; nothing in the class ties it to speaker_price or the other
     * amounts.
     */
    @SerializedName("order_id")
    @Expose
    private String orderId;
    /**
     * speaker_price, exchange_amount, discount, charitable_amount and speaker_type_price are never
     * parsed here. Arithmetic on them needs an explicit parse by the reader, which fails on null
     * or non-numeric text.
     */
    @SerializedName("speaker_price")
    @Expose
    private String speakerPrice;
    /**
     * exchange_services and exchange_amount are separate keys; setting one never updates the
     * other.
     */
    @SerializedName("exchange_services")
    @Expose
    private String exchangeServices;
    @SerializedName("exchange_amount")
    @Expose
    private String exchangeAmount;
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("charitable_amount")
    @Expose
    private String charitableAmount;
    /**
     * business is stored apart from the person's name fields; no field is derived from it.
     */
    @SerializedName("business")
    @Expose
    private String business;
    /**
     * first_name, last_name and name are three independent keys. The class never joins them or
     * derives one from another, so a record may carry any mix of them.
     */
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * speaker_hall and title are free text with no length or value check.
     */
    @SerializedName("speaker_hall")
    @Expose
    private String speakerHall;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Held next to description as a separate string. The class does no encoding or decoding
     * between the two, so updating one leaves the other as it was.
     */
    @SerializedName("description_encrypt")
    @Expose
    private String descriptionEncrypt;
    /**
     * The profile and social link fields are kept exactly as received. No URL format is checked,
     * so a blank or malformed value reaches callers unchanged.
     */
    @SerializedName("linkedin_user_profile")
    @Expose
    private String linkedinUserProfile;
    @SerializedName("facebook_url")
    @Expose
    private String facebookUrl;
    @SerializedName("twitter_url")
    @Expose
    private String twitterUrl;
    @SerializedName("instagram_url")
    @Expose
    private String instagramUrl;
    /**
     * whatsapp_no, phone and work_phone are text, so a number such as 44123 sent as JSON 44123
     * becomes "44123", and any formatting characters in a JSON string are kept.
     */
    @SerializedName("whatsapp_no")
    @Expose
    private String whatsappNo;
    @SerializedName("zoom_url")
    @Expose
    private String zoomUrl;
    @SerializedName("calendy_url")
    @Expose
    private String calendyUrl;
    @SerializedName("youtube_url")
    @Expose
    private String youtubeUrl;
    /**
     * date, start_time, end_time and time_slot are unparsed text, so their format is whatever the
     * JSON carried, and the class does not enforce that start comes before end.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("time_slot")
    @Expose
    private String timeSlot;
    /**
     * agenda_id and agenda_item_id are stored independently; nothing checks that the item belongs
     * to the agenda.
     */
    @SerializedName("agenda_id")
    @Expose
    private String agendaId;
    @SerializedName("agenda_item_id")
    @Expose
    private String agendaItemId;
    /**
     * video_type and video_link are separate keys with no link enforced between the type and the
     * link held.
     */
    @SerializedName("video_type")
    @Expose
    private String videoType;
    /**
     * meeting_id and meeting_password are written by toJson like every other exposed field
     * whenever they are non-null.
     */
    @SerializedName("meeting_id")
    @Expose
    private String meetingId;
    @SerializedName("meeting_password")
    @Expose
    private String meetingPassword;
    @SerializedName("video_link")
    @Expose
    private String videoLink;
    /**
     * profile_pic and social_media_pic hold whatever string the JSON gives. The class does not
     * resolve them against any base address.
     */
    @SerializedName("profile_pic")
    @Expose
    private String profilePic;
    @SerializedName("social_media_pic")
    @Expose
    private String socialMediaPic;
    /**
     * status and joining_status are free text. No set of allowed values is checked, so an
     * unexpected value is kept rather than rejected.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Held as text like the is_* keys, so any flag meaning must be read by the caller from the
     * string.
     */
    @SerializedName("excluded_from_advertise")
    @Expose
    private String excludedFromAdvertise;
    /**
     * email is stored as received, with no format check.
     */
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("work_phone")
    @Expose
    private String workPhone;
    @SerializedName("position")
    @Expose
    private String position;
    @SerializedName("joining_status")
    @Expose
    private String joiningStatus;
    /**
     * linked_profile_user_id is a separate key from user_id; the class does not relate the two.
     */
    @SerializedName("linked_profile_user_id")
    @Expose
    private String linkedProfileUserId;
    /**
     * import_batch_number is text, so a JSON 12 arrives as "12".
     */
    @SerializedName("import_batch_number")
    @Expose
    private String importBatchNumber;
    /**
     * speaker_type_id and speaker_type_price are stored side by side, but nothing looks up or
     * checks the price against the type.
     */
    @SerializedName("speaker_type_id")
    @Expose
    private String speakerTypeId;
    @SerializedName("speaker_type_price")
    @Expose
    private String speakerTypePrice;
    /**
     * key_note_flag and is_keynote_speaker are two distinct keys with no link in this class;
     * setting one leaves the other unchanged.
     */
    @SerializedName("key_note_flag")
    @Expose
    private String keyNoteFlag;
    /**
     * The is_* fields are strings, not booleans, so JSON true becomes "true" and JSON 1 becomes
     * "1". A test such as Boolean.parseBoolean gives false for "1".
     */
    @SerializedName("is_business_speaker")
    @Expose
    private String isBusinessSpeaker;
    @SerializedName("is_masterclass_speaker")
    @Expose
    private String isMasterclassSpeaker;
    @SerializedName("is_keynote_speaker")
    @Expose
    private String isKeynoteSpeaker;
    @SerializedName("is_webinar_speaker")
    @Expose
    private String isWebinarSpeaker;
    @SerializedName("is_seminar_speaker")
    @Expose
    private String isSeminarSpeaker;
    @SerializedName("is_live_workshop_speaker")
    @Expose
    private String isLiveWorkshopSpeaker;
    @SerializedName("is_vip_session_speaker")
    @Expose
    private String isVipSessionSpeaker;
    /**
     * speaker_group and speaker_keyword are single strings. Any list packed into them has to be
     * split by the reader.
     */
    @SerializedName("speaker_group")
    @Expose
    private String speakerGroup;
    @SerializedName("speaker_keyword")
    @Expose
    private String speakerKeyword;
    /**
     * Durations stay text. A JSON 30 arrives as "30", and this class attaches no unit to it.
     */
    @SerializedName("talk_duration")
    @Expose
    private String talkDuration;
    /**
     * preferred_date and preferred_time are kept apart from date and start_time; the class never
     * copies a preference into the scheduled slot.
     */
    @SerializedName("preferred_date")
    @Expose
    private String preferredDate;
    @SerializedName("preferred_time")
    @Expose
    private String preferredTime;
    /**
     * conduct_workshop and the workshop_* fields are independent, so changing conduct_workshop
     * neither clears nor fills the workshop details.
     */
    @SerializedName("conduct_workshop")
    @Expose
    private String conductWorkshop;
    @SerializedName("workshop_topic")
    @Expose
    private String workshopTopic;
    @SerializedName("workshop_duration")
    @Expose
    private String workshopDuration;
    @SerializedName("workshop_preferred_date")
    @Expose
    private String workshopPreferredDate;
    @SerializedName("workshop_preferred_time")
    @Expose
    private String workshopPreferredTime;
    @SerializedName("is_networking_speaker")
    @Expose
    private String isNetworkingSpeaker;
    @SerializedName("workshop_description")
    @Expose
    private String workshopDescription;
    @SerializedName("topic_description")
    @Expose
    private String topicDescription;
    /**
     * why_exhibit and topic_description are free text with no size limit applied here.
     */
    @SerializedName("why_exhibit")
    @Expose
    private String whyExhibit;
    /**
     * referrer_from, referral_code and referral_mstr_id are three separate strings; nothing checks
     * that they agree.
     */
    @SerializedName("referrer_from")
    @Expose
    private String referrerFrom;
    @SerializedName("referral_code")
    @Expose
    private String referralCode;
    @SerializedName("referral_mstr_id")
    @Expose
    private String referralMstrId;
    /**
     * The is_webinars through is_business_presentation keys follow the same string-flag rule as
     * the is_*_speaker fields.
     */
    @SerializedName("is_webinars")
    @Expose
    private String isWebinars;
    @SerializedName("is_workshops")
    @Expose
    private String isWorkshops;
    @SerializedName("is_e_magazine")
    @Expose
    private String isEMagazine;
    @SerializedName("is_newsletter")
    @Expose
    private String isNewsletter;
    @SerializedName("is_business_presentation")
    @Expose
    private String isBusinessPresentation;
    /**
     * The key string is used exactly as written, so the JSON must spell it the same way for the
     * value to load.
     */
    @SerializedName("speaker_digitalageexpo_account_login")
    @Expose
    private String speakerDigitalageexpoAccountLogin;
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * event_web_speaker_registration_welcome_email, previous_event_speaker_mail and
     * speaker_schedule_update_reminder are text values. This class neither sends nor schedules
     * anything from them.
     */
    @SerializedName("event_web_speaker_registration_welcome_email")
    @Expose
    private String eventWebSpeakerRegistrationWelcomeEmail;
    /**
     * hide_home is a string flag like the others, so "0" and "false" are both non-null, non-empty
     * values here.
     */
    @SerializedName("hide_home")
    @Expose
    private String hideHome;
    @SerializedName("previous_event_speaker_mail")
    @Expose
    private String previousEventSpeakerMail;
    /**
     * tentative_schedule and speakers_confirmation_and_other_information are single free-text
     * fields with no structure imposed by the class.
     */
    @SerializedName("tentative_schedule")
    @Expose
    private String tentativeSchedule;
    @SerializedName("speakers_confirmation_and_other_information")
    @Expose
    private String speakersConfirmationAndOtherInformation;
    /**
     * A single string even though the key is plural. A list has to be split by the reader, and a
     * JSON array under this key makes Gson's parse fail.
     */
    @SerializedName("past_event_youtube_urls")
    @Expose
    private String pastEventYoutubeUrls;
    @SerializedName("speaker_schedule_update_reminder")
    @Expose
    private String speakerScheduleUpdateReminder;
    /**
     * update_date and slot_reminder_date are unparsed, so date ordering or comparison needs a
     * parse by the caller.
     */
    @SerializedName("update_date")
    @Expose
    private String updateDate;
    @SerializedName("slot_reminder_date")
    @Expose
    private String slotReminderDate;
    /**
     * url is the last key declared, and the last positional argument in the full constructor.
     */
    @SerializedName("url")
    @Expose
    private String url;

    /**
     * No args constructor for use in serialization
     *
     */
    public ManageSpeakersModal() {
    }

    /**
     * Assigns all 92 fields from positional String arguments in declaration order. Because every
     * parameter has the same type, swapping two arguments still compiles and stores values under
     * the wrong keys, so callers must follow this exact order. No argument is checked, and nulls
     * pass straight through.
     */
    public ManageSpeakersModal(String id, String eventId, String userId, String listingId, String exhibitorUserId, String orderId, String speakerPrice, String exchangeServices, String exchangeAmount, String discount, String charitableAmount, String business, String firstName, String lastName, String name, String speakerHall, String title, String description, String descriptionEncrypt, String linkedinUserProfile, String facebookUrl, String twitterUrl, String instagramUrl, String whatsappNo, String zoomUrl, String calendyUrl, String youtubeUrl, String date, String startTime, String endTime, String timeSlot, String agendaId, String agendaItemId, String videoType, String meetingId, String meetingPassword, String videoLink, String profilePic, String socialMediaPic, String status, String excludedFromAdvertise, String email, String phone, String workPhone, String position, String joiningStatus, String linkedProfileUserId, String importBatchNumber, String speakerTypeId, String speakerTypePrice, String keyNoteFlag, String isBusinessSpeaker, String isMasterclassSpeaker, String isKeynoteSpeaker, String isWebinarSpeaker, String isSeminarSpeaker, String isLiveWorkshopSpeaker, String isVipSessionSpeaker, String speakerGroup, String speakerKeyword, String talkDuration, String preferredDate, String preferredTime, String conductWorkshop, String workshopTopic, String workshopDuration, String workshopPreferredDate, String workshopPreferredTime, String isNetworkingSpeaker, String workshopDescription, String topicDescription, String whyExhibit, String referrerFrom, String referralCode, String referralMstrId, String isWebinars, String isWorkshops, String isEMagazine, String isNewsletter, String isBusinessPresentation, String speakerDigitalageexpoAccountLogin, String password, String eventWebSpeakerRegistrationWelcomeEmail, String hideHome, String previousEventSpeakerMail, String tentativeSchedule, String speakersConfirmationAndOtherInformation, String pastEventYoutubeUrls, String speakerScheduleUpdateReminder, String updateDate, String slotReminderDate, String url) {
        super();
        this.id = id;
        this.eventId = eventId;
        this.userId = userId;
        this.listingId = listingId;
        this.exhibitorUserId = exhibitorUserId;
        this.orderId = orderId;
        this.speakerPrice = speakerPrice;
        this.exchangeServices = exchangeServices;
        this.exchangeAmount = exchangeAmount;
        this.discount = discount;
        this.charitableAmount = charitableAmount;
        this.business = business;
        this.firstName = firstName;
        this.lastName = lastName;
        this.name = name;
        this.speakerHall = speakerHall;
        this.title = title;
        this.description = description;
        this.descriptionEncrypt = descriptionEncrypt;
        this.linkedinUserProfile = linkedinUserProfile;
        this.facebookUrl = facebookUrl;
        this.twitterUrl = twitterUrl;
        this.instagramUrl = instagramUrl;
        this.whatsappNo = whatsappNo;
        this.zoomUrl = zoomUrl;
        this.calendyUrl = calendyUrl;
        this.youtubeUrl = youtubeUrl;
        this.date = date;
        this.startTime = startTime;
        this.endTime = endTime;
        this.timeSlot = timeSlot;
        this.agendaId = agendaId;
        this.agendaItemId = agendaItemId;
        this.videoType = videoType;
        this.meetingId = meetingId;
        this.meetingPassword = meetingPassword;
        this.videoLink = videoLink;
        this.profilePic = profilePic;
        this.socialMediaPic = socialMediaPic;
        this.status = status;
        this.excludedFromAdvertise = excludedFromAdvertise;
        this.email = email;
        this.phone = phone;
        this.workPhone = workPhone;
        this.position = position;
        this.joiningStatus = joiningStatus;
        this.linkedProfileUserId = linkedProfileUserId;
        this.importBatchNumber = importBatchNumber;
        this.speakerTypeId = speakerTypeId;
        this.speakerTypePrice = speakerTypePrice;
        this.keyNoteFlag = keyNoteFlag;
        this.isBusinessSpeaker = isBusinessSpeaker;
        this.isMasterclassSpeaker = isMasterclassSpeaker;
        this.isKeynoteSpeaker = isKeynoteSpeaker;
        this.isWebinarSpeaker = isWebinarSpeaker;
        this.isSeminarSpeaker = isSeminarSpeaker;
        this.isLiveWorkshopSpeaker = isLiveWorkshopSpeaker;
        this.isVipSessionSpeaker = isVipSessionSpeaker;
        this.speakerGroup = speakerGroup;
        this.speakerKeyword = speakerKeyword;
        this.talkDuration = talkDuration;
        this.preferredDate = preferredDate;
        this.preferredTime = preferredTime;
        this.conductWorkshop = conductWorkshop;
        this.workshopTopic = workshopTopic;
        this.workshopDuration = workshopDuration;
        this.workshopPreferredDate = workshopPreferredDate;
        this.workshopPreferredTime = workshopPreferredTime;
        this.isNetworkingSpeaker = isNetworkingSpeaker;
        this.workshopDescription = workshopDescription;
        this.topicDescription = topicDescription;
        this.whyExhibit = whyExhibit;
        this.referrerFrom = referrerFrom;
        this.referralCode = referralCode;
        this.referralMstrId = referralMstrId;
        this.isWebinars = isWebinars;
        this.isWorkshops = isWorkshops;
        this.isEMagazine = isEMagazine;
        this.isNewsletter = isNewsletter;
        this.isBusinessPresentation = isBusinessPresentation;
        this.speakerDigitalageexpoAccountLogin = speakerDigitalageexpoAccountLogin;
        this.password = password;
        this.eventWebSpeakerRegistrationWelcomeEmail = eventWebSpeakerRegistrationWelcomeEmail;
        this.hideHome = hideHome;
        this.previousEventSpeakerMail = previousEventSpeakerMail;
        this.tentativeSchedule = tentativeSchedule;
        this.speakersConfirmationAndOtherInformation = speakersConfirmationAndOtherInformation;
        this.pastEventYoutubeUrls = pastEventYoutubeUrls;
        this.speakerScheduleUpdateReminder = speakerScheduleUpdateReminder;
        this.updateDate = updateDate;
        this.slotReminderDate = slotReminderDate;
        // A new parameter inserted before the end of the list would shift every later argument for
        // existing callers, so the list and this block must be kept in the same order.
        this.url = url;
    }

    /**
     * Gson reads and writes the fields directly, not through these accessors, so logic added to a
     * getter or setter is skipped during JSON conversion.
     */
    public String getId() {
        return id;
    }

    /**
     * Replaces the value with no check. Passing null makes default Gson serialization, which has
     * nulls switched off, omit the "id" key entirely.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getListingId() {
        return listingId;
    }

    public void setListingId(String listingId) {
        this.listingId = listingId;
    }

    public String getExhibitorUserId() {
        return exhibitorUserId;
    }

    public void setExhibitorUserId(String exhibitorUserId) {
        this.exhibitorUserId = exhibitorUserId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns the raw price text, for example "250" after JSON 250 was read, so any sum or
     * comparison needs a parse first.
     */
    public String getSpeakerPrice() {
        return speakerPrice;
    }

    public void setSpeakerPrice(String speakerPrice) {
        this.speakerPrice = speakerPrice;
    }

    public String getExchangeServices() {
        return exchangeServices;
    }

    public void setExchangeServices(String exchangeServices) {
        this.exchangeServices = exchangeServices;
    }

    public String getExchangeAmount() {
        return exchangeAmount;
    }

    public void setExchangeAmount(String exchangeAmount) {
        this.exchangeAmount = exchangeAmount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getCharitableAmount() {
        return charitableAmount;
    }

    public void setCharitableAmount(String charitableAmount) {
        this.charitableAmount = charitableAmount;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpeakerHall() {
        return speakerHall;
    }

    public void setSpeakerHall(String speakerHall) {
        this.speakerHall = speakerHall;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescriptionEncrypt() {
        return descriptionEncrypt;
    }

    public void setDescriptionEncrypt(String descriptionEncrypt) {
        this.descriptionEncrypt = descriptionEncrypt;
    }

    public String getLinkedinUserProfile() {
        return linkedinUserProfile;
    }

    public void setLinkedinUserProfile(String linkedinUserProfile) {
        this.linkedinUserProfile = linkedinUserProfile;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public void setInstagramUrl(String instagramUrl) {
        this.instagramUrl = instagramUrl;
    }

    public String getWhatsappNo() {
        return whatsappNo;
    }

    public void setWhatsappNo(String whatsappNo) {
        this.whatsappNo = whatsappNo;
    }

    public String getZoomUrl() {
        return zoomUrl;
    }

    public void setZoomUrl(String zoomUrl) {
        this.zoomUrl = zoomUrl;
    }

    public String getCalendyUrl() {
        return calendyUrl;
    }

    public void setCalendyUrl(String calendyUrl) {
        this.calendyUrl = calendyUrl;
    }

    public String getYoutubeUrl() {
        return youtubeUrl;
    }

    public void setYoutubeUrl(String youtubeUrl) {
        this.youtubeUrl = youtubeUrl;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTimeSlot() {
        return timeSlot;
    }

    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    public String getAgendaId() {
        return agendaId;
    }

    public void setAgendaId(String agendaId) {
        this.agendaId = agendaId;
    }

    public String getAgendaItemId() {
        return agendaItemId;
    }

    public void setAgendaItemId(String agendaItemId) {
        this.agendaItemId = agendaItemId;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public String getMeetingPassword() {
        return meetingPassword;
    }

    public void setMeetingPassword(String meetingPassword) {
        this.meetingPassword = meetingPassword;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String getSocialMediaPic() {
        return socialMediaPic;
    }

    public void setSocialMediaPic(String socialMediaPic) {
        this.socialMediaPic = socialMediaPic;
    }

    /**
     * Returns the status text as received; an unknown value comes back unchanged.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExcludedFromAdvertise() {
        return excludedFromAdvertise;
    }

    public void setExcludedFromAdvertise(String excludedFromAdvertise) {
        this.excludedFromAdvertise = excludedFromAdvertise;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWorkPhone() {
        return workPhone;
    }

    public void setWorkPhone(String workPhone) {
        this.workPhone = workPhone;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getJoiningStatus() {
        return joiningStatus;
    }

    public void setJoiningStatus(String joiningStatus) {
        this.joiningStatus = joiningStatus;
    }

    public String getLinkedProfileUserId() {
        return linkedProfileUserId;
    }

    public void setLinkedProfileUserId(String linkedProfileUserId) {
        this.linkedProfileUserId = linkedProfileUserId;
    }

    public String getImportBatchNumber() {
        return importBatchNumber;
    }

    public void setImportBatchNumber(String importBatchNumber) {
        this.importBatchNumber = importBatchNumber;
    }

    public String getSpeakerTypeId() {
        return speakerTypeId;
    }

    public void setSpeakerTypeId(String speakerTypeId) {
        this.speakerTypeId = speakerTypeId;
    }

    public String getSpeakerTypePrice() {
        return speakerTypePrice;
    }

    public void setSpeakerTypePrice(String speakerTypePrice) {
        this.speakerTypePrice = speakerTypePrice;
    }

    public String getKeyNoteFlag() {
        return keyNoteFlag;
    }

    public void setKeyNoteFlag(String keyNoteFlag) {
        this.keyNoteFlag = keyNoteFlag;
    }

    /**
     * Named getIsBusinessSpeaker because the field is a String, not a boolean; JavaBeans tooling
     * sees the property as isBusinessSpeaker.
     */
    public String getIsBusinessSpeaker() {
        return isBusinessSpeaker;
    }

    public void setIsBusinessSpeaker(String isBusinessSpeaker) {
        this.isBusinessSpeaker = isBusinessSpeaker;
    }

    public String getIsMasterclassSpeaker() {
        return isMasterclassSpeaker;
    }

    public void setIsMasterclassSpeaker(String isMasterclassSpeaker) {
        this.isMasterclassSpeaker = isMasterclassSpeaker;
    }

    public String getIsKeynoteSpeaker() {
        return isKeynoteSpeaker;
    }

    public void setIsKeynoteSpeaker(String isKeynoteSpeaker) {
        this.isKeynoteSpeaker = isKeynoteSpeaker;
    }

    public String getIsWebinarSpeaker() {
        return isWebinarSpeaker;
    }

    public void setIsWebinarSpeaker(String isWebinarSpeaker) {
        this.isWebinarSpeaker = isWebinarSpeaker;
    }

    public String getIsSeminarSpeaker() {
        return isSeminarSpeaker;
    }

    public void setIsSeminarSpeaker(String isSeminarSpeaker) {
        this.isSeminarSpeaker = isSeminarSpeaker;
    }

    public String getIsLiveWorkshopSpeaker() {
        return isLiveWorkshopSpeaker;
    }

    public void setIsLiveWorkshopSpeaker(String isLiveWorkshopSpeaker) {
        this.isLiveWorkshopSpeaker = isLiveWorkshopSpeaker;
    }

    public String getIsVipSessionSpeaker() {
        return isVipSessionSpeaker;
    }

    public void setIsVipSessionSpeaker(String isVipSessionSpeaker) {
        this.isVipSessionSpeaker = isVipSessionSpeaker;
    }

    public String getSpeakerGroup() {
        return speakerGroup;
    }

    public void setSpeakerGroup(String speakerGroup) {
        this.speakerGroup = speakerGroup;
    }

    public String getSpeakerKeyword() {
        return speakerKeyword;
    }

    public void setSpeakerKeyword(String speakerKeyword) {
        this.speakerKeyword = speakerKeyword;
    }

    public String getTalkDuration() {
        return talkDuration;
    }

    public void setTalkDuration(String talkDuration) {
        this.talkDuration = talkDuration;
    }

    public String getPreferredDate() {
        return preferredDate;
    }

    public void setPreferredDate(String preferredDate) {
        this.preferredDate = preferredDate;
    }

    public String getPreferredTime() {
        return preferredTime;
    }

    public void setPreferredTime(String preferredTime) {
        this.preferredTime = preferredTime;
    }

    public String getConductWorkshop() {
        return conductWorkshop;
    }

    public void setConductWorkshop(String conductWorkshop) {
        this.conductWorkshop = conductWorkshop;
    }

    public String getWorkshopTopic() {
        return workshopTopic;
    }

    public void setWorkshopTopic(String workshopTopic) {
        this.workshopTopic = workshopTopic;
    }

    public String getWorkshopDuration() {
        return workshopDuration;
    }

    public void setWorkshopDuration(String workshopDuration) {
        this.workshopDuration = workshopDuration;
    }

    public String getWorkshopPreferredDate() {
        return workshopPreferredDate;
    }

    public void setWorkshopPreferredDate(String workshopPreferredDate) {
        this.workshopPreferredDate = workshopPreferredDate;
    }

    public String getWorkshopPreferredTime() {
        return workshopPreferredTime;
    }

    public void setWorkshopPreferredTime(String workshopPreferredTime) {
        this.workshopPreferredTime = workshopPreferredTime;
    }

    public String getIsNetworkingSpeaker() {
        return isNetworkingSpeaker;
    }

    public void setIsNetworkingSpeaker(String isNetworkingSpeaker) {
        this.isNetworkingSpeaker = isNetworkingSpeaker;
    }

    public String getWorkshopDescription() {
        return workshopDescription;
    }

    public void setWorkshopDescription(String workshopDescription) {
        this.workshopDescription = workshopDescription;
    }

    public String getTopicDescription() {
        return topicDescription;
    }

    public void setTopicDescription(String topicDescription) {
        this.topicDescription = topicDescription;
    }

    public String getWhyExhibit() {
        return whyExhibit;
    }

    public void setWhyExhibit(String whyExhibit) {
        this.whyExhibit = whyExhibit;
    }

    public String getReferrerFrom() {
        return referrerFrom;
    }

    public void setReferrerFrom(String referrerFrom) {
        this.referrerFrom = referrerFrom;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getReferralMstrId() {
        return referralMstrId;
    }

    public void setReferralMstrId(String referralMstrId) {
        this.referralMstrId = referralMstrId;
    }

    public String getIsWebinars() {
        return isWebinars;
    }

    public void setIsWebinars(String isWebinars) {
        this.isWebinars = isWebinars;
    }

    public String getIsWorkshops() {
        return isWorkshops;
    }

    public void setIsWorkshops(String isWorkshops) {
        this.isWorkshops = isWorkshops;
    }

    public String getIsEMagazine() {
        return isEMagazine;
    }

    public void setIsEMagazine(String isEMagazine) {
        this.isEMagazine = isEMagazine;
    }

    public String getIsNewsletter() {
        return isNewsletter;
    }

    public void setIsNewsletter(String isNewsletter) {
        this.isNewsletter = isNewsletter;
    }

    public String getIsBusinessPresentation() {
        return isBusinessPresentation;
    }

    public void setIsBusinessPresentation(String isBusinessPresentation) {
        this.isBusinessPresentation = isBusinessPresentation;
    }

    public String getSpeakerDigitalageexpoAccountLogin() {
        return speakerDigitalageexpoAccountLogin;
    }

    public void setSpeakerDigitalageexpoAccountLogin(String speakerDigitalageexpoAccountLogin) {
        this.speakerDigitalageexpoAccountLogin = speakerDigitalageexpoAccountLogin;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Stores the given text as is; a later toJson writes it under "password" whenever it is
     * non-null.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getEventWebSpeakerRegistrationWelcomeEmail() {
        return eventWebSpeakerRegistrationWelcomeEmail;
    }

    public void setEventWebSpeakerRegistrationWelcomeEmail(String eventWebSpeakerRegistrationWelcomeEmail) {
        this.eventWebSpeakerRegistrationWelcomeEmail = eventWebSpeakerRegistrationWelcomeEmail;
    }

    public String getHideHome() {
        return hideHome;
    }

    public void setHideHome(String hideHome) {
        this.hideHome = hideHome;
    }

    public String getPreviousEventSpeakerMail() {
        return previousEventSpeakerMail;
    }

    public void setPreviousEventSpeakerMail(String previousEventSpeakerMail) {
        this.previousEventSpeakerMail = previousEventSpeakerMail;
    }

    public String getTentativeSchedule() {
        return tentativeSchedule;
    }

    public void setTentativeSchedule(String tentativeSchedule) {
        this.tentativeSchedule = tentativeSchedule;
    }

    public String getSpeakersConfirmationAndOtherInformation() {
        return speakersConfirmationAndOtherInformation;
    }

    public void setSpeakersConfirmationAndOtherInformation(String speakersConfirmationAndOtherInformation) {
        this.speakersConfirmationAndOtherInformation = speakersConfirmationAndOtherInformation;
    }

    /**
     * Returns one string for all past-event links, or null when the key was absent.
     */
    public String getPastEventYoutubeUrls() {
        return pastEventYoutubeUrls;
    }

    public void setPastEventYoutubeUrls(String pastEventYoutubeUrls) {
        this.pastEventYoutubeUrls = pastEventYoutubeUrls;
    }

    public String getSpeakerScheduleUpdateReminder() {
        return speakerScheduleUpdateReminder;
    }

    public void setSpeakerScheduleUpdateReminder(String speakerScheduleUpdateReminder) {
        this.speakerScheduleUpdateReminder = speakerScheduleUpdateReminder;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getSlotReminderDate() {
        return slotReminderDate;
    }

    public void setSlotReminderDate(String slotReminderDate) {
        this.slotReminderDate = slotReminderDate;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Like every setter here, returns nothing and keeps no copy of the old value, so a replaced
     * url cannot be recovered from this object.
     */
    public void setUrl(String url) {
        this.url = url;
    }

}

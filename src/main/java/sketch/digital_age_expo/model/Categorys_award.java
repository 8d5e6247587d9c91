/*
 * Models one award category entry of an event as Gson maps it from JSON, with fifty fields each
 * bound to a snake_case key. Most values, counts and timestamps included, are kept as Strings, and
 * several fields whose JSON shape varies are typed Object. The class has only the eight-argument
 * constructor, so Gson, finding no no-argument constructor, falls back to allocating instances
 * without running a constructor and then sets the fields it finds. The getters and setters read or
 * replace one field each, with no validation, conversion or shared state.
 */
package sketch.digital_age_expo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Categorys_award {

    /**
     * The id is a String even when the JSON sends a number, because Gson's String handling accepts
     * a JSON number and keeps its text. Compare ids with equals, not ==.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    /**
     * Uses the same JSON key as mstrAwardCategoryId in Applicantnamebycategory; nothing in these
     * classes matches one to the other.
     */
    @SerializedName("mstr_award_category_id")
    @Expose
    private String mstrAwardCategoryId;
    @SerializedName("award_excellence_type_mstr_id")
    @Expose
    private String awardExcellenceTypeMstrId;
    /**
     * Typed Object, so Gson picks the runtime type from the JSON value: a string becomes String, a
     * number Double, a boolean Boolean, an object a map and an array a list. Null or a missing key
     * leaves the field null, so callers must check with instanceof before casting.
     */
    @SerializedName("organization_contract_id")
    @Expose
    private Object organizationContractId;
    /**
     * Flags such as this one are Strings, not booleans, so their meaning rests on whatever text
     * the JSON sends; nothing in this class parses them.
     */
    @SerializedName("enable_applicant_level_judging")
    @Expose
    private String enableApplicantLevelJudging;
    @SerializedName("public_vote")
    @Expose
    private String publicVote;
    /**
     * The same Object rules described for organizationContractId apply to this field and to the
     * other Object fields below.
     */
    @SerializedName("public_vote_video")
    @Expose
    private Object publicVoteVideo;
    @SerializedName("filming_event")
    @Expose
    private Object filmingEvent;
    /**
     * semiFinalist and finalist are separate from semifinalistAt and finalistAt below, and each is
     * read from its own key.
     */
    @SerializedName("semi_finalist")
    @Expose
    private Object semiFinalist;
    @SerializedName("finalist")
    @Expose
    private Object finalist;
    @SerializedName("application")
    @Expose
    private String application;
    @SerializedName("tagline")
    @Expose
    private String tagline;
    /**
     * offline and hidden are text, so a check using equals must match the exact spelling and case
     * that the JSON carries.
     */
    @SerializedName("offline")
    @Expose
    private String offline;
    @SerializedName("hidden")
    @Expose
    private String hidden;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * These timestamps are Object while createdAt and updatedAt are Strings, so code that reads
     * times must handle both shapes; nothing here converts them.
     */
    @SerializedName("semifinalist_at")
    @Expose
    private Object semifinalistAt;
    /**
     * Each confirm text is a String kept apart from its timestamp, and setting one does not touch
     * the other.
     */
    @SerializedName("semifinalist_confirm_text")
    @Expose
    private String semifinalistConfirmText;
    @SerializedName("finalist_at")
    @Expose
    private Object finalistAt;
    @SerializedName("finalist_confirm_text")
    @Expose
    private String finalistConfirmText;
    @SerializedName("winner_at")
    @Expose
    private Object winnerAt;
    @SerializedName("winner_confirm_text")
    @Expose
    private String winnerConfirmText;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("short_name")
    @Expose
    private String shortName;
    @SerializedName("default_tagline")
    @Expose
    private String defaultTagline;
    /**
     * Criteria and description fields hold the JSON text as given; nothing here trims, limits or
     * escapes it.
     */
    @SerializedName("judging_criteria")
    @Expose
    private String judgingCriteria;
    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("eligibility")
    @Expose
    private String eligibility;
    @SerializedName("qualitative_criteria")
    @Expose
    private String qualitativeCriteria;
    @SerializedName("additional_criteria")
    @Expose
    private String additionalCriteria;
    @SerializedName("metrics")
    @Expose
    private String metrics;
    @SerializedName("about_category_nomination")
    @Expose
    private String aboutCategoryNomination;
    /**
     * entryFees arrives as text, so any arithmetic needs parsing first, and parsing fails on null
     * or on text that is not numeric.
     */
    @SerializedName("entry_fees")
    @Expose
    private String entryFees;
    /**
     * Because this is a String, sorting on it directly compares text, so "10" sorts before "9".
     * Parse it to a number before ordering categories.
     */
    @SerializedName("priority_order")
    @Expose
    private String priorityOrder;
    @SerializedName("exclude_from_eligibility_check")
    @Expose
    private String excludeFromEligibilityCheck;
    @SerializedName("updated_by_user_id")
    @Expose
    private String updatedByUserId;
    /**
     * The counts are Strings as well, and a missing key leaves them null rather than a number.
     */
    @SerializedName("nominations_received_count")
    @Expose
    private String nominationsReceivedCount;
    @SerializedName("applications_received_count")
    @Expose
    private String applicationsReceivedCount;
    @SerializedName("allocated_judges_count")
    @Expose
    private String allocatedJudgesCount;
    @SerializedName("excluded_from_graph")
    @Expose
    private String excludedFromGraph;
    /**
     * createdAt and updatedAt are raw text, and no date parsing happens here.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("survey_id")
    @Expose
    private String surveyId;
    @SerializedName("show_nominee_name_in_award_choice")
    @Expose
    private String showNomineeNameInAwardChoice;
    /**
     * URLs are stored as given; nothing here checks or builds them.
     */
    @SerializedName("nomination_url")
    @Expose
    private String nominationUrl;
    @SerializedName("application_url")
    @Expose
    private String applicationUrl;
    @SerializedName("excellance_type_name")
    @Expose
    private String excellanceTypeName;

    /**
     * 
     * @param categoryId
     * @param description
     * @param awardExcellenceTypeMstrId
     * @param mstrAwardCategoryId
     * @param title
     * @param id
     * @param eventId
     * @param shortName
     */
    public Categorys_award(String id, String eventId, String categoryId, String mstrAwardCategoryId, String awardExcellenceTypeMstrId, String title, String description, String shortName) {
        // Only these eight fields are set, so on an object built here the other forty-two stay
        // null.
        this.id = id;
        this.eventId = eventId;
        this.categoryId = categoryId;
        this.mstrAwardCategoryId = mstrAwardCategoryId;
        this.awardExcellenceTypeMstrId = awardExcellenceTypeMstrId;

        this.title = title;
        this.description = description;
        this.shortName = shortName;
    }

    public String getId() {
        return id;
    }

    /**
     * Nothing ties id to the other id fields, so changing it does not update eventId or
     * categoryId.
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

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getMstrAwardCategoryId() {
        return mstrAwardCategoryId;
    }

    public void setMstrAwardCategoryId(String mstrAwardCategoryId) {
        this.mstrAwardCategoryId = mstrAwardCategoryId;
    }

    public String getAwardExcellenceTypeMstrId() {
        return awardExcellenceTypeMstrId;
    }

    public void setAwardExcellenceTypeMstrId(String awardExcellenceTypeMstrId) {
        this.awardExcellenceTypeMstrId = awardExcellenceTypeMstrId;
    }

    /**
     * Returns the field itself, so for an Object field the caller gets the same map or list that
     * Gson built. Changes made through it are seen by later getter calls.
     */
    public Object getOrganizationContractId() {
        return organizationContractId;
    }

    /**
     * Accepts any Object, null included, with no type check, so later readers must cope with
     * whatever was stored.
     */
    public void setOrganizationContractId(Object organizationContractId) {
        this.organizationContractId = organizationContractId;
    }

    public String getEnableApplicantLevelJudging() {
        return enableApplicantLevelJudging;
    }

    public void setEnableApplicantLevelJudging(String enableApplicantLevelJudging) {
        this.enableApplicantLevelJudging = enableApplicantLevelJudging;
    }

    public String getPublicVote() {
        return publicVote;
    }

    public void setPublicVote(String publicVote) {
        this.publicVote = publicVote;
    }

    public Object getPublicVoteVideo() {
        return publicVoteVideo;
    }

    public void setPublicVoteVideo(Object publicVoteVideo) {
        this.publicVoteVideo = publicVoteVideo;
    }

    public Object getFilmingEvent() {
        return filmingEvent;
    }

    public void setFilmingEvent(Object filmingEvent) {
        this.filmingEvent = filmingEvent;
    }

    public Object getSemiFinalist() {
        return semiFinalist;
    }

    public void setSemiFinalist(Object semiFinalist) {
        this.semiFinalist = semiFinalist;
    }

    public Object getFinalist() {
        return finalist;
    }

    public void setFinalist(Object finalist) {
        this.finalist = finalist;
    }

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public String getTagline() {
        return tagline;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public String getOffline() {
        return offline;
    }

    public void setOffline(String offline) {
        this.offline = offline;
    }

    public String getHidden() {
        return hidden;
    }

    public void setHidden(String hidden) {
        this.hidden = hidden;
    }

    /**
     * Returns the raw status text; unlike Applicantnamebycategory, this class has no separate
     * status name field.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getSemifinalistAt() {
        return semifinalistAt;
    }

    public void setSemifinalistAt(Object semifinalistAt) {
        this.semifinalistAt = semifinalistAt;
    }

    public String getSemifinalistConfirmText() {
        return semifinalistConfirmText;
    }

    public void setSemifinalistConfirmText(String semifinalistConfirmText) {
        this.semifinalistConfirmText = semifinalistConfirmText;
    }

    public Object getFinalistAt() {
        return finalistAt;
    }

    public void setFinalistAt(Object finalistAt) {
        this.finalistAt = finalistAt;
    }

    public String getFinalistConfirmText() {
        return finalistConfirmText;
    }

    public void setFinalistConfirmText(String finalistConfirmText) {
        this.finalistConfirmText = finalistConfirmText;
    }

    /**
     * When Gson read a JSON number here, the result is a Double. For example, JSON 1 gives 1.0,
     * and its toString is "1.0", not "1".
     */
    public Object getWinnerAt() {
        return winnerAt;
    }

    public void setWinnerAt(Object winnerAt) {
        this.winnerAt = winnerAt;
    }

    public String getWinnerConfirmText() {
        return winnerConfirmText;
    }

    public void setWinnerConfirmText(String winnerConfirmText) {
        this.winnerConfirmText = winnerConfirmText;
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

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getDefaultTagline() {
        return defaultTagline;
    }

    public void setDefaultTagline(String defaultTagline) {
        this.defaultTagline = defaultTagline;
    }

    public String getJudgingCriteria() {
        return judgingCriteria;
    }

    public void setJudgingCriteria(String judgingCriteria) {
        this.judgingCriteria = judgingCriteria;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getEligibility() {
        return eligibility;
    }

    public void setEligibility(String eligibility) {
        this.eligibility = eligibility;
    }

    public String getQualitativeCriteria() {
        return qualitativeCriteria;
    }

    public void setQualitativeCriteria(String qualitativeCriteria) {
        this.qualitativeCriteria = qualitativeCriteria;
    }

    public String getAdditionalCriteria() {
        return additionalCriteria;
    }

    public void setAdditionalCriteria(String additionalCriteria) {
        this.additionalCriteria = additionalCriteria;
    }

    public String getMetrics() {
        return metrics;
    }

    public void setMetrics(String metrics) {
        this.metrics = metrics;
    }

    public String getAboutCategoryNomination() {
        return aboutCategoryNomination;
    }

    public void setAboutCategoryNomination(String aboutCategoryNomination) {
        this.aboutCategoryNomination = aboutCategoryNomination;
    }

    public String getEntryFees() {
        return entryFees;
    }

    public void setEntryFees(String entryFees) {
        this.entryFees = entryFees;
    }

    public String getPriorityOrder() {
        return priorityOrder;
    }

    public void setPriorityOrder(String priorityOrder) {
        this.priorityOrder = priorityOrder;
    }

    public String getExcludeFromEligibilityCheck() {
        return excludeFromEligibilityCheck;
    }

    public void setExcludeFromEligibilityCheck(String excludeFromEligibilityCheck) {
        this.excludeFromEligibilityCheck = excludeFromEligibilityCheck;
    }

    public String getUpdatedByUserId() {
        return updatedByUserId;
    }

    public void setUpdatedByUserId(String updatedByUserId) {
        this.updatedByUserId = updatedByUserId;
    }

    /**
     * Returns the text as stored. Adding two counts as Strings joins them, so "3" plus "4" gives
     * "34"; parse each one with Integer.parseInt first, which throws on null or non-numeric text.
     */
    public String getNominationsReceivedCount() {
        return nominationsReceivedCount;
    }

    public void setNominationsReceivedCount(String nominationsReceivedCount) {
        this.nominationsReceivedCount = nominationsReceivedCount;
    }

    public String getApplicationsReceivedCount() {
        return applicationsReceivedCount;
    }

    public void setApplicationsReceivedCount(String applicationsReceivedCount) {
        this.applicationsReceivedCount = applicationsReceivedCount;
    }

    public String getAllocatedJudgesCount() {
        return allocatedJudgesCount;
    }

    public void setAllocatedJudgesCount(String allocatedJudgesCount) {
        this.allocatedJudgesCount = allocatedJudgesCount;
    }

    public String getExcludedFromGraph() {
        return excludedFromGraph;
    }

    public void setExcludedFromGraph(String excludedFromGraph) {
        this.excludedFromGraph = excludedFromGraph;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public String getShowNomineeNameInAwardChoice() {
        return showNomineeNameInAwardChoice;
    }

    public void setShowNomineeNameInAwardChoice(String showNomineeNameInAwardChoice) {
        this.showNomineeNameInAwardChoice = showNomineeNameInAwardChoice;
    }

    public String getNominationUrl() {
        return nominationUrl;
    }

    public void setNominationUrl(String nominationUrl) {
        this.nominationUrl = nominationUrl;
    }

    public String getApplicationUrl() {
        return applicationUrl;
    }

    public void setApplicationUrl(String applicationUrl) {
        this.applicationUrl = applicationUrl;
    }

    public String getExcellanceTypeName() {
        return excellanceTypeName;
    }

    /**
     * Setters change only this object. When Gson later serializes it, the new value is written
     * under the same key, but a null is left out unless the Gson instance has serializeNulls
     * enabled.
     */
    public void setExcellanceTypeName(String excellanceTypeName) {
        this.excellanceTypeName = excellanceTypeName;
    }

}

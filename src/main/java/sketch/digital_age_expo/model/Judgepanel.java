/*
 * Holds one JSON record as fields bound by Gson, where each @SerializedName maps a snake_case JSON
 * key onto the camelCase field next to it. Every field is typed String, so identifiers, counts and
 * flag-like values are all kept as text, and any numeric or boolean reading is left to the caller.
 * An instance comes either from Gson, which writes the fields directly by reflection, or from the
 * constructor followed by setters for values it does not take. The getters and setters only read
 * and write their fields, with no validation, conversion or shared state between them.
 */
package sketch.digital_age_expo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There is no no-argument constructor, so Gson allocates instances without running any
 * constructor, and every field whose key is missing from the JSON stays null instead of taking a
 * default.
 */
public class Judgepanel {
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Identifier keys are held as String, so a JSON number is read as its text: "event_id": 5 is
     * stored as "5". Comparing with another id therefore needs equals on the text, and 5 and "05"
     * count as different values.
     */
    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("mstr_award_category_id")
    @Expose
    private String mstrAwardCategoryId;
    @SerializedName("award_excellence_type_mstr_id")
    @Expose
    private String awardExcellenceTypeMstrId;
    @SerializedName("organization_contract_id")
    @Expose
    private String organizationContractId;
    /**
     * Flag-like keys are kept as raw text. A JSON true becomes "true" and a 1 becomes "1", so
     * checks must match the form the server sends, for example "1".equals(getPublicVote()), which
     * also gives false when the key was absent and the field is null.
     */
    @SerializedName("enable_applicant_level_judging")
    @Expose
    private String enableApplicantLevelJudging;
    @SerializedName("public_vote")
    @Expose
    private String publicVote;
    @SerializedName("public_vote_video")
    @Expose
    private String publicVoteVideo;
    @SerializedName("filming_event")
    @Expose
    private String filmingEvent;
    @SerializedName("semi_finalist")
    @Expose
    private String semiFinalist;
    @SerializedName("finalist")
    @Expose
    private String finalist;
    @SerializedName("application")
    @Expose
    private String application;
    @SerializedName("tagline")
    @Expose
    private String tagline;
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
     * The *_at values are stored exactly as received, with no date parsing. Ordering or comparing
     * them needs the caller to parse the text first, and sorting them as strings only works if the
     * server uses a fixed-width format.
     */
    @SerializedName("semifinalist_at")
    @Expose
    private String semifinalistAt;
    @SerializedName("semifinalist_confirm_text")
    @Expose
    private String semifinalistConfirmText;
    @SerializedName("finalist_at")
    @Expose
    private String finalistAt;
    @SerializedName("finalist_confirm_text")
    @Expose
    private String finalistConfirmText;
    @SerializedName("winner_at")
    @Expose
    private String winnerAt;
    @SerializedName("winner_confirm_text")
    @Expose
    private String winnerConfirmText;
    /**
     * Title, description, tagline and the criteria fields below are free text, passed through
     * without trimming or escaping.
     */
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
    @SerializedName("entry_fees")
    @Expose
    private String entryFees;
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
     * The received and allocated counts are text. Integer.parseInt("12") gives 12, but a null (key
     * absent) or a non-numeric string throws NumberFormatException, so callers should guard before
     * parsing.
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
     * The no_of_* keys hold configured limits, while the *_count keys at the end of the class hold
     * tallies. Both are strings, so a check such as finalist_count reaching no_of_finalists needs
     * both sides parsed to numbers first.
     */
    @SerializedName("no_of_semifinalists")
    @Expose
    private String noOfSemifinalists;
    @SerializedName("no_of_finalists")
    @Expose
    private String noOfFinalists;
    @SerializedName("no_of_winners")
    @Expose
    private String noOfWinners;
    /**
     * The allow_* keys and the three award_presenter_* keys go with the winner, runner-up and
     * second runner-up places in that order. Keep them aligned when one is added or renamed.
     */
    @SerializedName("allow_runnerup")
    @Expose
    private String allowRunnerup;
    @SerializedName("allow_secondrunnerup")
    @Expose
    private String allowSecondrunnerup;
    @SerializedName("award_presenter_for_winner")
    @Expose
    private String awardPresenterForWinner;
    @SerializedName("award_presenter_for_runnerup")
    @Expose
    private String awardPresenterForRunnerup;
    @SerializedName("award_presenter_for_secondrunnerup")
    @Expose
    private String awardPresenterForSecondrunnerup;
    /**
     * These four counts are the last constructor arguments, after metrics. Gson fills them from
     * their own keys regardless of constructor order.
     */
    @SerializedName("application_count")
    @Expose
    private String applicationCount;
    @SerializedName("semifinalist_count")
    @Expose
    private String semifinalistCount;
    @SerializedName("finalist_count")
    @Expose
    private String finalistCount;
    @SerializedName("winner_count")
    @Expose
    private String winnerCount;

    /**
     * All 38 arguments are Strings passed by position, so swapping two neighbours still compiles
     * and silently stores values under the wrong fields. The order follows the field list down to
     * metrics, then jumps to the four trailing counts. Fields between metrics and applicationCount
     * are not parameters here, so hand-built instances must set them through their setters.
     */
    public Judgepanel(String id, String eventId, String categoryId, String mstrAwardCategoryId, String awardExcellenceTypeMstrId, String organizationContractId, String enableApplicantLevelJudging, String publicVote, String publicVoteVideo, String filmingEvent, String semiFinalist, String finalist, String application, String tagline, String offline, String hidden, String status, String semifinalistAt, String semifinalistConfirmText, String finalistAt, String finalistConfirmText, String winnerAt, String winnerConfirmText, String title, String description, String shortName, String defaultTagline, String judgingCriteria, String tag, String color, String eligibility, String qualitativeCriteria, String additionalCriteria, String metrics, String applicationCount, String semifinalistCount, String finalistCount, String winnerCount) {
        this.id = id;
        this.eventId = eventId;
        this.categoryId = categoryId;
        this.mstrAwardCategoryId = mstrAwardCategoryId;
        this.awardExcellenceTypeMstrId = awardExcellenceTypeMstrId;
        this.organizationContractId = organizationContractId;
        this.enableApplicantLevelJudging = enableApplicantLevelJudging;
        this.publicVote = publicVote;
        this.publicVoteVideo = publicVoteVideo;
        this.filmingEvent = filmingEvent;
        this.semiFinalist = semiFinalist;
        this.finalist = finalist;
        this.application = application;
        this.tagline = tagline;
        this.offline = offline;
        this.hidden = hidden;
        this.status = status;
        this.semifinalistAt = semifinalistAt;
        this.semifinalistConfirmText = semifinalistConfirmText;
        this.finalistAt = finalistAt;
        this.finalistConfirmText = finalistConfirmText;
        this.winnerAt = winnerAt;
        this.winnerConfirmText = winnerConfirmText;
        this.title = title;
        this.description = description;
        this.shortName = shortName;
        this.defaultTagline = defaultTagline;
        this.judgingCriteria = judgingCriteria;
        this.tag = tag;
        this.color = color;
        this.eligibility = eligibility;
        this.qualitativeCriteria = qualitativeCriteria;
        this.additionalCriteria = additionalCriteria;
        this.metrics = metrics;
        this.aboutCategoryNomination = aboutCategoryNomination;
        this.entryFees = entryFees;
        this.priorityOrder = priorityOrder;
        this.excludeFromEligibilityCheck = excludeFromEligibilityCheck;
        this.updatedByUserId = updatedByUserId;
        this.nominationsReceivedCount = nominationsReceivedCount;
        this.applicationsReceivedCount = applicationsReceivedCount;
        this.allocatedJudgesCount = allocatedJudgesCount;
        this.excludedFromGraph = excludedFromGraph;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.surveyId = surveyId;
        this.showNomineeNameInAwardChoice = showNomineeNameInAwardChoice;
        this.noOfSemifinalists = noOfSemifinalists;
        this.noOfFinalists = noOfFinalists;
        this.noOfWinners = noOfWinners;
        this.allowRunnerup = allowRunnerup;
        this.allowSecondrunnerup = allowSecondrunnerup;
        this.awardPresenterForWinner = awardPresenterForWinner;
        this.awardPresenterForRunnerup = awardPresenterForRunnerup;
        this.awardPresenterForSecondrunnerup = awardPresenterForSecondrunnerup;
        this.applicationCount = applicationCount;
        this.semifinalistCount = semifinalistCount;
        this.finalistCount = finalistCount;
        this.winnerCount = winnerCount;
    }

    /**
     * Returns the stored text unchanged, which is null when the object came from JSON without an
     * "id" key.
     */
    public String getId() {
        return id;
    }

    /**
     * Accepts any string, including null or empty, and when the object is serialized Gson writes
     * it back under "id" exactly as given.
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

    public String getOrganizationContractId() {
        return organizationContractId;
    }

    public void setOrganizationContractId(String organizationContractId) {
        this.organizationContractId = organizationContractId;
    }

    /**
     * Returns the raw flag text, never a boolean. An empty string, "0" and null are different
     * values here, and only the caller decides which of them mean off.
     */
    public String getEnableApplicantLevelJudging() {
        return enableApplicantLevelJudging;
    }

    public void setEnableApplicantLevelJudging(String enableApplicantLevelJudging) {
        this.enableApplicantLevelJudging = enableApplicantLevelJudging;
    }

    /**
     * Same raw-text rule as the other flags: "true", "1" and null all pass through unchanged.
     */
    public String getPublicVote() {
        return publicVote;
    }

    public void setPublicVote(String publicVote) {
        this.publicVote = publicVote;
    }

    public String getPublicVoteVideo() {
        return publicVoteVideo;
    }

    public void setPublicVoteVideo(String publicVoteVideo) {
        this.publicVoteVideo = publicVoteVideo;
    }

    public String getFilmingEvent() {
        return filmingEvent;
    }

    public void setFilmingEvent(String filmingEvent) {
        this.filmingEvent = filmingEvent;
    }

    public String getSemiFinalist() {
        return semiFinalist;
    }

    public void setSemiFinalist(String semiFinalist) {
        this.semiFinalist = semiFinalist;
    }

    public String getFinalist() {
        return finalist;
    }

    public void setFinalist(String finalist) {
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
     * The status text is not checked against any fixed set, so an unexpected value from the server
     * reaches callers as is.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The timestamp-like text comes back exactly as it was set or deserialized, with no parsing
     * applied.
     */
    public String getSemifinalistAt() {
        return semifinalistAt;
    }

    public void setSemifinalistAt(String semifinalistAt) {
        this.semifinalistAt = semifinalistAt;
    }

    public String getSemifinalistConfirmText() {
        return semifinalistConfirmText;
    }

    public void setSemifinalistConfirmText(String semifinalistConfirmText) {
        this.semifinalistConfirmText = semifinalistConfirmText;
    }

    public String getFinalistAt() {
        return finalistAt;
    }

    public void setFinalistAt(String finalistAt) {
        this.finalistAt = finalistAt;
    }

    public String getFinalistConfirmText() {
        return finalistConfirmText;
    }

    public void setFinalistConfirmText(String finalistConfirmText) {
        this.finalistConfirmText = finalistConfirmText;
    }

    public String getWinnerAt() {
        return winnerAt;
    }

    public void setWinnerAt(String winnerAt) {
        this.winnerAt = winnerAt;
    }

    public String getWinnerConfirmText() {
        return winnerConfirmText;
    }

    public void setWinnerConfirmText(String winnerConfirmText) {
        this.winnerConfirmText = winnerConfirmText;
    }

    /**
     * Returns the title text as stored, possibly null, so display code should handle a missing
     * title.
     */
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

    /**
     * The judging criteria text is returned verbatim, including any markup the server embedded.
     */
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

    /**
     * The fee is a string, so arithmetic needs parsing first. For example new BigDecimal("250.00")
     * keeps the exact decimal, whereas Double.parseDouble may not.
     */
    public String getEntryFees() {
        return entryFees;
    }

    public void setEntryFees(String entryFees) {
        this.entryFees = entryFees;
    }

    /**
     * The priority is text, so sorting by this getter compares strings: "10" sorts before "9"
     * unless the values are parsed to numbers first.
     */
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
     * Parse before use. A null here means the key was absent or never set through the setter or
     * the constructor.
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

    /**
     * Like the other counts, this is text and needs a null check before Integer.parseInt.
     */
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

    /**
     * The creation stamp is kept as received text. Only the server's format determines whether
     * string comparison orders it correctly.
     */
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

    /**
     * The configured semifinalist limit, stored as text. For example "3" must be parsed before
     * comparing it with the parsed semifinalist count.
     */
    public String getNoOfSemifinalists() {
        return noOfSemifinalists;
    }

    public void setNoOfSemifinalists(String noOfSemifinalists) {
        this.noOfSemifinalists = noOfSemifinalists;
    }

    public String getNoOfFinalists() {
        return noOfFinalists;
    }

    public void setNoOfFinalists(String noOfFinalists) {
        this.noOfFinalists = noOfFinalists;
    }

    public String getNoOfWinners() {
        return noOfWinners;
    }

    public void setNoOfWinners(String noOfWinners) {
        this.noOfWinners = noOfWinners;
    }

    /**
     * The runner-up setting is flag-like text, checked by the caller against whatever form the
     * server sends.
     */
    public String getAllowRunnerup() {
        return allowRunnerup;
    }

    public void setAllowRunnerup(String allowRunnerup) {
        this.allowRunnerup = allowRunnerup;
    }

    public String getAllowSecondrunnerup() {
        return allowSecondrunnerup;
    }

    public void setAllowSecondrunnerup(String allowSecondrunnerup) {
        this.allowSecondrunnerup = allowSecondrunnerup;
    }

    /**
     * The presenter value for the winner place is returned as stored, with no lookup behind it.
     */
    public String getAwardPresenterForWinner() {
        return awardPresenterForWinner;
    }

    public void setAwardPresenterForWinner(String awardPresenterForWinner) {
        this.awardPresenterForWinner = awardPresenterForWinner;
    }

    public String getAwardPresenterForRunnerup() {
        return awardPresenterForRunnerup;
    }

    public void setAwardPresenterForRunnerup(String awardPresenterForRunnerup) {
        this.awardPresenterForRunnerup = awardPresenterForRunnerup;
    }

    public String getAwardPresenterForSecondrunnerup() {
        return awardPresenterForSecondrunnerup;
    }

    public void setAwardPresenterForSecondrunnerup(String awardPresenterForSecondrunnerup) {
        this.awardPresenterForSecondrunnerup = awardPresenterForSecondrunnerup;
    }

    /**
     * Set by the constructor's applicationCount argument or by Gson from "application_count". It
     * is separate from the applications_received_count value, and the two are never reconciled
     * here.
     */
    public String getApplicationCount() {
        return applicationCount;
    }

    public void setApplicationCount(String applicationCount) {
        this.applicationCount = applicationCount;
    }

    public String getSemifinalistCount() {
        return semifinalistCount;
    }

    public void setSemifinalistCount(String semifinalistCount) {
        this.semifinalistCount = semifinalistCount;
    }

    public String getFinalistCount() {
        return finalistCount;
    }

    public void setFinalistCount(String finalistCount) {
        this.finalistCount = finalistCount;
    }

    /**
     * The final tally text. Parse it together with getNoOfWinners() when checking whether the
     * winner limit has been reached.
     */
    public String getWinnerCount() {
        return winnerCount;
    }

    /**
     * The last setter, and like the others it only overwrites the field, so nothing recomputes or
     * checks the other counts.
     */
    public void setWinnerCount(String winnerCount) {
        this.winnerCount = winnerCount;
    }

}

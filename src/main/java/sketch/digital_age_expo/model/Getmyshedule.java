/*
 * Holds one schedule entry as read from or written to JSON by Gson, with every value kept as a
 * String exactly as it arrives. Gson fills the fields by matching the JSON keys named in each
 * @SerializedName, so Java field names can change freely while the annotation strings cannot. No
 * field is parsed, validated or derived from another, so times, ids and flags stay text until a
 * caller interprets them. An instance can be built in one step through the all-field constructor
 * or filled later through the setters, and both paths write the same fields with no required order
 * of calls.
 */
package sketch.digital_age_expo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The class has no no-argument constructor, so Gson allocates the object without running the
 * constructor below; any key absent from the JSON then leaves its field null rather than empty.
 */
public class Getmyshedule {

    /**
     * Key matching is exact and case-sensitive, so "id" in the payload maps here but "ID" would
     * not; a mismatch leaves the field null without raising an error.
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Because the field is a String, Gson's built-in string adapter also accepts a JSON number
     * here and stores its text, so an id sent as 42 arrives as "42".
     */
    @SerializedName("from_user_id")
    @Expose
    private String fromUserId;
    @SerializedName("to_user_id")
    @Expose
    private String toUserId;
    /**
     * Listing, prospect, judge and nomination ids sit side by side, and the class enforces nothing
     * about which of them are present; a missing key leaves only that id null.
     */
    @SerializedName("listing_id")
    @Expose
    private String listingId;
    @SerializedName("prospect_id")
    @Expose
    private String prospectId;
    @SerializedName("judge_id")
    @Expose
    private String judgeId;
    @SerializedName("nomination_id")
    @Expose
    private String nominationId;
    @SerializedName("linkedin_id")
    @Expose
    private String linkedinId;
    /**
     * These are kept apart from fromUserId and toUserId, and nothing keeps the pairs consistent
     * when one side is changed through a setter.
     */
    @SerializedName("from_user")
    @Expose
    private String fromUser;
    @SerializedName("to_user")
    @Expose
    private String toUser;
    /**
     * The to_* contact fields are stored as received, with no trimming or checking, so an empty
     * string and null remain distinct cases for callers.
     */
    @SerializedName("to_firstname")
    @Expose
    private String toFirstname;
    @SerializedName("to_lastname")
    @Expose
    private String toLastname;
    /**
     * Any edit to this annotation string changes which JSON key feeds the field, so existing
     * payloads would stop filling it.
     */
    @SerializedName("to_oragnisation")
    @Expose
    private String toOragnisation;
    @SerializedName("to_phone")
    @Expose
    private String toPhone;
    @SerializedName("to_email")
    @Expose
    private String toEmail;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("location")
    @Expose
    private String location;
    /**
     * Start and end stay unparsed text, so nothing here checks their format or that start comes
     * before end; a comparison must first parse both with the same format.
     */
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    /**
     * Text like the other ids; a numeric comparison needs the caller to parse it and handle a
     * NumberFormatException for non-numeric input.
     */
    @SerializedName("mstr_slot_id")
    @Expose
    private String mstrSlotId;
    /**
     * The reminder and isReminderSent values are independent strings; setting one never updates
     * the other.
     */
    @SerializedName("reminder")
    @Expose
    private String reminder;
    @SerializedName("is_reminder_sent")
    @Expose
    private String isReminderSent;
    @SerializedName("overview")
    @Expose
    private String overview;
    /**
     * Stored as a single String, so any splitting into separate entries is left to callers.
     */
    @SerializedName("attendies")
    @Expose
    private String attendies;
    /**
     * The recurrence values arrive as three separate strings and are not cross-checked, so
     * recurringType and recurringEnd can hold values whatever this field says.
     */
    @SerializedName("is_recurring")
    @Expose
    private String isRecurring;
    @SerializedName("recurring_type")
    @Expose
    private String recurringType;
    @SerializedName("recurring_end")
    @Expose
    private String recurringEnd;
    @SerializedName("propose_user_id")
    @Expose
    private String proposeUserId;
    @SerializedName("process_name")
    @Expose
    private String processName;
    @SerializedName("action_name")
    @Expose
    private String actionName;
    /**
     * No enumeration restricts this value at this level, so unexpected status text passes through
     * unchanged.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("telecalling_grade_id")
    @Expose
    private String telecallingGradeId;
    /**
     * Held as a String, so sorting by it is lexical: "10" sorts before "9" unless the caller
     * converts to a number first.
     */
    @SerializedName("telecalling_grade_sequence")
    @Expose
    private String telecallingGradeSequence;
    @SerializedName("sync")
    @Expose
    private String sync;
    /**
     * The JSON key is the upper-case "DOMAIN"; since Gson matches keys case-sensitively, a
     * lower-case "domain" key would leave this field null.
     */
    @SerializedName("DOMAIN")
    @Expose
    private String dOMAIN;
    @SerializedName("created_by")
    @Expose
    private String createdBy;
    /**
     * Timestamps keep whatever format the payload uses; createdOn and updatedOn are never compared
     * or ordered by this class.
     */
    @SerializedName("created_on")
    @Expose
    private String createdOn;
    @SerializedName("updated_by")
    @Expose
    private String updatedBy;
    @SerializedName("updated_on")
    @Expose
    private String updatedOn;
    @SerializedName("user_organization")
    @Expose
    private String userOrganization;
    /**
     * These is* fields are strings, not booleans: Gson stores a JSON true or false as the text
     * "true" or "false", so callers must compare contents with equals rather than ==.
     */
    @SerializedName("isEdit")
    @Expose
    private String isEdit;
    @SerializedName("isCancel")
    @Expose
    private String isCancel;
    @SerializedName("isPropose")
    @Expose
    private String isPropose;
    @SerializedName("isAccept")
    @Expose
    private String isAccept;
    @SerializedName("isView")
    @Expose
    private String isView;
    @SerializedName("isFnf")
    @Expose
    private String isFnf;
    @SerializedName("isKickoff")
    @Expose
    private String isKickoff;
    @SerializedName("isProcessfnf")
    @Expose
    private String isProcessfnf;
    /**
     * The button fields behave like the flags above, read and written under the snake_case keys
     * shown.
     */
    @SerializedName("join_meeting_btn")
    @Expose
    private String joinMeetingBtn;
    @SerializedName("copy_link_btn")
    @Expose
    private String copyLinkBtn;
    @SerializedName("mark_completed_btn")
    @Expose
    private String markCompletedBtn;

    /**
     * All arguments are positional Strings, so swapping two still compiles and silently stores
     * values in the wrong fields; their order follows the field declarations above, and null is
     * accepted and stored for any of them.
     */
    public Getmyshedule(String id, String fromUserId, String toUserId, String listingId, String prospectId, String judgeId, String nominationId, String linkedinId, String fromUser, String toUser, String toFirstname, String toLastname, String toOragnisation, String toPhone, String toEmail, String subject, String location, String startTime, String endTime, String mstrSlotId, String reminder, String isReminderSent, String overview, String attendies, String isRecurring, String recurringType, String recurringEnd, String proposeUserId, String processName, String actionName, String status, String telecallingGradeId, String telecallingGradeSequence, String sync, String dOMAIN, String createdBy, String createdOn, String updatedBy, String updatedOn, String userOrganization, String isEdit, String isCancel, String isPropose, String isAccept, String isView, String isFnf, String isKickoff, String isProcessfnf, String joinMeetingBtn, String copyLinkBtn, String markCompletedBtn) {
        this.id = id;
        this.fromUserId = fromUserId;
        this.toUserId = toUserId;
        this.listingId = listingId;
        this.prospectId = prospectId;
        this.judgeId = judgeId;
        this.nominationId = nominationId;
        this.linkedinId = linkedinId;
        this.fromUser = fromUser;
        this.toUser = toUser;
        this.toFirstname = toFirstname;
        this.toLastname = toLastname;
        this.toOragnisation = toOragnisation;
        this.toPhone = toPhone;
        this.toEmail = toEmail;
        this.subject = subject;
        this.location = location;
        this.startTime = startTime;
        this.endTime = endTime;
        this.mstrSlotId = mstrSlotId;
        this.reminder = reminder;
        this.isReminderSent = isReminderSent;
        this.overview = overview;
        this.attendies = attendies;
        this.isRecurring = isRecurring;
        this.recurringType = recurringType;
        this.recurringEnd = recurringEnd;
        this.proposeUserId = proposeUserId;
        this.processName = processName;
        this.actionName = actionName;
        this.status = status;
        this.telecallingGradeId = telecallingGradeId;
        this.telecallingGradeSequence = telecallingGradeSequence;
        this.sync = sync;
        this.dOMAIN = dOMAIN;
        this.createdBy = createdBy;
        this.createdOn = createdOn;
        this.updatedBy = updatedBy;
        this.updatedOn = updatedOn;
        this.userOrganization = userOrganization;
        this.isEdit = isEdit;
        this.isCancel = isCancel;
        this.isPropose = isPropose;
        this.isAccept = isAccept;
        this.isView = isView;
        this.isFnf = isFnf;
        this.isKickoff = isKickoff;
        this.isProcessfnf = isProcessfnf;
        this.joinMeetingBtn = joinMeetingBtn;
        this.copyLinkBtn = copyLinkBtn;
        this.markCompletedBtn = markCompletedBtn;
    }

    /**
     * Accessors return the stored reference directly and never substitute a default, so a field
     * Gson did not fill comes back as null.
     */
    public String getId() {
        return id;
    }

    /**
     * Setters assign without checks or synchronization, so a change made after the object is
     * shared between threads has no visibility guarantee.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getListingId() {
        return listingId;
    }

    public void setListingId(String listingId) {
        this.listingId = listingId;
    }

    public String getProspectId() {
        return prospectId;
    }

    public void setProspectId(String prospectId) {
        this.prospectId = prospectId;
    }

    public String getJudgeId() {
        return judgeId;
    }

    public void setJudgeId(String judgeId) {
        this.judgeId = judgeId;
    }

    public String getNominationId() {
        return nominationId;
    }

    public void setNominationId(String nominationId) {
        this.nominationId = nominationId;
    }

    public String getLinkedinId() {
        return linkedinId;
    }

    public void setLinkedinId(String linkedinId) {
        this.linkedinId = linkedinId;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getToUser() {
        return toUser;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public String getToFirstname() {
        return toFirstname;
    }

    public void setToFirstname(String toFirstname) {
        this.toFirstname = toFirstname;
    }

    public String getToLastname() {
        return toLastname;
    }

    public void setToLastname(String toLastname) {
        this.toLastname = toLastname;
    }

    public String getToOragnisation() {
        return toOragnisation;
    }

    public void setToOragnisation(String toOragnisation) {
        this.toOragnisation = toOragnisation;
    }

    public String getToPhone() {
        return toPhone;
    }

    public void setToPhone(String toPhone) {
        this.toPhone = toPhone;
    }

    public String getToEmail() {
        return toEmail;
    }

    public void setToEmail(String toEmail) {
        this.toEmail = toEmail;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Returns the raw text read from start_time; no time-zone or format conversion happens here.
     */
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

    public String getMstrSlotId() {
        return mstrSlotId;
    }

    public void setMstrSlotId(String mstrSlotId) {
        this.mstrSlotId = mstrSlotId;
    }

    public String getReminder() {
        return reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public String getIsReminderSent() {
        return isReminderSent;
    }

    public void setIsReminderSent(String isReminderSent) {
        this.isReminderSent = isReminderSent;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getAttendies() {
        return attendies;
    }

    public void setAttendies(String attendies) {
        this.attendies = attendies;
    }

    /**
     * A JSON boolean arrives here as "true" or "false", while a JSON number arrives as its digits,
     * so callers should accept both forms.
     */
    public String getIsRecurring() {
        return isRecurring;
    }

    public void setIsRecurring(String isRecurring) {
        this.isRecurring = isRecurring;
    }

    public String getRecurringType() {
        return recurringType;
    }

    public void setRecurringType(String recurringType) {
        this.recurringType = recurringType;
    }

    public String getRecurringEnd() {
        return recurringEnd;
    }

    public void setRecurringEnd(String recurringEnd) {
        this.recurringEnd = recurringEnd;
    }

    public String getProposeUserId() {
        return proposeUserId;
    }

    public void setProposeUserId(String proposeUserId) {
        this.proposeUserId = proposeUserId;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTelecallingGradeId() {
        return telecallingGradeId;
    }

    public void setTelecallingGradeId(String telecallingGradeId) {
        this.telecallingGradeId = telecallingGradeId;
    }

    public String getTelecallingGradeSequence() {
        return telecallingGradeSequence;
    }

    public void setTelecallingGradeSequence(String telecallingGradeSequence) {
        this.telecallingGradeSequence = telecallingGradeSequence;
    }

    public String getSync() {
        return sync;
    }

    public void setSync(String sync) {
        this.sync = sync;
    }

    /**
     * Keeps the upper-case spelling of the field, returning the value read from the DOMAIN key.
     */
    public String getDOMAIN() {
        return dOMAIN;
    }

    public void setDOMAIN(String dOMAIN) {
        this.dOMAIN = dOMAIN;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public String getUserOrganization() {
        return userOrganization;
    }

    public void setUserOrganization(String userOrganization) {
        this.userOrganization = userOrganization;
    }

    /**
     * Writing "true".equals(getIsEdit()) tolerates a missing key, whereas
     * getIsEdit().equals("true") throws a NullPointerException when Gson left the field null.
     */
    public String getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(String isEdit) {
        this.isEdit = isEdit;
    }

    public String getIsCancel() {
        return isCancel;
    }

    public void setIsCancel(String isCancel) {
        this.isCancel = isCancel;
    }

    public String getIsPropose() {
        return isPropose;
    }

    public void setIsPropose(String isPropose) {
        this.isPropose = isPropose;
    }

    public String getIsAccept() {
        return isAccept;
    }

    public void setIsAccept(String isAccept) {
        this.isAccept = isAccept;
    }

    public String getIsView() {
        return isView;
    }

    public void setIsView(String isView) {
        this.isView = isView;
    }

    public String getIsFnf() {
        return isFnf;
    }

    public void setIsFnf(String isFnf) {
        this.isFnf = isFnf;
    }

    public String getIsKickoff() {
        return isKickoff;
    }

    public void setIsKickoff(String isKickoff) {
        this.isKickoff = isKickoff;
    }

    public String getIsProcessfnf() {
        return isProcessfnf;
    }

    public void setIsProcessfnf(String isProcessfnf) {
        this.isProcessfnf = isProcessfnf;
    }

    public String getJoinMeetingBtn() {
        return joinMeetingBtn;
    }

    public void setJoinMeetingBtn(String joinMeetingBtn) {
        this.joinMeetingBtn = joinMeetingBtn;
    }

    public String getCopyLinkBtn() {
        return copyLinkBtn;
    }

    public void setCopyLinkBtn(String copyLinkBtn) {
        this.copyLinkBtn = copyLinkBtn;
    }

    /**
     * Like every other getter, this returns null for a key missing from the parsed JSON.
     */
    public String getMarkCompletedBtn() {
        return markCompletedBtn;
    }

    /**
     * A field set to null is left out of Gson's default output entirely, since Gson omits null
     * fields unless serializeNulls was enabled on the builder.
     */
    public void setMarkCompletedBtn(String markCompletedBtn) {
        this.markCompletedBtn = markCompletedBtn;
    }
}

/*
 * Carries one applicant's row within an award category as Gson reads it from JSON: ids, score
 * fields, status, vote counts, user name and a nested Action of flags. Gson fills it through the
 * no-argument constructor, mapping each snake_case key onto its field. The eight-argument
 * constructor is the other way to build one. The getters and setters read and replace single
 * fields without checks.
 */
package sketch.digital_age_expo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Applicantnamebycategory {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("mstr_award_category_id")
    @Expose
    private String mstrAwardCategoryId;
    /**
     * score is a String while scorePoint is an Integer, and each is read from its own JSON key; no
     * code here keeps the two in step.
     */
    @SerializedName("score")
    @Expose
    private String score;
    @SerializedName("score_point")
    @Expose
    private Integer scorePoint;
    @SerializedName("average")
    @Expose
    private String average;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("status_name")
    @Expose
    private String statusName;
    /**
     * These boxed Integer counts stay null when the key is absent, and unboxing them into int
     * arithmetic then throws NullPointerException.
     */
    @SerializedName("confirm_vote")
    @Expose
    private Integer confirmVote;
    @SerializedName("unconfirm_vote")
    @Expose
    private Integer unconfirmVote;
    @SerializedName("user_name")
    @Expose
    private String userName;
    /**
     * Gson builds this nested object from the "action" JSON object, or leaves it null when that
     * key is absent or null. Callers of getAction() must check for null before reading its flags.
     */
    @SerializedName("action")
    @Expose
    private Action action;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Applicantnamebycategory() {
    }

    /**
     * 
     * @param statusName
     * @param average
     * @param confirmVote
     * @param unconfirmVote
     * @param scorePoint
     * @param mstrAwardCategoryId
     * @param userId
     * @param userName
     */
    public Applicantnamebycategory(String userId, String mstrAwardCategoryId, Integer scorePoint, String average, String statusName, Integer confirmVote, Integer unconfirmVote, String userName) {

        // Only the eight parameters are stored. score, status and action have no matching
        // parameter, so on a fresh object they keep their null defaults after this constructor
        // runs.
        this.userId = userId;
        this.mstrAwardCategoryId = mstrAwardCategoryId;
        this.score = score;
        this.scorePoint = scorePoint;
        this.average = average;
        this.status = status;
        this.statusName = statusName;
        this.confirmVote = confirmVote;
        this.unconfirmVote = unconfirmVote;
        this.userName = userName;
        this.action = action;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMstrAwardCategoryId() {
        return mstrAwardCategoryId;
    }

    public void setMstrAwardCategoryId(String mstrAwardCategoryId) {
        this.mstrAwardCategoryId = mstrAwardCategoryId;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public Integer getScorePoint() {
        return scorePoint;
    }

    public void setScorePoint(Integer scorePoint) {
        this.scorePoint = scorePoint;
    }

    public String getAverage() {
        return average;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public Integer getConfirmVote() {
        return confirmVote;
    }

    public void setConfirmVote(Integer confirmVote) {
        this.confirmVote = confirmVote;
    }

    public Integer getUnconfirmVote() {
        return unconfirmVote;
    }

    public void setUnconfirmVote(Integer unconfirmVote) {
        this.unconfirmVote = unconfirmVote;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

}

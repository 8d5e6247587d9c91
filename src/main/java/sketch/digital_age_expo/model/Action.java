/*
 * Holds five nullable flags that Gson reads from and writes to JSON, each under its snake_case key
 * such as "winner_btn". Instances come from Gson through the no-argument constructor or from the
 * five-argument constructor. The getters and setters only read and replace single fields, with no
 * checks and no shared state.
 */
package sketch.digital_age_expo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Action {


    /**
     * These are Boolean rather than boolean, so a key that is missing or null in the JSON leaves
     * the field null. Callers must null-check before unboxing, because testing a null Boolean in
     * an if throws NullPointerException.
     */
    @SerializedName("applicant_btn")
    @Expose
    private Boolean applicantBtn;
    @SerializedName("reserved_btn")
    @Expose
    private Boolean reservedBtn;
    @SerializedName("semifinalist_btn")
    @Expose
    private Boolean semifinalistBtn;
    @SerializedName("finalist_btn")
    @Expose
    private Boolean finalistBtn;
    @SerializedName("winner_btn")
    @Expose
    private Boolean winnerBtn;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Action() {
    }

    /**
     * 
     * @param applicantBtn
     * @param reservedBtn
     * @param semifinalistBtn
     * @param finalistBtn
     * @param winnerBtn
     */
    public Action(Boolean applicantBtn, Boolean reservedBtn, Boolean semifinalistBtn, Boolean finalistBtn, Boolean winnerBtn) {
        // Each argument is stored exactly as given, nulls included.
        this.applicantBtn = applicantBtn;
        this.reservedBtn = reservedBtn;
        this.semifinalistBtn = semifinalistBtn;
        this.finalistBtn = finalistBtn;
        this.winnerBtn = winnerBtn;
    }

    public Boolean getApplicantBtn() {
        return applicantBtn;
    }

    public void setApplicantBtn(Boolean applicantBtn) {
        this.applicantBtn = applicantBtn;
    }



    public Boolean getReservedBtn() {
        return reservedBtn;
    }

    public void setReservedBtn(Boolean reservedBtn) {
        this.reservedBtn = reservedBtn;
    }



    public Boolean getSemifinalistBtn() {
        return semifinalistBtn;
    }

    public void setSemifinalistBtn(Boolean semifinalistBtn) {
        this.semifinalistBtn = semifinalistBtn;
    }





    public Boolean getFinalistBtn() {
        return finalistBtn;
    }

    public void setFinalistBtn(Boolean finalistBtn) {
        this.finalistBtn = finalistBtn;
    }



    public Boolean getWinnerBtn() {
        return winnerBtn;
    }

    public void setWinnerBtn(Boolean winnerBtn) {
        this.winnerBtn = winnerBtn;
    }





}

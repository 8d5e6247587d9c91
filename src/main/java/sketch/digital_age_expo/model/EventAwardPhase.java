/*
 * Describes one award phase as five strings: name, code, status, start date and end date. Gson
 * reads each field from the snake_case key named in its SerializedName annotation.
 */
package sketch.digital_age_expo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventAwardPhase {

    @SerializedName("phase_name")
    @Expose
    private String phaseName;
    @SerializedName("phase_code")
    @Expose
    private String phaseCode;
    /**
     * Status is a free string, so any value Gson finds is kept without checking.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    /**
     * Both dates stay as raw strings and their format is never parsed or checked.
     */
    @SerializedName("end_date")
    @Expose
    private String endDate;

    public EventAwardPhase(String phaseName, String phaseCode, String status, String startDate, String endDate) {
        this.phaseName = phaseName;
        this.phaseCode = phaseCode;
        this.status = status;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getPhaseName() {
        return phaseName;
    }

}

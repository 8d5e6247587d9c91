/*
 * Mutable holder for one row's three text values; the fields stay null until their setters are
 * called, and the setters store times as given with no format check.
 */
package sketch.digital_age_expo.Pojo;

// One working-hours row of EditListing (day, start time, end time).
public class RecyclerData {

    String days;
    String start_time;
    String end_time;

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}

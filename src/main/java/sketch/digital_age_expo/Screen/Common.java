package sketch.digital_age_expo.Screen;

public class Common {

    // The event this app shows.
    public static final String EVENT_ID = "1";
}

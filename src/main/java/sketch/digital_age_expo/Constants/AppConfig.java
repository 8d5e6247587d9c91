package sketch.digital_age_expo.Constants;

public class AppConfig {

    // The REST endpoint. A setting: runs and tests point it at another server with -Dexpo.url_dev=URL.
    public static final String URL_DEV = System.getProperty("expo.url_dev", "https://showcase.example/rest/RestController.php");
}

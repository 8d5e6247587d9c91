/*
 * Opens many activities in turn with Robolectric. Each page in WEB_PAGES must have loaded an http
 * or https address into the first WebView found in its window, and each screen in PLAIN_SCREENS
 * only has to get through setup without throwing. Two screens are then clicked through, checking
 * which activity each button starts.
 */
package sketch.digital_age_expo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The information pages hand their address to their WebView; the plain screens open. */
public class PagesTest extends ServerTest {

    /**
     * Each class here must contain a WebView in its window, because findWebView's result is passed
     * straight to shadowOf.
     */
    static final Class<?>[] WEB_PAGES = {
            DigitalAgeExpo.class, Dashboard.class, schedule.class, DownloadInfoPack.class, ByConferencePass.class,
            ExhibitorGuide.class, ExhibitorInformation.class, ExhibitorLogin.class, OurSponsors.class,
            Ourexhibitors.class, PlatformDetails.class, Seminars.class, ShowGuideAbout.class, ShowGuideConnect.class,
            SpeakerGuide.class, SpeedNetworking.class, SponsorshipGuide.class, SponsorshipOpportunity.class,
            SponsorshipOptions.class, StandAndPackages.class, ViewAllExhibitor.class, ViewAllSpeakers.class,
            ViewAllSponsors.class, VipLounge.class, Visit.class, VisitorLogin.class, Webinars.class, WhyAttend.class,
            WhyExhibit.class, WhyJoinExhibit.class, WhySponsors.class, BecomeASupporter.class, Blogs.class,
            BookStandExhibitor.class, SpeakerquestionnairesAbout.class, free_tickets.class, apply_now.class,
            Contact_us_now.class, web_book_a_stand.class, web_speaker_registration.class,
            FAQS.class, KeynoteSessions.class, LiveWorkshop.class, Masterclass.class, News.class, Newsletter.class,
            GalleryConnect.class, KnowledgeCenter.class, AdvertiseWithUs.class, EventFeatures.class,
            EventZones.class, EnterTheShow.class, EventExperience.class,
    };

    static final Class<?>[] PLAIN_SCREENS = {
            Exhibitor_Registration.class, Our_Sponsers.class, ScheduleSpeakerDetails.class, Scheduless.class,
            Speakers.class, Sponsers.class, banner_stand_payment.class, book_advart.class, buy_advert.class,
            buy_speaker.class, card_scan.class, insertExhibitor.class, manage_photo.class, showinfo.class,
            single_speakar.class, spouncersmanx.class, ShowGuide.class, edit_tride_stand.class, way_exibitor.class,
            BeatTheBoots.class, become_visitor.class, my_show_profile.class,
    };

    /**
     * Depth-first search that returns the first WebView found, checking a view before its
     * children; null when the tree has none.
     */
    static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void everyInformationPageLoadsItsAddress() {
        for (Class<?> page : WEB_PAGES) {
            Activity activity = Robolectric.buildActivity(page.asSubclass(Activity.class)).setup().get();
            // The decor view is searched rather than the content view, so a WebView anywhere in
            // the window is found.
            String url = shadowOf(findWebView(activity.getWindow().getDecorView())).getLastLoadedUrl();
            // The prefix check accepts both http and https, and the message names the page and
            // what it loaded.
            assertTrue(page.getSimpleName() + " loaded " + url, url != null && url.startsWith("http"));
        }
    }

    @Test
    public void everyPlainScreenOpens() {
        for (Class<?> screen : PLAIN_SCREENS) {
            Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup();
        }
    }

    @Test
    public void beatTheBootsAndMyShowProfileLeadOn() {
        BeatTheBoots boots = Robolectric.buildActivity(BeatTheBoots.class).setup().get();
        assertLeadsTo(boots, R.id.back_img, Agenda.class);
        assertLeadsTo(boots, R.id.tvGetFreeTicket, free_tickets.class);
        my_show_profile profile = Robolectric.buildActivity(my_show_profile.class).setup().get();
        assertLeadsTo(profile, R.id.listing_list, Listing_details.class);
        assertLeadsTo(profile, R.id.Book_advert, book_advart.class);
    }

    /**
     * The shadow hands each started intent out only once, so two calls on the same activity each
     * check the start made by their own click.
     */
    static void assertLeadsTo(Activity from, int button, Class<?> to) {
        from.findViewById(button).performClick();
        assertEquals(to.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Checks every sub-menu's navigation from the MENUS table. For each menu it builds the screen
 * logged out, presses back and checks which screen starts. Then, for each item row, it opens a
 * fresh menu, clicks the item, checks the started screen, builds that screen from the same intent
 * and presses back. A null back target means the screen only has to finish; otherwise the named
 * screen must start. Failure messages name the menu or screen, so the single test still shows
 * which step failed.
 */
package sketch.digital_age_expo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import sketch.digital_age_expo.Screen.DashboardScreenWithoutLogin;
import sketch.digital_age_expo.Screen.HomeScreen;

/** Each sub-menu item opens its screen, whose back returns; the menu's own back returns to where it came from. */
public class MenusTest extends ServerTest {

    /** menu, its back target (logged out); then rows of {item, screen, the screen's back target (null: it just closes)}. */
    static final Object[][] MENUS = {
            {VisitSubMenu.class, HomeScreen.class,
                    R.id.rl_whyjoinexhibit, WhyJoinExhibit.class, VisitSubMenu.class,
                    R.id.rl_whyattend, WhyAttend.class, VisitSubMenu.class,
                    R.id.rl_eventfeatures, EventFeatures.class, VisitSubMenu.class,
                    R.id.rl_eventzones, EventZones.class, VisitSubMenu.class,
                    R.id.rl_visitlogin, VisitorLogin.class, HomeScreen.class,
                    R.id.rl_demo, DomainLinking.class, VisitSubMenu.class},
            {ExhibitorSubMenu.class, HomeScreen.class,
                    R.id.rl_bookastand, book_stand.class, null,
                    R.id.rl_requesttoexhibit, RequestToExhibit.class, ExhibitorSubMenu.class,
                    R.id.rl_whyexhibit, WhyExhibit.class, ExhibitorSubMenu.class,
                    R.id.rl_standandpackages, StandAndPackages.class, ExhibitorSubMenu.class,
                    R.id.rl_exhibitorguide, ExhibitorGuide.class, ExhibitorSubMenu.class,
                    R.id.rl_platformdetails, PlatformDetails.class, ExhibitorSubMenu.class,
                    R.id.rl_exhibitorlogin, ExhibitorLogin.class, ExhibitorSubMenu.class,
                    R.id.rl_ourexhibitors, Ourexhibitors.class, HomeScreen.class},
            {SpeakersSubMenu.class, HomeScreen.class,
                    R.id.rl_ourspeakers, out_speekar.class, null,
                    R.id.rl_speakerregistration, Speakers_Registration.class, HomeScreen.class,
                    R.id.rl_speakerschedule, schedule.class, HomeScreen.class,
                    R.id.rl_speakerguide, SpeakerGuide.class, SpeakersSubMenu.class},
            {SponsorsSubMenu.class, HomeScreen.class,
                    R.id.rl_oursponsors, OurSponsors.class, SponsorsSubMenu.class,
                    R.id.rl_requestforsponsorship, SponsorsRegistration.class, SponsorsSubMenu.class,
                    R.id.rl_sponsorshipguide, SponsorshipGuide.class, SponsorsSubMenu.class,
                    R.id.rl_whysponsors, WhySponsors.class, SponsorsSubMenu.class,
                    R.id.rl_sponsorshipoptions, SponsorshipOptions.class, SponsorsSubMenu.class},
            {AboutSubMenu.class, DashboardScreenWithoutLogin.class,
                    R.id.rl_showguideabout, ShowGuideAbout.class, AboutSubMenu.class,
                    R.id.rl_speakerquestionnaires, SpeakerquestionnairesAbout.class, AboutSubMenu.class,
                    R.id.rl_sponsorshipopportunity, SponsorshipOpportunity.class, AboutSubMenu.class,
                    R.id.rl_viewallexhibitor, ViewAllExhibitor.class, AboutSubMenu.class,
                    R.id.rl_viewallspeakers, ViewAllSpeakers.class, AboutSubMenu.class},
            {WhatsonSubMenu.class, DashboardScreenWithoutLogin.class,
                    R.id.rl_exhibitorinformation, ExhibitorInformation.class, WhatsonSubMenu.class,
                    R.id.rl_webinars, Webinars.class, WhatsonSubMenu.class,
                    R.id.rl_masterclass, Masterclass.class, WhatsonSubMenu.class,
                    R.id.rl_speednetworking, SpeedNetworking.class, WhatsonSubMenu.class,
                    R.id.rl_viplounge, VipLounge.class, WhatsonSubMenu.class,
                    R.id.rl_seminars, Seminars.class, WhatsonSubMenu.class,
                    R.id.rl_liveworkshop, LiveWorkshop.class, WhatsonSubMenu.class,
                    R.id.rl_keynotesessions, KeynoteSessions.class, WhatsonSubMenu.class,
                    R.id.rl_byconferencepass, ByConferencePass.class, WhatsonSubMenu.class,
                    R.id.rl_faqs, FAQS.class, WhatsonSubMenu.class},
            {ConnectSubMenu.class, DashboardScreenWithoutLogin.class,
                    R.id.rl_becomeasupporter, BecomeASupporter.class, ConnectSubMenu.class,
                    R.id.rl_advertisewithus, AdvertiseWithUs.class, ConnectSubMenu.class,
                    R.id.rl_news, News.class, ConnectSubMenu.class,
                    R.id.rl_blogs, Blogs.class, ConnectSubMenu.class,
                    R.id.rl_newsletter, Newsletter.class, ConnectSubMenu.class,
                    R.id.rl_showguide, ShowGuideConnect.class, ConnectSubMenu.class,
                    R.id.rl_gallery, GalleryConnect.class, ConnectSubMenu.class,
                    R.id.rl_knowledgecenter, KnowledgeCenter.class, ConnectSubMenu.class},
            {PastEventsSubMenu.class, DashboardScreenWithoutLogin.class,
                    R.id.rl_digitalageexpo, DigitalAgeExpo.class, PastEventsSubMenu.class},
    };

    /**
     * Consumes the next started intent. When none was started the actual value is null, so the
     * assertion fails with the given message instead of a NullPointerException.
     */
    static void assertStarted(Class<?> expected, Activity from, String what) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(what, expected.getName(), next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void everyItemOpensItsScreenAndBackReturns() {
        for (Object[] menu : MENUS) {
            // asSubclass throws a ClassCastException at once if a table entry is not an Activity.
            Class<? extends Activity> menuClass = ((Class<?>) menu[0]).asSubclass(Activity.class);
            Activity menuScreen = Robolectric.buildActivity(menuClass).setup().get();
            // Back on a menu must start the screen in menu[1], HomeScreen or
            // DashboardScreenWithoutLogin, not merely finish.
            menuScreen.onBackPressed();
            assertStarted((Class<?>) menu[1], menuScreen, menuClass.getSimpleName() + " back");

            // Rows start after the menu and its back target and take three entries each.
            // PastEventsSubMenu's five entries give one row at index 2, and VisitSubMenu's twenty
            // give six rows at 2, 5, 8, 11, 14 and 17.
            for (int i = 2; i < menu.length; i += 3) {
                // A fresh menu for each item leaves only that click's intent in its queue.
                menuScreen = Robolectric.buildActivity(menuClass).setup().get();
                menuScreen.findViewById((Integer) menu[i]).performClick();
                // If the click starts nothing, this intent is null and the next line throws a
                // NullPointerException.
                Intent open = shadowOf(menuScreen).getNextStartedActivity();
                assertEquals(menuClass.getSimpleName(), ((Class<?>) menu[i + 1]).getName(), open.getComponent().getClassName());

                // The target is built from the intent the menu sent, so any extras it carries come
                // along.
                Activity screen = Robolectric.buildActivity(((Class<?>) menu[i + 1]).asSubclass(Activity.class), open).setup().get();
                screen.onBackPressed();
                String what = screen.getClass().getSimpleName() + " back";
                // A null entry in the table means back only has to finish the screen; no started
                // screen is checked.
                if (menu[i + 2] == null) {
                    assertTrue(what, screen.isFinishing());
                } else {
                    assertStarted((Class<?>) menu[i + 2], screen, what);
                }
            }
        }
    }
}

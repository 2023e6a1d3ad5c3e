/*
 * Checks the fixed section screens. It confirms that buttons start the right screens and that
 * every tappable tile has visible, non-empty text. It also checks that a PDF button opens a web
 * address, and that sliders, staff lists and tabs show their content. A fresh activity is built
 * for each click, so one click cannot affect the next.
 */
package com.mivefen.tanzeemulmakatibjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.material.tabs.TabLayout;

import com.mivefen.tanzeemulmakatibjava.ecources.ENaunihalan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

    /**
     * Builds and sets up a new activity, clicks one view and returns the intent that the click
     * started, or null if it started none.
     */
    private static Intent click(Class<? extends Activity> screen, int button) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        activity.findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Takes alternating button ids and target classes, so it needs an even number of arguments;
     * pair i / 2 is named in failure messages. For example, the EducationSection call passes ten
     * pairs, so i runs 0, 2, ..., 18.
     */
    private static void opens(Class<? extends Activity> screen, Object... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            // The id must be boxed as an Integer and the next element must be a Class, or the
            // casts throw.
            Intent next = click(screen, (Integer) pairs[i]);
            assertNotNull(screen.getSimpleName() + " button " + i / 2 + " opens nothing", next);
            assertEquals(screen.getSimpleName() + " button " + i / 2,
                    ((Class<?>) pairs[i + 1]).getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void sectionAndMenuScreensOpenTheirTargets() {
        opens(EducationSection.class, R.id.mfk, KidsMaktab.class, R.id.trainingc, TrainingCamps.class, R.id.magz1, Workshop.class,
                R.id.isc, IscAffiliationForm.class, R.id.youth, MadarsaForYouth2.class, R.id.jameatuzz, JameatuzZ.class,
                R.id.jamai, JamiaI.class, R.id.madarsaforteen, MadarsaForTeen.class, R.id.mcumsch, MaktabCumschool.class,
                R.id.ecourses, ECourses.class);
        opens(SocialEconomic.class, R.id.loannhelp, LoanNdHelp.class, R.id.mudarrisjoining, MudarrisJoiningReq.class);
        opens(KidsMaktab.class, R.id.admission, GetAdmissionMaktab.class, R.id.monthlyreport, MonthlyReportMaktab.class,
                R.id.result, GetYourResult.class);
        opens(MadarsaForTeen.class, R.id.monthlyreport, MonthlyReportMaktab.class, R.id.result, GetYourResult.class);
        opens(MaktabCumschool.class, R.id.monthlyreport, MonthlyReportMaktab.class, R.id.result, GetYourResult.class,
                R.id.admission, SchoolAdmission.class);
        opens(IscAffiliationForm.class, R.id.rulesisc, RuleIsc.class, R.id.monthlyreport, MonthlyReportMaktab.class,
                R.id.result, GetYourResult.class);
        opens(PublicationSection.class, R.id.booksnbookletss, BooksndBooklets.class);
        opens(JameatuzZ.class, R.id.security, StudentSecurity.class, R.id.faculty, StafflistJZ.class);
        opens(JamiaI.class, R.id.security, StudentSecurity.class, R.id.faculty, OurFacultyJI.class);
        opens(CommunityServices.class, R.id.scholarhips, com.mivefen.tanzeemulmakatibjava.form.FeesHelpActivity.class);
        opens(CultureSection.class, R.id.libas, IslamicLibas.class, R.id.gifts, IslamicGifts.class,
                R.id.hdecor, IslamicDecoration.class);
        opens(ECourses.class, R.id.naunihalan, ENaunihalan.class);
    }

    /**
     * Collects depth first: the view itself if it has a click listener, then every descendant that
     * has one, so the root counts too.
     */
    private static void tappable(View view, List<View> found) {
        if (view.hasOnClickListeners()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tappable(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everySectionTileAndCourseCardShowsItsWord() {
        Class<?>[] screens = {EducationSection.class, CultureSection.class, SyllabusForEdu.class, SocialAwarness.class,
                SocialMediaServices.class, AzadariSection.class, CommunityServices.class, PublicationSection.class,
                MadarsaForYouth2.class, ECourses.class};
        // counts[i] is the number of tappable views expected on screens[i]; the two arrays must
        // keep the same length and order.
        int[] counts = {14, 10, 10, 8, 8, 6, 6, 4, 2, 6};
        for (int i = 0; i < screens.length; i++) {
            View screen = Robolectric.buildActivity((Class<? extends Activity>) screens[i]).setup().get()
                    .getWindow().getDecorView();
            // The decor view is laid out here, so the heights checked below have been assigned.
            BankAndQuestionsTest.layOut(screen);
            List<View> tiles = new ArrayList<>();
            tappable(screen, tiles);
            assertEquals(screens[i].getSimpleName(), counts[i], tiles.size());
            for (View tile : tiles) {
                // A tappable group takes its first child as its label; a tappable view that is not
                // a group takes its parent's second child. Either one must be a TextView, or the
                // cast fails.
                TextView word = tile instanceof ViewGroup ? (TextView) ((ViewGroup) tile).getChildAt(0)
                        : (TextView) ((ViewGroup) tile.getParent()).getChildAt(1);
                assertFalse(screens[i].getSimpleName(), word.getText().toString().isEmpty());
                // Both the tile and its label must have been given a height, so neither is
                // collapsed.
                assertTrue(screens[i].getSimpleName(), tile.getHeight() > 0 && word.getHeight() > 0);
            }
        }
    }

    @Test
    public void kidsMaktabOpensTheMaktabPdfs() {
        Intent pdf = click(KidsMaktab.class, R.id.rulesurdu);
        // The button opens the PDF as a view intent on a web address, not as a screen of the app.
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("https://www.madrasa-board.example/wp-content/uploads/QWAYED-W-ZAWBIT-URDU.pdf", pdf.getDataString());
    }

    @Test
    public void slidersShowTheirSlides() {
        Activity jz = Robolectric.buildActivity(JameatuzZ.class).setup().get();
        // Slide counts are fixed per screen: 11 here and 2 on the conference screen.
        assertEquals(11, ((ImageSlider) jz.findViewById(R.id.image_slider)).getAdapter().getCount());
        Activity conf = Robolectric.buildActivity(ConferenceSeminars.class).setup().get();
        assertEquals(2, ((ImageSlider) conf.findViewById(R.id.image_slider3)).getAdapter().getCount());
    }

    @Test
    public void staffListsShowTheirRows() {
        for (Class<? extends Activity> screen : new Class[]{StafflistJZ.class, OurFacultyJI.class}) {
            RecyclerView list = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.recyclerView);
            // measure(0, 0) measures with an unspecified size; the layout at 1080 by 1920 then
            // lets rows attach, so getChildCount can be checked.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            assertTrue(list.getAdapter().getItemCount() > 0);
            assertTrue(list.getChildCount() > 0);
        }
    }

    @Test
    public void madarsaTabsShowBothFragments() {
        // Both tab screens are checked by their first tab's title; only this one also has its tab
        // count checked.
        Activity youth = Robolectric.buildActivity(MadarsaForYouth.class).setup().get();
        TabLayout tabs = youth.findViewById(R.id.tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Madarsa Abu Talib (AS)", tabs.getTabAt(0).getText().toString());
        Activity other = Robolectric.buildActivity(AbutalibActivity.class).setup().get();
        TabLayout tabs2 = other.findViewById(R.id.tablayout);
        assertEquals("Madarsa Khadeejatul Kubra (SA)", tabs2.getTabAt(0).getText().toString());
        ViewPager pager = other.findViewById(R.id.myViewPager);
        // Moving to the second page and running the main looper lets the pager create that page's
        // fragment, whose view holds getadmissionMaktab.
        pager.setCurrentItem(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(other.findViewById(R.id.getadmissionMaktab));
    }
}

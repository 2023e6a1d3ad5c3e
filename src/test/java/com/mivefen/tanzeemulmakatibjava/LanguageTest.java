/*
 * Checks that a language picked from the drawer dialog changes the app's strings at once, and
 * again after a fresh start of the home screen, even with the resource qualifiers forced back to
 * en. The default Locale is captured when the test instance is built and restored after each test,
 * so the change does not carry into other tests.
 */
package com.mivefen.tanzeemulmakatibjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    @Rule
    public final TestNetwork.Stub stub = new TestNetwork.Stub();

    private final Locale before = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    @Test
    public void languageChosenInTheDrawerIsAppliedAndKeptAtTheNextStart() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_language, 0);
        // The language item opens a dialog in place and starts no screen.
        assertNull(shadowOf(home).getNextStartedActivity());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        // performItemClick needs a row view, so the adapter builds the view for position 1, the
        // second choice, and that row is clicked.
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);
        assertEquals("ہوم", home.getString(R.string.home));

        // Forcing the en qualifiers means the next start can only show the chosen language's text
        // if the choice was kept.
        RuntimeEnvironment.setQualifiers("en");
        MainActivity next = Robolectric.setupActivity(MainActivity.class);
        assertEquals("ہوم", ((TextView) next.findViewById(R.id.home_bottom)).getText().toString());
        ArrayList<View> topBar = new ArrayList<>();
        next.getWindow().getDecorView().findViewsWithText(topBar, "تلاش", View.FIND_VIEWS_WITH_TEXT);
        next.getWindow().getDecorView().findViewsWithText(topBar, "تقریبات", View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText adds to the same list on each call, so a size of 2 means the top bar
        // shows both labels in the chosen language.
        assertEquals(2, topBar.size());
    }
}

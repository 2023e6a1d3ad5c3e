/*
 * Opens the home screen under Robolectric and checks that each of three drawer items starts a page
 * with the expected title.
 */
package com.mivefen.tanzeemulmakatibjava;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;

import com.google.android.material.navigation.NavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutScreensTest {
    @Rule
    public final TestNetwork.Stub stub = new TestNetwork.Stub();

    @Test
    @SuppressWarnings("unchecked")
    public void eachAboutItemOfTheDrawerOpensItsPage() throws Exception {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        Menu drawer = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        int[] items = {R.id.nav_founder, R.id.nav_home, R.id.nav_sec};
        String[] titles = {"About Founder", "About Organisation", "About Secretary"};
        for (int i = 0; i < items.length; i++) {
            // getNextStartedActivity takes the intent off the queue, so each pass reads the one
            // started by this item.
            drawer.performIdentifierAction(items[i], 0);
            Intent next = shadowOf(home).getNextStartedActivity();
            // The started class is loaded by name and built with the same intent before its title
            // is compared; the cast is unchecked, hence the suppression.
            Class<? extends Activity> page = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            assertEquals(titles[i], Robolectric.buildActivity(page, next).setup().get().getTitle().toString());
        }
    }
}

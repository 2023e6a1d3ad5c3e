/*
 * Checks the drawer's share item. Performing its menu action on the home screen must start an
 * ACTION_SEND intent whose EXTRA_TEXT begins with the download sentence followed by the store
 * address.
 */
package com.mivefen.tanzeemulmakatibjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.navigation.NavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Rule
    public final TestNetwork.Stub stub = new TestNetwork.Stub();

    @Test
    public void shareFromTheDrawerSendsTheTextAndTheLinkApart() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_share, 0);
        // performIdentifierAction runs the item without opening the drawer. The next started
        // activity is read as the send intent itself, not a chooser wrapping it.
        Intent shared = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        String text = shared.getStringExtra(Intent.EXTRA_TEXT);
        // The text is the assertion message, so a failure shows what was actually sent.
        assertTrue(text, text.startsWith("Download the Tanzeem ul Makatib app: https://play.google.com/"));
    }
}

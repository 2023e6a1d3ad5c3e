/*
 * Checks the get-help hub's navigation. The home screen's help button starts the hub, and the hub
 * is built from that same intent. Each of the hub's eight tiles must then start its own section
 * screen.
 */
package com.mivefen.tanzeemulmakatibjava;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetSupportTest {
    /**
     * A non-static rule, so JUnit makes a new stub for each test method.
     */
    @Rule
    public final TestNetwork.Stub stub = new TestNetwork.Stub();

    @Test
    public void eachTileOfTheGetHelpHubOpensItsSection() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        home.findViewById(R.id.buttongeth).performClick();
        // Building the hub from the intent the home button started, not from a bare intent, keeps
        // any extras that button puts on it.
        Intent next = shadowOf(home).getNextStartedActivity();
        GetSupport hub = Robolectric.buildActivity(GetSupport.class, next).setup().get();

        // The tiles and sections arrays run in parallel: index i of one must match index i of the
        // other. A new tile needs an entry at the same position in both.
        int[] tiles = {R.id.eduimage, R.id.culture1, R.id.azadari, R.id.social, R.id.tableegh,
                R.id.socieconomic, R.id.community, R.id.eshop};
        Class<?>[] sections = {EducationSection.class, CultureSection.class, AzadariSection.class,
                SocialAwarness.class, PublicationSection.class, SocialEconomic.class, CommunityServices.class,
                IslamicEshop.class};
        for (int i = 0; i < tiles.length; i++) {
            hub.findViewById(tiles[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against its own start and not a leftover from the previous tile.
            assertEquals(sections[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
    }
}

package com.mivefen.tanzeemulmakatibjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private final MainActivity home = Robolectric.setupActivity(MainActivity.class);

    private String nextScreen() {
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        return next.getComponent().getClassName();
    }

    @Test
    public void homeScreenShowsItsButtonsAndBottomBar() {
        assertNotNull(home.findViewById(R.id.buttongeth));
        assertNotNull(home.findViewById(R.id.buttongiveh));
        assertNotNull(home.findViewById(R.id.taqeebat_bottom));
        home.findViewById(R.id.buttongeth).performClick();
        assertEquals(GetSupport.class.getName(), nextScreen());
    }

    @Test
    public void drawerItemOpensItsScreen() {
        NavigationView drawer = home.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_setting, 0);
        assertEquals(SettingsActivity.class.getName(), nextScreen());
    }

    @Test
    public void bottomBarItemOpensItsTool() {
        home.findViewById(R.id.tasbeeh_bottom).performClick();
        assertEquals(TasbeehActivity.class.getName(), nextScreen());
    }
}

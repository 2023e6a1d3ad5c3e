/*
 * Opens settings from the home screen's navigation drawer and flips the alarm, sound and splash
 * switches. It then checks that a fresh settings screen reads all three back as off after the
 * first screen is destroyed. The alarm switch's label follows its state and has a leading space,
 * and the report item opens the bug form.
 */
package com.mivefen.tanzeemulmakatibjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    @Rule
    public final TestNetwork.Stub stub = new TestNetwork.Stub();

    @Test
    public void switchesAreKeptTheAlarmLabelFollowsAndReportBugOpensTheForm() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_setting, 0);
        // The menu action must start SettingsActivity; its intent is used to build the screen.
        Intent opened = shadowOf(home).getNextStartedActivity();
        ActivityController<SettingsActivity> first = Robolectric.buildActivity(SettingsActivity.class, opened).setup();
        SettingsActivity settings = first.get();
        Switch alarm = settings.findViewById(R.id.alarmapp);
        TextView alarmLabel = settings.findViewById(R.id.alarmapptext);
        // With nothing saved yet, the alarm switch starts on and its label reads Default App.
        assertTrue(alarm.isChecked());
        assertEquals(" Default App", alarmLabel.getText().toString());

        alarm.performClick();
        ((Switch) settings.findViewById(R.id.soundswitch)).performClick();
        ((Switch) settings.findViewById(R.id.splashswitch)).performClick();
        assertEquals(" In-App", alarmLabel.getText().toString());
        // The first screen is destroyed before the second is built, so the switches must be read
        // back from kept state, not from the old instance.
        first.pause().stop().destroy();

        SettingsActivity again = Robolectric.setupActivity(SettingsActivity.class);
        assertFalse(((Switch) again.findViewById(R.id.alarmapp)).isChecked());
        assertFalse(((Switch) again.findViewById(R.id.soundswitch)).isChecked());
        assertFalse(((Switch) again.findViewById(R.id.splashswitch)).isChecked());
        assertEquals(" In-App", ((TextView) again.findViewById(R.id.alarmapptext)).getText().toString());
        ((Switch) again.findViewById(R.id.alarmapp)).performClick();
        // Turning the alarm switch back on restores the Default App label at once.
        assertEquals(" Default App", ((TextView) again.findViewById(R.id.alarmapptext)).getText().toString());

        again.findViewById(R.id.reportbug).performClick();
        assertEquals(ReportBugActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}

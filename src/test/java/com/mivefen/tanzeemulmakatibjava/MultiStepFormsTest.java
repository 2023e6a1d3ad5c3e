/*
 * Tests the forms that run as fragments under a navigation host. step finds the fragment the
 * NavHostFragment now shows. next clicks a button in it and idles the paused looper so the
 * navigation completes, and confirm presses the SweetAlert confirm button. Fees help and the ISC
 * admission must carry a serialized FormData from step to step in each fragment's data argument.
 * Three single-screen forms must block an empty applicant name before confirming and moving on.
 */
package com.mivefen.tanzeemulmakatibjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.mivefen.tanzeemulmakatibjava.form.FeesHelpActivity;
import com.mivefen.tanzeemulmakatibjava.form.FormData;
import com.mivefen.tanzeemulmakatibjava.iscform.ImamiyaSCAdmission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MultiStepFormsTest {

    /**
     * The primary navigation fragment of the host's child manager is the destination now shown, so
     * after a navigation step this returns the new fragment.
     */
    private static Fragment step(FragmentActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void next(FragmentActivity activity, int button) {
        step(activity).getView().findViewById(button).performClick();
        // Fragment transactions commit asynchronously. Without idling, step would still return the
        // fragment whose button was clicked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirm() {
        // Expects the latest dialog to be a SweetAlert one; if none was shown, getLatestDialog
        // gives null and this throws.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void feesHelpGoesStepToStepWithItsData() {
        FragmentActivity activity = Robolectric.buildActivity(FeesHelpActivity.class).setup().get();
        GoogleFormsTest.fill(step(activity).getView());
        // The first and second steps both use next1 as their forward button, so two clicks reach
        // the third step.
        next(activity, R.id.next1);
        next(activity, R.id.next1);
        Fragment last = step(activity);
        // The arguments carry the first step's answers under the key data as a Serializable
        // FormData.
        FormData data = (FormData) last.getArguments().getSerializable("data");
        assertEquals("v-studentname", data.getStudentname());
        assertEquals("MDM", data.getSchool());
        // fname() holds 01/01/10, the dob value fill typed on the first step.
        assertEquals("01/01/10", data.fname());
        View firstYear = last.getView().findViewById(R.id.year_one);
        // Year blocks start hidden, and addyear shows the first one.
        assertEquals(View.GONE, firstYear.getVisibility());
        last.getView().findViewById(R.id.addyear).performClick();
        assertEquals(View.VISIBLE, firstYear.getVisibility());
    }

    @Test
    public void iscAdmissionGoesToItsSecondStepAndConfirms() {
        FragmentActivity activity = Robolectric.buildActivity(ImamiyaSCAdmission.class).setup().get();
        GoogleFormsTest.fill(step(activity).getView());
        next(activity, R.id.next1);
        Fragment second = step(activity);
        assertEquals("v-studentname", ((FormData) second.getArguments().getSerializable("data")).getStudentname());
        // The first submit on the unfilled second step must stop at occfather's error and show no
        // dialog.
        next(activity, R.id.submit);
        assertNotNull(((EditText) second.getView().findViewById(R.id.occfather)).getError());
        assertNull(ShadowDialog.getLatestDialog());
        // The same fragment object is filled now, since a blocked submit does not navigate away
        // from it.
        GoogleFormsTest.fill(second.getView());
        next(activity, R.id.submit);
        confirm();
        assertEquals(IscAffiliationForm.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void formsThatSendNothingValidateAndConfirm() {
        // The raw Class array is narrowed by the loop variable's type. ShadowDialog.reset clears
        // the previous screen's dialog so the null check below applies to this screen.
        for (Class<? extends Activity> screen : new Class[]{MuballigZakirForRamzaan.class, TrainingCamps.class, Workshop.class}) {
            ShadowDialog.reset();
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            View submit = GoogleFormsTest.submitButton(activity);
            submit.performClick();
            // An empty submit must mark the applicant name and show no dialog. The same submit
            // view is clicked again after fill.
            assertNotNull(screen.getSimpleName(), ((EditText) activity.findViewById(R.id.aaplctname)).getError());
            assertNull(ShadowDialog.getLatestDialog());
            GoogleFormsTest.fill(activity.getWindow().getDecorView());
            submit.performClick();
            confirm();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // MuballigZakirForRamzaan leads to GetSupport, and the training camp and workshop
            // forms lead to CultureSection.
            assertEquals(screen.getSimpleName(), screen == MuballigZakirForRamzaan.class ? GetSupport.class.getName()
                    : CultureSection.class.getName(), next.getComponent().getClassName());
        }
    }
}

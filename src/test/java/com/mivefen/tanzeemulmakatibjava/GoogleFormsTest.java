package com.mivefen.tanzeemulmakatibjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;

import com.mivefen.tanzeemulmakatibjava.ecources.AdmissionENaunihalaan;
import com.mivefen.tanzeemulmakatibjava.form.form2.NaunihalaanAdmissionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Map;

import tanzeem.stub.StubServer;

/** Each Google-Form screen: filled in, sent to the stub server, confirmed, then the screen it goes to. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GoogleFormsTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Fills every text field by its name, ticks the first choice of each unanswered group and the boxes to agree. */
    static void fill(View view) {
        if (view instanceof EditText && view.getId() != View.NO_ID) {
            String name = view.getResources().getResourceEntryName(view.getId());
            String value = name.contains("mail") ? "amina@mail.example"
                    : name.matches(".*(mobile|number|whatsapp|contact\\d|gauanum).*") && !name.matches("(adhar|pan|gst)number")
                    ? "9876543210" : name.contains("pincode") ? "110001" : name.equals("dob") ? "01/01/10"
                    : name.equals("age") ? "30" : "v-" + name;
            ((EditText) view).setText(value);
        } else if (view instanceof RadioGroup && ((RadioGroup) view).getCheckedRadioButtonId() == -1) {
            ((RadioButton) ((RadioGroup) view).getChildAt(0)).performClick();
        } else if (view instanceof CheckBox && view.getId() == R.id.agree) {
            view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fill(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    static View submitButton(Activity activity) {
        View submit = activity.findViewById(R.id.submitform);
        return submit != null ? submit : activity.findViewById(R.id.submit);
    }

    /** Sends the filled form and answers the name field's entry; confirms the dialog and checks the next screen. */
    private Map<String, String> send(Class<? extends Activity> screen, String nameEntry, Class<?> next, int... ticks) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        fill(activity.getWindow().getDecorView());
        for (int tick : ticks) {
            activity.findViewById(tick).performClick();
        }
        int before = server.formSubmissions().size();
        submitButton(activity).performClick();
        TestNetwork.await(() -> server.formSubmissions().size() > before && ShadowDialog.getLatestDialog() != null);
        Map<String, String> sent = server.formSubmissions().get(before);
        String nameField = nameEntry.split("=")[1];
        assertEquals(screen.getSimpleName(), "v-" + nameField, sent.get(nameEntry.split("=")[0]));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(screen.getSimpleName() + " goes nowhere", started);
        assertEquals(next.getName(), started.getComponent().getClassName());
        return sent;
    }

    @Test
    public void eachFormReachesTheServerWithItsValuesInTheirEntries() {
        Map<String, String> maktab = send(GetAdmissionMaktab.class, "entry.722072834=studentname", KidsMaktab.class);
        assertEquals("Atfaal", maktab.get("entry.960979085"));
        send(NaunihalaanAdmissionActivity.class, "entry.1008823229=studentname", MadarsaForTeen.class);
        Map<String, String> abutalib = send(AdmissionAbutalib.class, "entry.516941429=studentname", MadarsaForYouth2.class);
        assertEquals("I", abutalib.get("entry.48447336"));
        send(AdmissionKhadeejatulKubra.class, "entry.516941429=studentname", MadarsaForYouth2.class);
        send(JIAdmissionForm.class, "entry.847597914=studentname", JamiaI.class);
        send(JZAdmissionForm.class, "entry.2069702291=studentname", JameatuzZ.class);
        // Speaking Hindi only: the speak answer comes from the speak boxes, not the read ones.
        Map<String, String> enau = send(AdmissionENaunihalaan.class, "entry.2003243311=studentname", ECourses.class, R.id.hindi2);
        assertEquals("HINDI,", enau.get("entry.332459423"));
        assertEquals("", enau.get("entry.955033698"));
    }

    @Test
    public void theSampleFormSendsItsFixedAnswers() {
        Activity activity = Robolectric.buildActivity(GoogleFormActivity.class).setup().get();
        ((ViewGroup) activity.findViewById(R.id.spinner).getParent()).getChildAt(1).performClick();
        TestNetwork.await(() -> !server.formSubmissions().isEmpty());
        assertEquals("Alex", server.formSubmissions().get(0).get("entry.419684479"));
        assertEquals("Hindi", server.formSubmissions().get(0).get("entry.906482973"));
    }

    @Test
    public void anEmptyRequiredFieldShowsItsErrorAndSendsNothing() {
        Activity activity = Robolectric.buildActivity(GetAdmissionMaktab.class).setup().get();
        fill(activity.getWindow().getDecorView());
        EditText name = activity.findViewById(R.id.studentname);
        name.setText("");
        submitButton(activity).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(name.getError());
        assertTrue(server.formSubmissions().isEmpty());
        assertNull(ShadowDialog.getLatestDialog());
    }
}

/*
 * Drives every Google-Form screen end to end under Robolectric with a paused looper. fill walks
 * the view tree and answers every field. send then clicks submit, waits until the stub server
 * holds a new submission and a SweetAlert dialog is up, checks the name entry and follows the
 * confirm button to the next screen. Other tests cover the teacher request's image uploads, failed
 * sends with the server down, a retry, the date pickers' age limits and a blank required field.
 * Because the looper is paused, work posted to it runs only when a test idles the main looper.
 */
package com.mivefen.tanzeemulmakatibjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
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

import com.mivefen.tanzeemulmakatibjava.ecources.AdmissionENaunihalaan;
import com.mivefen.tanzeemulmakatibjava.form.form2.NaunihalaanAdmissionActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.Map;

/** Each Google-Form screen: filled in, sent to the stub server, confirmed, then the screen it goes to. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GoogleFormsTest {
    /**
     * A non-static rule, so each test gets a fresh stub. Tests read what arrived from stub.server
     * and call stub.down() to make sending fail.
     */
    @Rule
    public final TestNetwork.Stub stub = new TestNetwork.Stub();

    /** Fills every text field by its name, ticks the first choice of each unanswered group and the boxes to agree. */
    static void fill(View view) {
        // Only fields with an id get a value, because the value is chosen from the id's resource
        // entry name. For example, pincode gets 110001, adharnumber gets v-adharnumber-0123456789,
        // and an unmatched name such as studentname gets v-studentname, which send later expects
        // back. Radio groups with nothing checked get their first child clicked.
        if (view instanceof EditText && view.getId() != View.NO_ID) {
            String name = view.getResources().getResourceEntryName(view.getId());
            // The tests run in order, so a name containing mail wins over the number patterns. The
            // adhar, pan and gst numbers are caught before the broader number pattern, which would
            // otherwise give them 9876543210. dob gets 01/01/10 as plain text, which the loan and
            // fees-help tests read back.
            String value = name.contains("mail") ? "amina@mail.example"
                    : name.matches("(adhar|pan|gst)number") ? "v-" + name + "-0123456789"
                    : name.matches(".*(mobile|number|whatsapp|contact\\d|gauanum).*") ? "9876543210" : name.contains("pincode") ? "110001" : name.equals("dob") ? "01/01/10"
                    : name.equals("age") ? "30" : "v-" + name;
            ((EditText) view).setText(value);
        } else if (view instanceof RadioGroup && ((RadioGroup) view).getCheckedRadioButtonId() == -1) {
            ((RadioButton) ((RadioGroup) view).getChildAt(0)).performClick();
        } else if (view instanceof CheckBox && view.getId() == R.id.agree) {
            // Only the CheckBox with id agree is clicked; other boxes are left for tests to tick
            // through the ticks argument. performClick toggles, so a box that was already checked
            // would end up unchecked.
            view.performClick();
        }
        // Children are visited after the view's own branch, so a RadioGroup is answered first and
        // its buttons are then walked but match no branch.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fill(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Forms use either submitform or submit as the button id. submitform is tried first, and null
     * comes back if neither exists.
     */
    static View submitButton(Activity activity) {
        View submit = activity.findViewById(R.id.submitform);
        return submit != null ? submit : activity.findViewById(R.id.submit);
    }

    /** Sends the filled form and answers the name field's entry; confirms the dialog and checks the next screen. */
    private Map<String, String> send(Class<? extends Activity> screen, String nameEntry, Class<?> next, int... ticks) {
        // Each call builds a fresh activity, so the forms share nothing but the stub server.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        fill(activity.getWindow().getDecorView());
        // Extra ticks are clicked after fill, so they override the first-choice answers fill
        // picked. In the JI form, for example, Others replaces the first career.
        for (int tick : ticks) {
            activity.findViewById(tick).performClick();
        }
        // Submissions are counted first so the wait and the get below look only at the one this
        // form sends. After six earlier forms in the same test, before is 6 and the new submission
        // sits at index 6.
        int before = stub.server.formSubmissions().size();
        submitButton(activity).performClick();
        // Waiting on both conditions means the get below finds an entry and the latest dialog is
        // the SweetAlert one to confirm.
        TestNetwork.await(() -> stub.server.formSubmissions().size() > before
                && ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        Map<String, String> sent = stub.server.formSubmissions().get(before);
        // nameEntry is written as key=field, for example entry.722072834=studentname. The part
        // before = is the submitted key and the part after is the field's id name, so fill's value
        // v-studentname must arrive under that key.
        String nameField = nameEntry.split("=")[1];
        assertEquals(screen.getSimpleName(), "v-" + nameField, sent.get(nameEntry.split("=")[0]));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirm is clicked through the library's own button id. The paused looper is then idled
        // so anything the click posted runs before the started activity is read.
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The screen's simple name is the assertion message, so a failure names the form.
        assertNotNull(screen.getSimpleName() + " goes nowhere", started);
        assertEquals(next.getName(), started.getComponent().getClassName());
        return sent;
    }

    @Test
    public void eachFormReachesTheServerWithItsValuesInTheirEntries() {
        // Besides the name, the returned map is checked for a second entry the Maktab form sends,
        // Atfaal.
        Map<String, String> maktab = send(GetAdmissionMaktab.class, "entry.722072834=studentname", KidsMaktab.class);
        assertEquals("Atfaal", maktab.get("entry.960979085"));
        send(NaunihalaanAdmissionActivity.class, "entry.1008823229=studentname", MadarsaForTeen.class);
        Map<String, String> abutalib = send(AdmissionAbutalib.class, "entry.516941429=studentname", MadarsaForYouth2.class);
        assertEquals("I", abutalib.get("entry.48447336"));
        send(AdmissionKhadeejatulKubra.class, "entry.516941429=studentname", MadarsaForYouth2.class);
        // Another career first, then Others: Others is what is sent.
        Map<String, String> ji = send(JIAdmissionForm.class, "entry.847597914=studentname", JamiaI.class, R.id.others);
        assertEquals("others", ji.get("entry.955512223"));
        send(JZAdmissionForm.class, "entry.2069702291=studentname", JameatuzZ.class);
        send(SchoolAdmission.class, "entry.966854859=studentname", MaktabCumschool.class);
        // The loan form opens no date picker: its date of birth is typed.
        assertTrue(Robolectric.setupActivity(LoanNdHelp.class).findViewById(R.id.dob).isFocusable());
        Map<String, String> loan = send(LoanNdHelp.class, "entry.1334104939=fullname", GetSupport.class);
        // The dob value 01/01/10 that fill typed arrives unchanged under the loan form's date
        // entry.
        assertEquals("01/01/10", loan.get("entry.1927981691"));
        send(DaughterMarriage.class, "entry.19252415=fullname", CommunityServices.class);
        send(FamilyCounselling.class, "entry.1728416407=fullname", GetSupport.class);
        send(LifeNeccessities.class, "entry.214431502=fullname", CommunityServices.class);
        send(CareerCounselling.class, "entry.1706038277=fullname", GetSupport.class);
        Map<String, String> medical = send(MedicalHelp.class, "entry.447783834=fullname", GetSupport.class);
        assertEquals("MALE", medical.get("entry.1287370706"));
        assertEquals("SYED", medical.get("entry.1035905241"));
        // Speaking Hindi only: the speak answer comes from the speak boxes, not the read ones.
        Map<String, String> enau = send(AdmissionENaunihalaan.class, "entry.2003243311=studentname", ECourses.class, R.id.hindi2);
        // Each ticked language is sent followed by a comma. One speak box gives HINDI, and no
        // ticked read box gives an empty string.
        assertEquals("HINDI,", enau.get("entry.332459423"));
        assertEquals("", enau.get("entry.955033698"));
    }

    /** Picks an image for the upload button: the form starts the picker, which answers with a picture file. */
    private static void pick(Activity form, int button, String name) throws Exception {
        // The upload button must start an activity for result. Its intent is kept so the answer
        // can be delivered back to that same request.
        form.findViewById(button).performClick();
        Intent toPicker = shadowOf(form).getNextStartedActivityForResult().intent;
        File picture = new File(form.getCacheDir(), name);
        try (FileOutputStream png = new FileOutputStream(picture)) {
            // A real 40 by 30 PNG is written so the file the form receives holds an actual image,
            // not just a path.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        // receiveResult delivers RESULT_OK with the picture's file URI as the intent data, as a
        // picker's answer would arrive.
        shadowOf(form).receiveResult(toPicker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    @Test
    public void mudarrisRequestUploadsTwoImagesAndSendsTheirUrls() throws Exception {
        Activity form = Robolectric.buildActivity(MudarrisJoiningReq.class).setup().get();
        pick(form, R.id.uploadeducertificate, "degree.png");
        pick(form, R.id.uploadexpcertificate, "experience.png");
        TextView edu = form.findViewById(R.id.uploadurledu), exp = form.findViewById(R.id.uploadurlexp);
        // Each URL field must begin with the stub's uploads/ path. Waiting on both covers uploads
        // that finish in either order.
        TestNetwork.await(() -> edu.getText().toString().startsWith(stub.server.url() + "uploads/")
                && exp.getText().toString().startsWith(stub.server.url() + "uploads/"));
        // fill runs only after both URLs are in, and the test then expects exactly those texts
        // under their two entries.
        fill(form.getWindow().getDecorView());
        submitButton(form).performClick();
        TestNetwork.await(() -> !stub.server.formSubmissions().isEmpty());
        // Index 0 is this form's submission, since each test starts with a fresh stub whose list
        // is empty.
        Map<String, String> sent = stub.server.formSubmissions().get(0);
        assertEquals(edu.getText().toString(), sent.get("entry.568763144"));
        assertEquals(exp.getText().toString(), sent.get("entry.35904173"));
    }

    @Test
    public void aFailedUploadLeavesNoPathToSend() throws Exception {
        Activity form = Robolectric.buildActivity(MudarrisJoiningReq.class).setup().get();
        // Taking the stub down before the picks makes both uploads fail, and the wait then
        // requires both URL fields to be empty.
        stub.down();
        pick(form, R.id.uploadeducertificate, "degree.png");
        pick(form, R.id.uploadexpcertificate, "experience.png");
        TextView edu = form.findViewById(R.id.uploadurledu), exp = form.findViewById(R.id.uploadurlexp);
        TestNetwork.await(() -> edu.getText().length() == 0 && exp.getText().length() == 0);
        fill(form.getWindow().getDecorView());
        submitButton(form).performClick();
        // With no uploaded URL, submit marks the education field with an error.
        assertNotNull(edu.getError());
    }

    /** With the server out of reach, each form says that sending failed and stays open with its answers. */
    @Test
    public void aFailedSubmissionSaysSoAndStaysOnTheForm() {
        // The server goes down once, before any form is built, so every form in the loop meets the
        // same failure.
        stub.down();
        // The conference screen needs a data extra: a JSON array whose first item has
        // title.rendered, here Seminar.
        Intent conference = new Intent(RuntimeEnvironment.getApplication(), Request_for_conference.class)
                .putExtra("data", "[{\"title\":{\"rendered\":\"Seminar\"}}]");
        Activity[] forms = {Robolectric.buildActivity(GetAdmissionMaktab.class).setup().get(),
                Robolectric.buildActivity(NaunihalaanAdmissionActivity.class).setup().get(),
                Robolectric.buildActivity(AdmissionAbutalib.class).setup().get(),
                Robolectric.buildActivity(AdmissionKhadeejatulKubra.class).setup().get(),
                Robolectric.buildActivity(JIAdmissionForm.class).setup().get(),
                Robolectric.buildActivity(JZAdmissionForm.class).setup().get(),
                Robolectric.buildActivity(SchoolAdmission.class).setup().get(),
                Robolectric.buildActivity(AdmissionENaunihalaan.class).setup().get(),
                Robolectric.buildActivity(LoanNdHelp.class).setup().get(),
                Robolectric.buildActivity(DaughterMarriage.class).setup().get(),
                Robolectric.buildActivity(FamilyCounselling.class).setup().get(),
                Robolectric.buildActivity(LifeNeccessities.class).setup().get(),
                Robolectric.buildActivity(CareerCounselling.class).setup().get(),
                Robolectric.buildActivity(MedicalHelp.class).setup().get(),
                Robolectric.buildActivity(MudarrisJoiningReq.class).setup().get(),
                Robolectric.buildActivity(ReportBugActivity.class).setup().get(),
                Robolectric.buildActivity(Request_for_conference.class, conference).setup().get()};
        for (Activity form : forms) {
            fill(form.getWindow().getDecorView());
            // The teacher request's URL fields are set by hand because no upload runs here.
            // Without them its submit stops at a field error, as aFailedUploadLeavesNoPathToSend
            // shows.
            if (form instanceof MudarrisJoiningReq) {
                ((TextView) form.findViewById(R.id.uploadurledu)).setText("https://files.example/degree.png");
                ((TextView) form.findViewById(R.id.uploadurlexp)).setText("https://files.example/experience.png");
            }
            // The toast record is cleared before each submit, so the previous form's failure toast
            // cannot satisfy the wait.
            ShadowToast.reset();
            submitButton(form).performClick();
            TestNetwork.await(() -> "Failed, Try Again".equals(ShadowToast.getTextOfLatestToast()));
            Dialog latest = ShadowDialog.getLatestDialog();
            // A dialog that exists but is dismissed is allowed; only a showing one fails.
            // assertNull then proves the form started no other screen.
            assertFalse(form.getClass().getSimpleName(), latest != null && latest.isShowing());
            assertNull(form.getClass().getSimpleName(), shadowOf(form).getNextStartedActivity());
        }
    }

    /** E-Naunihalan's retry after a failed send carries each ticked language once. */
    @Test
    public void aRetryAfterAFailedSendCarriesEachLanguageOnce() {
        Activity form = Robolectric.buildActivity(AdmissionENaunihalaan.class).setup().get();
        fill(form.getWindow().getDecorView());
        // Ticks urdu and english in one set of boxes, gujrati1 in a second and urdu2 in a third.
        // fill clicks no CheckBox except agree, so these boxes start unticked.
        for (int tick : new int[]{R.id.urdu, R.id.english, R.id.gujrati1, R.id.urdu2}) {
            form.findViewById(tick).performClick();
        }
        stub.down();
        submitButton(form).performClick();
        TestNetwork.await(() -> "Failed, Try Again".equals(ShadowToast.getTextOfLatestToast()));
        // stub.before() is called again to bring the server back after down(), so the second click
        // really sends.
        stub.before();
        submitButton(form).performClick();
        TestNetwork.await(() -> !stub.server.formSubmissions().isEmpty());
        Map<String, String> sent = stub.server.formSubmissions().get(0);
        // Each language appears once after two submits, so the first, failed attempt must leave
        // nothing for the retry to add to. A doubled list would read URDU,ENGLISH,URDU,ENGLISH,.
        assertEquals("URDU,ENGLISH,", sent.get("entry.955033698"));
        assertEquals("GUJRATI,", sent.get("entry.1001623604"));
        assertEquals("URDU,", sent.get("entry.332459423"));
    }

    /** Picks a birth date the given years and days before today; answers the date field's text. */
    private static String born(Activity form, int years, int days) {
        // Calendar.getInstance starts from today, so dates are relative to the day the test runs.
        // A negative days argument moves the date forward: years 4 and days -1 give a child who
        // turns 4 tomorrow.
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -years);
        birth.add(Calendar.DAY_OF_MONTH, -days);
        EditText dob = form.findViewById(R.id.dob);
        // The field is cleared first, so an empty result means the picker's date was refused and
        // not left over from a previous call.
        dob.setText("");
        dob.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(birth.get(Calendar.YEAR), birth.get(Calendar.MONTH), birth.get(Calendar.DAY_OF_MONTH));
        // The positive button fires the date listener. The looper is idled so the text that
        // listener sets is in place before it is read.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dob.getText().toString();
    }

    /** A birth date counts in whole years: the minimum age is reached on the birthday, not in its calendar year. */
    @Test
    public void theMinimumAgeIsReachedOnTheBirthday() {
        // Each row pairs a form with its minimum age in years.
        Object[][] forms = {{GetAdmissionMaktab.class, 4}, {NaunihalaanAdmissionActivity.class, 4},
                {AdmissionAbutalib.class, 4}, {AdmissionKhadeejatulKubra.class, 4}, {SchoolAdmission.class, 4},
                {JIAdmissionForm.class, 17}, {JZAdmissionForm.class, 17}, {AdmissionENaunihalaan.class, 11},
                {MudarrisJoiningReq.class, 18}};
        for (Object[] entry : forms) {
            @SuppressWarnings("unchecked")
            Activity form = Robolectric.buildActivity((Class<? extends Activity>) entry[0]).setup().get();
            int years = (Integer) entry[1];
            // born(form, years, -1) is a child who reaches the age tomorrow and must be refused,
            // leaving the field empty. born(form, years, 0) reaches it today and must be accepted.
            // For example, on the JI form a child born exactly 17 years ago today is accepted.
            assertEquals(form.getClass().getSimpleName(), "", born(form, years, -1));
            assertFalse(form.getClass().getSimpleName(), born(form, years, 0).isEmpty());
        }
        // E-Naunihalan takes children up to 15: one who turns 16 tomorrow, not one who turns 16 today.
        Activity enau = Robolectric.buildActivity(AdmissionENaunihalaan.class).setup().get();
        assertFalse(born(enau, 16, -1).isEmpty());
        assertEquals("", born(enau, 16, 0));
    }

    @Test
    public void anEmptyRequiredFieldShowsItsErrorAndSendsNothing() {
        Activity activity = Robolectric.buildActivity(GetAdmissionMaktab.class).setup().get();
        fill(activity.getWindow().getDecorView());
        EditText name = activity.findViewById(R.id.studentname);
        // Only studentname is emptied after fill, so it is the one blank field that must block
        // sending.
        name.setText("");
        submitButton(activity).performClick();
        // Idling lets anything the submit click posted run before the checks that nothing was sent
        // and no dialog appeared.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(name.getError());
        assertTrue(stub.server.formSubmissions().isEmpty());
        assertNull(ShadowDialog.getLatestDialog());
    }
}

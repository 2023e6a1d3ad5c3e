/*
 * Fills the bug-report form and checks what reaches the stub server's form endpoint, keyed by the
 * form's entry names, both with and without an uploaded screenshot. A blank name must stop the
 * send before anything starts. Each network step is waited for with TestNetwork.await, because
 * replies are run on the main looper.
 */
package com.mivefen.tanzeemulmakatibjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ReportBugTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    @Rule
    public final TestNetwork.Stub stub = new TestNetwork.Stub();

    /**
     * Only the name varies between tests; the phone, email and issue text stay fixed, so the
     * submitted map can be checked key by key.
     */
    private static void fill(Activity form, String name) {
        ((EditText) form.findViewById(R.id.fullname)).setText(name);
        ((EditText) form.findViewById(R.id.number)).setText("9876543210");
        ((EditText) form.findViewById(R.id.email)).setText("reporter@mail.example");
        ((EditText) form.findViewById(R.id.issue)).setText("The calendar shows the wrong month");
    }

    @Test
    public void reportWithoutScreenshotReachesTheForm() {
        ReportBugActivity form = Robolectric.setupActivity(ReportBugActivity.class);
        fill(form, "Ali Raza");
        form.findViewById(R.id.submit).performClick();

        TestNetwork.await(() -> stub.server.formSubmissions().size() == 1);
        Map<String, String> sent = stub.server.formSubmissions().get(0);
        assertEquals("Ali Raza", sent.get("entry.602429986"));
        assertEquals("9876543210", sent.get("entry.1538843787"));
        assertEquals("reporter@mail.example", sent.get("entry.1236445550"));
        assertEquals("The calendar shows the wrong month", sent.get("entry.642879863"));
        // With no screenshot chosen, the screenshot entry is still sent, as an empty string.
        assertEquals("", sent.get("entry.916196322"));
    }

    @Test
    public void screenshotIsUploadedAndItsUrlSent() throws Exception {
        ReportBugActivity form = Robolectric.setupActivity(ReportBugActivity.class);
        form.findViewById(R.id.uploadeducertificate).performClick();
        Intent picker = shadowOf(form).getNextStartedActivity();
        File shot = folder.newFile("shot.jpg");
        Files.write(shot.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // Returns the temporary file's uri to the form as the picker's result, which starts the
        // upload.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));

        TextView url = form.findViewById(R.id.uploadurledu);
        // The upload has finished once the url label shows an address under the stub server's
        // "uploads/" path.
        TestNetwork.await(() -> url.getText().toString().startsWith(stub.server.url() + "uploads/"));
        fill(form, "Ali Raza");
        form.findViewById(R.id.submit).performClick();

        TestNetwork.await(() -> stub.server.formSubmissions().size() == 1);
        // The screenshot entry carries exactly the text of the url label.
        assertEquals(url.getText().toString(), stub.server.formSubmissions().get(0).get("entry.916196322"));
    }

    @Test
    public void emptyNameShowsAnErrorAndSendsNothing() {
        ReportBugActivity form = Robolectric.setupActivity(ReportBugActivity.class);
        fill(form, "");
        form.findViewById(R.id.submit).performClick();

        assertNotNull(((EditText) form.findViewById(R.id.fullname)).getError());
        // The progress dialog opens only when the report is sent.
        assertNull(ShadowDialog.getLatestDialog());
    }
}

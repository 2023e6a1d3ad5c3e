/*
 * Robolectric tests of the donation flow against the stub server held by the TestNetwork.Stub
 * rule. A form records a transaction and opens a preview, and the preview's pay button opens the
 * payment screen's WebView. next waits for a started intent, checks its class and builds that
 * screen from the intent, so each step of a flow is chained from the one before. The gateway's
 * answer is simulated by passing a success link to the WebView's client, as the WebView would on
 * navigation. The tests then check the dialog or toast shown and the status stored on the stub.
 */
package com.mivefen.tanzeemulmakatibjava;

import static com.mivefen.tanzeemulmakatibjava.PaymentScreensTest.failLoad;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.pedant.SweetAlert.SweetAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DonationPaymentTest {
    @Rule
    public final TestNetwork.Stub stub = new TestNetwork.Stub();

    /** Waits for the activity to start its next screen, checks which one, and starts it. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Starting the next screen may wait on network work, so this polls until an intent is
        // queued; peek leaves the intent for getNextStartedActivity below.
        TestNetwork.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Built with the captured intent so its extras reach the new screen, and set up through
        // resume.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void donationIsRecordedPreviewedAndSentToTheGatewayWhichLeavesItUnpaid() throws Exception {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        home.findViewById(R.id.buttongiveh).performClick();
        SupportTanzeemNative hub = next(home, SupportTanzeemNative.class);
        hub.findViewById(R.id.donations).performClick();
        Zakaat form = next(hub, Zakaat.class);
        type(form, R.id.donar_name, "Ali Raza");
        type(form, R.id.donar_cell, "9876543210");
        type(form, R.id.donar_address, "Lucknow");
        form.findViewById(R.id.donate_now).performClick();
        // An empty amount must stop the form with a field error and start no screen.
        assertEquals("Enter Amount", ((EditText) form.findViewById(R.id.donate_amount)).getError().toString());
        assertNull(shadowOf(form).getNextStartedActivity());

        type(form, R.id.donate_amount, "500");
        form.findViewById(R.id.donate_now).performClick();
        PrevDonation preview = next(form, PrevDonation.class);
        // The stub keeps every transaction in arrival order; the last one is the record this
        // submit created.
        Map<String, String> record = stub.server.transactions().get(stub.server.transactions().size() - 1);
        assertEquals("Donation", record.get("donationtype"));
        assertEquals("500", record.get("amount"));
        assertEquals("Rs 500", ((TextView) preview.findViewById(R.id.prev_amount)).getText().toString());
        assertEquals("Ali Raza", ((TextView) preview.findViewById(R.id.prev_name)).getText().toString());

        preview.findViewById(R.id.pay).performClick();
        AxisPayActivity pay = next(preview, AxisPayActivity.class);
        WebView webView = pay.findViewById(R.id.webView);
        String page = shadowOf(webView).getLastLoadedUrl();
        // The payment screen loads the pay page served by the stub.
        assertTrue(page, page.startsWith(stub.server.url() + "easypay/pay.php"));

        // The gateway's page links back to the success url; the WebView hands that link to its client.
        String html;
        try (InputStream in = new URL(page).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The first href in the page is taken as the success link.
        Matcher back = Pattern.compile("href=\"([^\"]+)\"").matcher(html);
        assertTrue(back.find());
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, back.group(1));
        // The reply is handled asynchronously, so the test waits until a SweetAlertDialog is the
        // latest dialog.
        TestNetwork.await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertEquals("Transaction Failed", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());
        // The stored status ends as unpaid, and the transaction id starts with 1.
        assertEquals("unpaid", record.get("transactionststus"));
        assertTrue(record.get("transactionid").startsWith("1"));
    }

    @Test
    public void isaleSawabIsRecordedAndPreviewedUnderItsOwnType() {
        SupportTanzeemNative hub = Robolectric.setupActivity(SupportTanzeemNative.class);
        hub.findViewById(R.id.isalesawab).performClick();
        IsaleSawab form = next(hub, IsaleSawab.class);
        type(form, R.id.donate_amount, "101");
        type(form, R.id.donar_name, "Ali Raza");
        type(form, R.id.donar_cell, "9876543210");
        type(form, R.id.donar_address, "Lucknow");
        form.findViewById(R.id.donate_now).performClick();
        PrevDonation preview = next(form, PrevDonation.class);
        String kind = ((Spinner) form.findViewById(R.id.spinner)).getSelectedItem().toString();
        // The preview shows the type with the spinner's chosen kind appended, while the stored
        // donationtype stays the bare ISALE SAWAB.
        assertEquals("ISALE SAWAB - " + kind, ((TextView) preview.findViewById(R.id.prev_donationtype)).getText().toString());
        Map<String, String> record = stub.server.transactions().get(stub.server.transactions().size() - 1);
        assertEquals("ISALE SAWAB", record.get("donationtype"));
    }

    @Test
    public void fitrahAddsAmountsOfTenDigitsAndMore() {
        Fitrah form = Robolectric.setupActivity(Fitrah.class);
        type(form, R.id.donate_amount_syed, "5000000000");
        type(form, R.id.donate_amount_nonsyed, "250");
        // 5000000000 is above the int maximum of 2147483647, so the total 5000000000 + 250 =
        // 5000000250 only comes out if the sum uses a wider type.
        assertEquals("5000000250", ((TextView) form.findViewById(R.id.donate_amount)).getText().toString());
    }

    @Test
    public void thePaymentPageWithoutAMobileRadioRetriesItselfAndShowsItsFailures() {
        TestNetwork.mobileNetwork(false);
        String url = stub.server.url() + "easypay/pay.php?i=Q1JOPTE";
        AxisPayActivity pay = Robolectric.buildActivity(AxisPayActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), AxisPayActivity.class).putExtra(AxisPayActivity.URL, url)).setup().get();
        // With mobile off at start, the no-connection panel shows; retry after switching it on
        // must load the same url.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.relativeLayout).getVisibility());
        TestNetwork.mobileNetwork(true);
        pay.findViewById(R.id.btnNoconnection).performClick();
        WebView webView = pay.findViewById(R.id.webView);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        failLoad(pay);

        stub.down();
        // After stub.down, handing over the success link must end in a Try Again toast.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://www.school.example/success/?i=Q1JOPTE");
        TestNetwork.await(() -> "Try Again".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aGatewayReplyWithAnEmptyBankReferenceIsSavedUnpaid() {
        Zakaat form = Robolectric.setupActivity(Zakaat.class);
        type(form, R.id.donate_amount, "500");
        type(form, R.id.donar_name, "Ali Raza");
        type(form, R.id.donar_cell, "9876543210");
        type(form, R.id.donar_address, "Lucknow");
        form.findViewById(R.id.donate_now).performClick();
        PrevDonation preview = next(form, PrevDonation.class);
        preview.findViewById(R.id.pay).performClick();
        AxisPayActivity pay = next(preview, AxisPayActivity.class);
        WebView webView = pay.findViewById(R.id.webView);
        // URL-safe Base64 of a reply whose BRN field is empty and whose RMK is unpaid, passed as
        // the success link's i parameter.
        String token = Base64.getUrlEncoder().encodeToString("BRN=&RMK=unpaid".getBytes(StandardCharsets.UTF_8));
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://www.school.example/success/?i=" + token);
        TestNetwork.await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertEquals("Transaction Failed", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());
        // An empty BRN is shown as Transaction Failed, and the record is saved unpaid.
        assertEquals("unpaid", stub.server.transactions().get(0).get("transactionststus"));
    }
}

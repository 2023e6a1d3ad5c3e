/*
 * Walks the donation and shop screens reached from the support hub. Web pages must load the
 * expected URL and fall back to a bundled error page. The e-Maktab and magazine fee forms must set
 * their amount from the chosen class and plan, then record a transaction on the stub server. The
 * diary order, teacher application and join-hands screens must check their fields or toggle
 * sections. The stub is a class rule, so its transaction list grows across tests and each check
 * reads the last record.
 */
package com.mivefen.tanzeemulmakatibjava;

import static com.mivefen.tanzeemulmakatibjava.DonationPaymentTest.next;
import static com.mivefen.tanzeemulmakatibjava.DonationPaymentTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.mivefen.tanzeemulmakatibjava.firebasepojo.SearchModel;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import cn.pedant.SweetAlert.SweetAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PaymentScreensTest {
    @ClassRule
    public static final TestNetwork.Stub stub = new TestNetwork.Stub();

    /**
     * Reads the amount field as text; an empty string means no fee applies to the current choice.
     */
    private static String amount(Activity form) {
        return ((EditText) form.findViewById(R.id.donate_amount)).getText().toString();
    }

    @Test
    public void bankDetailsAndTheWebsiteOpenFromTheHubAndBackReturnsToIt() {
        SupportTanzeemNative hub = Robolectric.setupActivity(SupportTanzeemNative.class);
        hub.findViewById(R.id.bankdetails).performClick();
        Offlinepayment2Activity bank = next(hub, Offlinepayment2Activity.class);
        assertEquals("https://charity.example/donate/bank-details/",
                shadowOf((WebView) bank.findViewById(R.id.webView)).getLastLoadedUrl());
        // Back on the bank page must start the hub, which next then checks.
        bank.onBackPressed();
        next(bank, SupportTanzeemNative.class);

        hub.findViewById(R.id.website).performClick();
        SupportTanzeem website = next(hub, SupportTanzeem.class);
        assertEquals("https://donations.example/donate/",
                shadowOf((WebView) website.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void eMaktabShowsTheFeeChartAndItsFeesFollowClassAndPlan() {
        EmaktabReg reg = Robolectric.setupActivity(EmaktabReg.class);
        // The fee chart button opens a dialog that must be showing, and the payment button starts
        // the fee screen.
        reg.findViewById(R.id.emaktab_fees1).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        reg.findViewById(R.id.feespayment).performClick();
        EmaktabFeesActivity fees = next(reg, EmaktabFeesActivity.class);

        ((Spinner) fees.findViewById(R.id.spinner)).setSelection(1);
        // The looper is idled so the spinner's selection listener has run before the plan radio is
        // set.
        shadowOf(Looper.getMainLooper()).idle();
        ((RadioButton) fees.findViewById(R.id.lm)).setChecked(true);
        // Class 1 with plan lm costs 500. Moving to class 5 with lm still checked empties the
        // field, and plan gm for class 5 gives 250.
        assertEquals("500", amount(fees));
        ((Spinner) fees.findViewById(R.id.spinner)).setSelection(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", amount(fees));
        ((RadioButton) fees.findViewById(R.id.gm)).setChecked(true);
        assertEquals("250", amount(fees));

        ((Spinner) fees.findViewById(R.id.spinner)).setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        ((RadioButton) fees.findViewById(R.id.gm)).setChecked(true);
        type(fees, R.id.donar_name, "Zehra");
        type(fees, R.id.donar_cell, "9811122233");
        type(fees, R.id.donar_address, "Delhi");
        fees.findViewById(R.id.donate_now).performClick();
        next(fees, PrevDonation.class);
        // The last record is read because the class-level server keeps transactions from earlier
        // tests.
        Map<String, String> record = stub.server.transactions().get(stub.server.transactions().size() - 1);
        assertEquals("Atfal", record.get("donationsubtype"));
        assertEquals("100", record.get("amount"));
    }

    /** A page that fails to load while the device is online leaves the bundled error page showing. */
    static void failLoad(Activity screen) {
        // onReceivedError is called directly on the client the screen installed, with the last
        // loaded URL as the failing page. That client must then load the bundled asset page.
        WebView web = screen.findViewById(R.id.webView);
        shadowOf(web).getWebViewClient().onReceivedError(web, WebViewClient.ERROR_CONNECT, "refused",
                shadowOf(web).getLastLoadedUrl());
        assertEquals("file:///android_asset/html/default_error_page.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void bankDetailsWithoutAMobileRadioOfferRetryAndWebPagesKeepTheirErrorPage() {
        // With the mobile radio reported off, the bank screen shows its no-connection layout.
        // After the radio is turned back on, the retry button starts a load that failLoad then
        // fails.
        TestNetwork.mobileNetwork(false);
        Offlinepayment2Activity bank = Robolectric.setupActivity(Offlinepayment2Activity.class);
        assertEquals(View.VISIBLE, bank.findViewById(R.id.relativeLayout).getVisibility());
        TestNetwork.mobileNetwork(true);
        bank.findViewById(R.id.btnNoconnection).performClick();
        failLoad(bank);
        failLoad(Robolectric.setupActivity(SupportTanzeem.class));
    }

    @Test
    public void searchEshopAndMagazineEntriesLeadToTheirForms() {
        // The search list is scanned for the Donations entry, whose intent must open Zakaat. get()
        // throws if no such entry exists.
        SearchModel donations = SearchModel.getList(RuntimeEnvironment.getApplication()).stream()
                .filter(entry -> entry.getName().equals("Donations")).findFirst().get();
        assertEquals(Zakaat.class.getName(), donations.getIntent().getComponent().getClassName());
        IslamicEshop shop = Robolectric.setupActivity(IslamicEshop.class);
        shop.findViewById(R.id.offlineshop).performClick();
        next(shop, EmaktabFeesActivity.class);
        shop.findViewById(R.id.onlineshop).performClick();
        // The online shop leaves the app with an ACTION_VIEW intent rather than opening one of its
        // own screens.
        Intent web = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());

        MagazineSubs magazine = Robolectric.setupActivity(MagazineSubs.class);
        magazine.findViewById(R.id.subscribe).performClick();
        MagazineSubsciption form = next(magazine, MagazineSubsciption.class);
        // The magazine form opens with 300 filled in. Choosing lm keeps that amount, and the
        // record must show it with Urdu Magazine as the subtype.
        assertEquals("300", amount(form));
        ((RadioButton) form.findViewById(R.id.lm)).setChecked(true);
        type(form, R.id.donar_name, "Zehra");
        type(form, R.id.donar_cell, "9811122233");
        type(form, R.id.donar_address, "Delhi");
        form.findViewById(R.id.donate_now).performClick();
        next(form, PrevDonation.class);
        Map<String, String> record = stub.server.transactions().get(stub.server.transactions().size() - 1);
        assertEquals("Urdu Magazine", record.get("donationsubtype"));
        assertEquals("300", record.get("amount"));
    }

    @Test
    public void orderDiaryAndTeacherApplicationCheckTheirFieldsAndConfirm() {
        OrderDiary order = Robolectric.setupActivity(OrderDiary.class);
        order.findViewById(R.id.submit).performClick();
        // An empty submit first puts this exact error text on the applicant name.
        assertEquals("This Field Can Not Be Empty", ((EditText) order.findViewById(R.id.aaplctname)).getError().toString());
        type(order, R.id.aaplctname, "Abbas");
        type(order, R.id.quantity, "2");
        type(order, R.id.number, "9811122233");
        type(order, R.id.whatsapp, "9811122233");
        type(order, R.id.email, "abbas@mail.example");
        type(order, R.id.address, "Delhi");
        order.findViewById(R.id.submit).performClick();
        // With all six fields typed, the order is accepted and a SweetAlert titled SUCCESS is
        // shown.
        assertEquals("SUCCESS", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());

        Engt application = Robolectric.setupActivity(Engt.class);
        ((RadioButton) application.findViewById(R.id.english)).setChecked(true);
        // Choosing english reveals tetsection and yes reveals linearlayout1; these listeners fire
        // on setChecked without any click.
        assertEquals(View.VISIBLE, application.findViewById(R.id.tetsection).getVisibility());
        ((RadioButton) application.findViewById(R.id.yes)).setChecked(true);
        assertEquals(View.VISIBLE, application.findViewById(R.id.linearlayout1).getVisibility());
        application.findViewById(R.id.addyear).performClick();
        // addyear shows one details block at a time: the first click shows details1 and leaves
        // details2 hidden.
        assertEquals(View.VISIBLE, application.findViewById(R.id.details1).getVisibility());
        assertEquals(View.GONE, application.findViewById(R.id.details2).getVisibility());
        application.findViewById(R.id.submitform).performClick();
        // Submitting with the name still empty gives the student-name error.
        assertEquals("Kindly Enter Student Name",
                ((EditText) application.findViewById(R.id.aaplctname)).getError().toString());
    }

    @Test
    public void joinHandsShowsAndHidesTheFieldOfATappedNetwork() {
        JoinHandsWithUs join = Robolectric.setupActivity(JoinHandsWithUs.class);
        View field = join.findViewById(R.id.facebooktxt);
        // facebooktxt starts hidden, and each tap on facebook flips it, so two taps hide it again.
        assertEquals(View.GONE, field.getVisibility());
        join.findViewById(R.id.facebook).performClick();
        assertEquals(View.VISIBLE, field.getVisibility());
        join.findViewById(R.id.facebook).performClick();
        assertEquals(View.GONE, field.getVisibility());
    }
}

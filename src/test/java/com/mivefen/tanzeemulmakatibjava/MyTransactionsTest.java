/*
 * Tests the transaction history behind a phone check. askOtp opens PhoneValidation from the
 * support hub, types a number and waits until the stub server records an SMS to it. The first test
 * first stores one transaction for a number through UtilMethods, then types the code from the SMS
 * and expects a list with that single entry. The second gives a wrong code and expects an alert
 * that leads back to the hub. The stub is a class rule, so one server and its records last across
 * both tests.
 */
package com.mivefen.tanzeemulmakatibjava;

import static com.mivefen.tanzeemulmakatibjava.DonationPaymentTest.next;
import static com.mivefen.tanzeemulmakatibjava.DonationPaymentTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mivefen.tanzeemulmakatibjava.firebasepojo.TransactionDetails;
import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;
import com.mivefen.tanzeemulmakatibjava.retrofit.mCallBackResponse;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MyTransactionsTest {
    @ClassRule
    public static final TestNetwork.Stub stub = new TestNetwork.Stub();

    private PhoneValidation askOtp(String phone) {
        SupportTanzeemNative hub = Robolectric.setupActivity(SupportTanzeemNative.class);
        hub.findViewById(R.id.mytransactions).performClick();
        PhoneValidation validation = next(hub, PhoneValidation.class);
        // Before a number is typed, the OTP field is hidden and OK is disabled; typing the number
        // reveals the field.
        assertEquals(View.GONE, validation.findViewById(R.id.otp).getVisibility());
        assertFalse(validation.findViewById(R.id.ok).isEnabled());
        // The SMS count is taken before typing because the class-level server keeps messages from
        // earlier tests. The new message is the one at that index.
        int sent = stub.server.smsMessages().size();
        type(validation, R.id.phone, phone);
        assertEquals(View.VISIBLE, validation.findViewById(R.id.otp).getVisibility());
        TestNetwork.await(() -> stub.server.smsMessages().size() > sent);
        // The SMS goes to the very number typed, stored under the number key.
        assertEquals(phone, stub.server.smsMessages().get(sent).get("number"));
        return validation;
    }

    @Test
    public void theOtpSentBySmsOpensTheListOfThatNumbersTransactions() {
        // A one-element array lets the anonymous callback set the flag, and the wait below holds
        // the test until the record is stored.
        boolean[] recorded = {false};
        // The record carries 9123456780, the number askOtp is given next, so the list opened later
        // should hold exactly this one transaction.
        UtilMethods.INSTANCE.donationsql(RuntimeEnvironment.getApplication(),
                new TransactionDetails("20240101120000", "Lucknow", "250", "", "", "Donation", "Donation", "",
                        "9123456780", "Ali", "APP", "", "", "", "", "", ""), new mCallBackResponse() {
                    @Override
                    public void success(String response, String body) {
                        recorded[0] = true;
                    }

                    @Override
                    public void fail(String error) {
                    }
                });
        TestNetwork.await(() -> recorded[0]);

        PhoneValidation validation = askOtp("9123456780");
        // The newest SMS is the one for this number. The code is its last space-separated word, so
        // a message ending in "is 1234" yields 1234.
        String message = stub.server.smsMessages().get(stub.server.smsMessages().size() - 1).get("message");
        // A digit more keeps the code already sent.
        ((EditText) validation.findViewById(R.id.phone)).append("1");
        type(validation, R.id.otp, message.substring(message.lastIndexOf(' ') + 1));
        validation.findViewById(R.id.ok).performClick();
        MyTransactions transactions = next(validation, MyTransactions.class);
        RecyclerView list = transactions.findViewById(R.id.recyclerView);
        // The list fills after the screen opens, so the test waits for one item instead of reading
        // the count at once.
        TestNetwork.await(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aWrongOtpLeadsBackToTheHub() {
        PhoneValidation validation = askOtp("9000000001");
        type(validation, R.id.otp, "1");
        validation.findViewById(R.id.ok).performClick();
        // A wrong code brings a SweetAlert dialog with this exact text, and confirming it must
        // lead back to SupportTanzeemNative.
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("You Have Entered Wrong OTP", dialog.getContentText());
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        next(validation, SupportTanzeemNative.class);
    }
}

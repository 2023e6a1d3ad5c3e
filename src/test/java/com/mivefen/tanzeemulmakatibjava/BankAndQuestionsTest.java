/*
 * Robolectric tests of two screens: the bank-details list reached from the home drawer, and the
 * questions screen that switches between a WebView and a no-connection panel. The bank test lays
 * the list out by hand so the RecyclerView creates its rows, then checks that expanding one row
 * leaves the others collapsed. The questions test switches wifi and mobile off before the activity
 * starts, then turns mobile back on before pressing retry.
 */
package com.mivefen.tanzeemulmakatibjava;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class BankAndQuestionsTest {
    @Rule
    public final TestNetwork.Stub stub = new TestNetwork.Stub();

    static void layOut(View view) {
        // A fixed 480 by 3000 pixel layout makes the RecyclerView bind its rows; 3000 is tall
        // enough for all seven rows to be children at once.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 3000);
    }

    @Test
    public void drawerBankDetailsListsTheAccountsAndARowExpands() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_bank, 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        OfflinePaymentActivity bank = Robolectric.buildActivity(OfflinePaymentActivity.class, next).setup().get();

        RecyclerView list = bank.findViewById(R.id.expandableList);
        layOut(list);
        // Seven accounts; row 4 is the one whose number is checked and which is expanded below.
        assertEquals(7, list.getChildCount());
        View row = list.getChildAt(4);
        assertEquals("099501000009418", ((TextView) row.findViewById(R.id.account)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.grid).getVisibility());

        row.findViewById(R.id.down).performClick();
        // Laid out again so the views reflect the click before they are read.
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            // Only row 4 shows its grid and hides its down button; every other row keeps the
            // collapsed state.
            assertEquals(i == 4 ? View.VISIBLE : View.GONE, r.findViewById(R.id.grid).getVisibility());
            assertEquals(i == 4 ? View.GONE : View.VISIBLE, r.findViewById(R.id.down).getVisibility());
        }
        list.getChildAt(4).findViewById(R.id.up).performClick();
        assertEquals(View.GONE, list.getChildAt(4).findViewById(R.id.grid).getVisibility());
    }

    @Test
    public void questionsOpenInTheWebViewOrTheNoConnectionPanelWhenOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.State down = NetworkInfo.State.DISCONNECTED;
        // Wifi is reported disconnected and mobile is switched off, so the activity sees no
        // network when it starts.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, down));
        TestNetwork.mobileNetwork(false);

        QuestionAnswerSec qa = Robolectric.setupActivity(QuestionAnswerSec.class);
        View web = qa.findViewById(R.id.webView);
        View offline = qa.findViewById(R.id.relativeLayout);
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, offline.getVisibility());

        TestNetwork.mobileNetwork(true);
        // With mobile back on, retry hides the panel and loads the questions page into the
        // WebView.
        qa.findViewById(R.id.btnNoconnection).performClick();
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, offline.getVisibility());
        assertEquals("https://www.tanzeemulmakatib.org/questions/",
                shadowOf((android.webkit.WebView) web).getLastLoadedUrl());
    }
}

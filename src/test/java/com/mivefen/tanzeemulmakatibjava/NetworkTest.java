package com.mivefen.tanzeemulmakatibjava;

import static com.mivefen.tanzeemulmakatibjava.TestNetwork.await;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivefen.tanzeemulmakatibjava.firebasepojo.TransactionDetails;
import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;
import com.mivefen.tanzeemulmakatibjava.retrofit.mCallBackResponse;
import com.mivefen.tanzeemulmakatibjava.utils.AppSharedPreferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    @Rule
    public final TestNetwork.Stub stub = new TestNetwork.Stub();

    @Test
    public void googleFormSubmissionIsRecorded() {
        GoogleFormActivity activity = Robolectric.setupActivity(GoogleFormActivity.class);
        activity.findViewById(R.id.submit).performClick();
        await(() -> "Successful".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(1, stub.server.formSubmissions().size());
        Map<String, String> form = stub.server.formSubmissions().get(0);
        assertEquals("1KCq2UYuMukFYq4ZNpTPN6qy7GfhESrmtbE7KPqhGbxs", form.get("form"));
        assertEquals("Alex", form.get("entry.419684479"));
        assertEquals("5550100100", form.get("entry.67359132"));
        assertEquals("Hindi", form.get("entry.906482973"));
    }

    @Test
    public void donationIsListedInMyTransactions() {
        donate(new TransactionDetails("20260314093000", "A1/100B", "500", "", "", "KHUMS", "KHUMS",
                "alex@mail.example", "5550100100", "Alex", "APP", "", "", "", "", "", ""));
        donate(new TransactionDetails("20260315093000", "", "20", "", "", "SADQAH", "SADQAH",
                "", "5550100999", "Sam", "APP", "", "", "", "", "", ""));
        new AppSharedPreferences(RuntimeEnvironment.getApplication()).setMobiledetails("5550100100");

        MyTransactions activity = Robolectric.setupActivity(MyTransactions.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() > 0);

        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("14/03/2026", ((TextView) row.findViewById(R.id.txn_date)).getText().toString());
        assertEquals("500", ((TextView) row.findViewById(R.id.donationamt)).getText().toString());
        assertEquals("KHUMS", ((TextView) row.findViewById(R.id.donationtype)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.nodata).getVisibility());
    }

    @Test
    public void myTransactionsWithoutServerShowsNoData() {
        String url = stub.server.url();
        stub.server.stop();
        System.setProperty("tanzeem.server", url);
        MyTransactions activity = Robolectric.setupActivity(MyTransactions.class);
        View noData = activity.findViewById(R.id.nodata);
        await(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerView).getVisibility());
    }

    private void donate(TransactionDetails transaction) {
        boolean[] done = new boolean[1];
        UtilMethods.INSTANCE.donationsql(RuntimeEnvironment.getApplication(), transaction,
                new mCallBackResponse() {
                    @Override
                    public void success(String code, String body) {
                        done[0] = true;
                    }

                    @Override
                    public void fail(String error) {
                    }
                });
        await(() -> done[0]);
    }
}

/*
 * Runs two checks against the stub server. First, the sample Google-Form screen, submitted with
 * its prefilled values, must record one submission whose form id and three entries match. Second,
 * MyTransactions must show its no-data view and hide the list when its server does not answer.
 */
package com.mivefen.tanzeemulmakatibjava;

import static com.mivefen.tanzeemulmakatibjava.TestNetwork.await;
import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        // The form key holds the form's id, and the entry keys hold the values the screen sends.
        assertEquals("1KCq2UYuMukFYq4ZNpTPN6qy7GfhESrmtbE7KPqhGbxs", form.get("form"));
        assertEquals("Alex", form.get("entry.419684479"));
        assertEquals("5550100100", form.get("entry.67359132"));
        assertEquals("Hindi", form.get("entry.906482973"));
    }

    @Test
    public void myTransactionsWithoutServerShowsNoData() {
        String url = stub.server.url();
        // The address is kept before the stop and set as the tanzeem.server system property, so
        // the screen built next is handed a server that no longer answers.
        stub.server.stop();
        System.setProperty("tanzeem.server", url);
        MyTransactions activity = Robolectric.setupActivity(MyTransactions.class);
        View noData = activity.findViewById(R.id.nodata);
        // The no-data view appears only after the request fails, so the test waits for it before
        // checking that the list is hidden.
        await(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerView).getVisibility());
    }
}

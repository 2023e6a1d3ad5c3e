/*
 * Drives the two search screens reached from MainActivity. One is a name search whose results open
 * sections. The other is a list of upcoming events loaded from the stub server, whose rows open a
 * pre-filled conference request. Rows exist only after the RecyclerView is measured and laid out,
 * so each check of rows follows laidOut.
 */
package com.mivefen.tanzeemulmakatibjava;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest {
    @Rule
    public final TestNetwork.Stub stub = new TestNetwork.Stub();

    /**
     * Measures the list at exactly 480 by 1600 pixels and lays it out there, so it binds and
     * attaches its row views; without this, getChildCount stays 0.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list;
    }

    private static String rowText(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.search_item_txt)).getText().toString();
    }

    @Test
    public void typingPartOfANameListsTheMatchesAndATapOpensOne() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        // The handler takes a view but is called here with null; the intent it starts is then read
        // back from the home screen.
        home.opensearch(null);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        EditText query = search.findViewById(R.id.search_activity);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        // The result list stays hidden until something is typed.
        assertEquals(View.GONE, list.getVisibility());

        // Upper-case "COUNSEL" matching two "Counselling" names shows that the match ignores case
        // and finds text inside a name.
        query.setText("COUNSEL");
        assertEquals(View.VISIBLE, list.getVisibility());
        laidOut(list);
        assertEquals(2, list.getChildCount());
        assertEquals("Career Counselling Center", rowText(list, 0));
        assertEquals("Family Counselling Center", rowText(list, 1));
        // Tapping the second row must start the screen for that row's name.
        list.getChildAt(1).performClick();
        assertEquals(FamilyCounselling.class.getName(),
                shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        query.setText("Azadari");
        laidOut(list);
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).performClick();
        assertEquals(AzadariSection.class.getName(),
                shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        query.setText("");
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void upcomingEventsAreListedAndARequestForOneReachesTheForm() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        home.opennotification(null);
        SearchActivity2 events = Robolectric.buildActivity(SearchActivity2.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = events.findViewById(R.id.recyclerView);
        // The events come from the stub server, so the wait is for the adapter to hold both of
        // them.
        TestNetwork.await(() -> list.getAdapter().getItemCount() == 2);
        laidOut(list);
        assertEquals("Annual Education Conference", rowText(list, 0));
        assertEquals("Seminar for Muballighin", rowText(list, 1));

        list.getChildAt(1).performClick();
        Intent next = shadowOf(events).getNextStartedActivity();
        Request_for_conference form = Robolectric.buildActivity(Request_for_conference.class, next).setup().get();
        // The tapped event arrives preselected in the request form's spinner.
        assertEquals("Seminar for Muballighin", ((Spinner) form.findViewById(R.id.spinner)).getSelectedItem());
        ((EditText) form.findViewById(R.id.name)).setText("Zainab");
        ((EditText) form.findViewById(R.id.number)).setText("9876543210");
        ((EditText) form.findViewById(R.id.whatsapp)).setText("8765432109");
        ((EditText) form.findViewById(R.id.email)).setText("zainab@mail.example");
        ((EditText) form.findViewById(R.id.address)).setText("Lucknow");
        form.findViewById(R.id.submit).performClick();

        TestNetwork.await(() -> stub.server.formSubmissions().size() == 1);
        Map<String, String> sent = stub.server.formSubmissions().get(0);
        // Each entry key pairs with one field of the request, starting with the event name.
        assertEquals("Seminar for Muballighin", sent.get("entry.904958322"));
        assertEquals("Zainab", sent.get("entry.931625005"));
        assertEquals("9876543210", sent.get("entry.995289923"));
        assertEquals("8765432109", sent.get("entry.698425315"));
        assertEquals("zainab@mail.example", sent.get("entry.42320689"));
        assertEquals("Lucknow", sent.get("entry.1570102613"));
    }
}

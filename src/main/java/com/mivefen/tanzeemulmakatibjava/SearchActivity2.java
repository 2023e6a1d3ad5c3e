/*
 * Shows the list of upcoming events fetched from the server, reusing the search layout with its
 * text box hidden. The adapter starts with an empty list; UtilMethods.conference calls back with
 * JSON, which Gson parses into ConferenceModel objects that are passed to
 * NotificationAdapter.setList.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivefen.tanzeemulmakatibjava.adapter.NotificationAdapter;
import com.mivefen.tanzeemulmakatibjava.firebasepojo.ConferenceModel;
import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;
import com.mivefen.tanzeemulmakatibjava.retrofit.mCallBackResponse;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SearchActivity2 extends AppCompatActivity {

    RecyclerView recyclerView;
    EditText search_activity;
    NotificationAdapter adapter;
    /**
     * This is only the adapter's starting list; the parsed results go straight to setList and are
     * not stored here.
     */
    List<ConferenceModel> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search2);
        CommonClass.fullScreen(this);
        setTitle(getString(R.string.list_of_upcomming_events));
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new NotificationAdapter(list, this);
        recyclerView.setAdapter(adapter);
        search_activity = findViewById(R.id.search_activity);
        search_activity.setVisibility(View.GONE);

        UtilMethods.INSTANCE.conference(this, new mCallBackResponse() {
            @Override
            public void success(String status, String response) {
                // The anonymous TypeToken subclass keeps the generic List<ConferenceModel> type,
                // which Gson needs to build list elements of the right class.
                Type type1 = new TypeToken<List<ConferenceModel>>() {
                }.getType();
                List<ConferenceModel> list = new Gson().fromJson(response, type1);
                adapter.setList(list);

            }

            @Override
            public void fail(String message) {
                // Concatenating with an empty string turns a null message into the text null
                // instead of throwing.
                Toast.makeText(SearchActivity2.this, "" + message, Toast.LENGTH_SHORT).show();

            }
        });
    }
}

/*
 * Lists the transactions the server returns for the mobile details saved in AppSharedPreferences.
 * onCreate attaches an adapter over an empty list and then calls getlist. On success the JSON body
 * is parsed into TransactionDetails objects, handed to the adapter, and shown in place of the no
 * data text; on failure that text is shown instead.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivefen.tanzeemulmakatibjava.adapter.TransactionAdapter;
import com.mivefen.tanzeemulmakatibjava.firebasepojo.TransactionDetails;
import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;
import com.mivefen.tanzeemulmakatibjava.retrofit.mCallBackResponse;
import com.mivefen.tanzeemulmakatibjava.utils.AppSharedPreferences;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MyTransactions extends AppCompatActivity {


    RecyclerView recyclerView;
    TextView noData;
    TransactionAdapter adapter;
    /**
     * Starts empty so the adapter can be built before any data arrives. The server result reaches
     * the adapter through setList, not through this list.
     */
    List<TransactionDetails> list=new ArrayList<>();
    AppSharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_transactions);

        recyclerView=findViewById(R.id.recyclerView);
        noData=findViewById(R.id.nodata);

        adapter=new TransactionAdapter(this,list);
        recyclerView.setAdapter(adapter);
        preferences=new AppSharedPreferences(getApplication());
        getlist();



    }

    private void getlist() {

        UtilMethods.INSTANCE.getTransactions(MyTransactions.this, preferences.getMobileDeatils(), new mCallBackResponse() {
            @Override
            public void success(String response, String body) {

                // TypeToken keeps the generic element type, which Gson needs in order to build
                // TransactionDetails items rather than plain maps.
                Type listType = new TypeToken<List<TransactionDetails>>(){}.getType();
                List<TransactionDetails> list= new Gson().fromJson(body,listType);
                adapter.setList(list);

                // The list view is shown after any successful answer, whatever its length.
                noData.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void fail(String error) {

                // A failed request hides the list and shows the no data text.
                noData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        });
    }
}

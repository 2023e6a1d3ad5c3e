/*
 * Shows the bank account list in a RecyclerView through an ExpandableAdapter built from
 * Bank.getBankList(). Both the OK button and the back key start MainActivity.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mivefen.tanzeemulmakatibjava.adapter.ExpandableAdapter;
import com.mivefen.tanzeemulmakatibjava.firebasepojo.Bank;
import com.mivefen.tanzeemulmakatibjava.utils.DataProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OfflinePaymentActivity extends AppCompatActivity  {

    List<String> Bank_list;
    HashMap<String, List<String>> Bank_details;
    ExpandableListView Exp_list;
    RecyclerView expandableList;
    Button ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_payment);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setTitle(getString(R.string.bank_details_title));

        ok = findViewById(R.id.ok);
        Bank_details = DataProvider.getInfo();
        // Copies the map's keys into a list; their order follows HashMap iteration, not insertion.
        Bank_list = new ArrayList<String>(Bank_details.keySet());

        expandableList = findViewById(R.id.expandableList);

        // The adapter gets its rows from Bank.getBankList(), not from Bank_details or Bank_list.
        ExpandableAdapter expandableAdapter = new ExpandableAdapter(OfflinePaymentActivity.this,Bank.getBankList());

        expandableList.setAdapter(expandableAdapter);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openmainactivity();
            }
        });



    }

    private void openmainactivity(){
        Intent intent1= new Intent(this, MainActivity.class);
        startActivity(intent1);
    }
    @Override
    public void onBackPressed() {
        Intent intent=new Intent(this,MainActivity.class);
        startActivity(intent);
    }
}

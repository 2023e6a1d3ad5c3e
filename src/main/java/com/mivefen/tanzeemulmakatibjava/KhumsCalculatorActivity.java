/*
 * Turns eight asset amounts into a khums figure as they are typed and hands its two shares to the
 * Khums donation form. Every asset field has a MyTextWatcher that re-adds all eight fields, takes
 * one fifth of the total as khums, and splits that into two shares. paynow accepts only a non-zero
 * khums and starts Khums with the two share texts as extras, where they are added back up into the
 * amount.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

import java.math.BigInteger;

public class KhumsCalculatorActivity extends AppCompatActivity {

    TextView shmesadaat;
    TextView shmeimam;
    Button calculate;
    Button paynow;
    TextInputEditText cashinhand,cashinbank,cloths,food,books,jewellery,perfumes,subscriptions;
    RadioButton firsttime,notfirsttime;
    TextView totalkhums;

    /**
     * Extra keys read by Khums to prefill its two share fields.
     */
    public static final String EXTRA_SADAAT =
            "com.sampledev.tanzeemulmakatib.EXTRA_SADAAT";

    public static final String EXTRA_IMAM =
            "com.sampledev.tanzeemulmakatib.EXTRA_IMAM";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_khums_calculator);
        CommonClass.fullScreen(this);
        CommonClass.addlistners(this);
        init();
        addlistners();

        TextView textView = findViewById(R.id.calckhums_bottom);
        textView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Takes a View so it matches a click-handler signature; only the two share texts travel to
     * Khums, not the asset amounts.
     */
    public void paynow(View view) {
        if(validateForm())
        {
          Intent intent = new Intent(this, Khums.class);
          intent.putExtra(EXTRA_SADAAT,shmesadaat.getText().toString());
          intent.putExtra(EXTRA_IMAM,shmeimam.getText().toString());
          startActivity(intent);
        }

    }

    private boolean validateForm()
    {
        // Compares the shown text, so any asset total under 5 blocks payment: a total of 4 gives 4
        // / 5 = 0.
        if(totalkhums.getText().toString().equals("0"))
        {
            totalkhums.setError("Kindly Input Any Amount");
            return false;
        }
        else {
        return true;}
    }

    private void init()
    {
        firsttime = findViewById(R.id.firsttime);
        notfirsttime = findViewById(R.id.notfirsttime);
        cashinhand = findViewById(R.id.cashinhand);
        cashinbank = findViewById(R.id.cashinbank);
        cloths = findViewById(R.id.cloths);
        food = findViewById(R.id.food);
        books = findViewById(R.id.books);
        jewellery = findViewById(R.id.jewellery);
        perfumes = findViewById(R.id.perfumes);
        subscriptions = findViewById(R.id.subscriptions);
        calculate = findViewById(R.id.calculate);
        paynow = findViewById(R.id.paynow);
        totalkhums = findViewById(R.id.totalkhums);
        shmesadaat = findViewById(R.id.shmesadaat);
        shmeimam = findViewById(R.id.shmeimam);

        // Every field gets its own watcher, and each recomputes from all eight fields, so any edit
        // refreshes the total and both shares.
        cashinhand.addTextChangedListener(new MyTextWatcher());
        cashinbank.addTextChangedListener(new MyTextWatcher());
        cloths.addTextChangedListener(new MyTextWatcher());
        food.addTextChangedListener(new MyTextWatcher());
        books.addTextChangedListener(new MyTextWatcher());
        jewellery.addTextChangedListener(new MyTextWatcher());
        perfumes.addTextChangedListener(new MyTextWatcher());
        subscriptions.addTextChangedListener(new MyTextWatcher());

    }

    private void addlistners()
    {
    }



    class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // An empty field counts as 0 through the "0" prefix. The fields take digits only, and
            // BigInteger holds any number of them, so no amount or sum is too large.
            BigInteger a = new BigInteger("0" + cashinhand.getText().toString());
            BigInteger b = new BigInteger("0" +cashinbank.getText().toString());
            BigInteger c = new BigInteger("0" + cloths.getText().toString());
            BigInteger d = new BigInteger("0" + food.getText().toString());
            BigInteger e = new BigInteger("0" + books.getText().toString());
            BigInteger f = new BigInteger("0" + jewellery.getText().toString());
            BigInteger g = new BigInteger("0" + perfumes.getText().toString());
            BigInteger h = new BigInteger("0" + subscriptions.getText().toString());
            BigInteger sum = a.add(b).add(c).add(d).add(e).add(f).add(g).add(h);

            // Integer division drops the remainder: 1234 / 5 = 246. The second share takes what
            // the first leaves, so an odd khums such as 247 splits 123 + 124.
            BigInteger sumofkhums = sum.divide(BigInteger.valueOf(5));

            totalkhums.setText(String.valueOf(sumofkhums));
            BigInteger half = sumofkhums.divide(BigInteger.valueOf(2));
            shmesadaat.setText(String.valueOf(half));
            shmeimam.setText(String.valueOf(sumofkhums.subtract(half)));
        }
    }


}

/*
 * Keeps eight saved counters, each shown in its own TextView and changed by a plus and a minus
 * ImageView. onCreate looks up the views and the AppSharedPreferences store in init, registers
 * this activity as the click listener for all sixteen buttons, and highlights the qaza bottom tab.
 * onClick matches the clicked view by identity and routes it to an increase or decrease method for
 * that counter. Each of these methods reads the stored value, writes the new value back through
 * the matching setter, and calls setData so every label is redrawn from storage. The decrease
 * buttons cannot take a counter below zero.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.utils.AppSharedPreferences;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class QuazaNamazActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * These are the eight plus buttons: plusN raises the counter that is read and written through
     * getqN and setqN.
     */
    ImageView plus1;
    ImageView plus2;
    ImageView plus3;
    ImageView plus4;
    ImageView plus5;
    ImageView plus6;
    ImageView plus7;
    ImageView plus8;

    /**
     * Minus buttons pair with plus buttons by number; the first one's field and view id are
     * spelled minu1, so onClick must match it under that name.
     */
    ImageView minu1;
    ImageView minus2;
    ImageView minus3;
    ImageView minus4;
    ImageView minus5;
    ImageView minus6;
    ImageView minus7;
    ImageView minus8;

    /**
     * The labels hold only a display copy of each counter; setData rewrites all eight from the
     * preferences store after every change.
     */
    TextView q1;
    TextView q2;
    TextView q3;
    TextView q4;
    TextView q5;
    TextView q6;
    TextView q7;
    TextView q8;


    AppSharedPreferences preferences;
    TextView qibla_bottom;
    TextView tasbeeh_bottom;
    TextView qaza_bottom;
    TextView namaz_bottom;
    TextView calender_bottom;
    TextView home_bottom;
    TextView calckhums_bottom;
    TextView taqeebat_bottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quaza_namaz);
        CommonClass.fullScreen(this);
        CommonClass.addlistners(this);
        // init must run before addlistners, because the listeners are attached to the fields that
        // init assigns; in the other order those fields would still be null.
        init();
        addlistners();
        // Looks up the qaza tab separately and paints it with the primary colour, marking this
        // screen as the selected bottom tab.
        TextView bottom = findViewById(R.id.qaza_bottom);
        bottom.setBackgroundColor(getResources().getColor(R.color.colorPrimary));


    }

    private void init() {

        // initialization
        plus1 = findViewById(R.id.plus1);
        plus2 = findViewById(R.id.plus2);
        plus3 = findViewById(R.id.plus3);
        plus4 = findViewById(R.id.plus4);
        plus5 = findViewById(R.id.plus5);
        plus6 = findViewById(R.id.plus6);
        plus7 = findViewById(R.id.plus7);
        plus8 = findViewById(R.id.plus8);

        minu1 = findViewById(R.id.minu1);
        minus2 = findViewById(R.id.minus2);
        minus3 = findViewById(R.id.minus3);
        minus4 = findViewById(R.id.minus4);
        minus5 = findViewById(R.id.minus5);
        minus6 = findViewById(R.id.minus6);
        minus7 = findViewById(R.id.minus7);
        minus8 = findViewById(R.id.minus8);

        q1 = findViewById(R.id.q1);
        q2 = findViewById(R.id.q2);
        q3 = findViewById(R.id.q3);
        q4 = findViewById(R.id.q4);
        q5 = findViewById(R.id.q5);
        q6 = findViewById(R.id.q6);
        q7 = findViewById(R.id.q7);
        q8 = findViewById(R.id.q8);

        // The store is created before setData is called, so the labels show saved counts as soon
        // as the screen opens; for example, a stored first count of 5 appears as "5".
        preferences = new AppSharedPreferences(getApplication());
        setData();
    }

    private void addlistners() {
        // initialization click

        plus1.setOnClickListener( this );
        plus2.setOnClickListener( this );
        plus3.setOnClickListener( this );
        plus4.setOnClickListener( this );
        plus5.setOnClickListener( this );
        plus6.setOnClickListener( this );
        plus7.setOnClickListener( this );
        plus8.setOnClickListener( this );

        minu1.setOnClickListener( this );
        minus2.setOnClickListener( this );
        minus3.setOnClickListener( this );
        minus4.setOnClickListener( this );
        minus5.setOnClickListener( this );
        minus6.setOnClickListener( this );
        minus7.setOnClickListener( this );
        minus8.setOnClickListener( this );

    }


    @Override
    public void onClick(View v) {
        // There are eight independent if/else pairs; a view equals at most one button, so a button
        // click runs exactly one method and any other view runs none.
        if (v == plus1) {
            increaseInteger();
        } else if (v == minu1) {
            dereaseInteger();
        }
        if (v == plus2) {
            increaseInteger2();
        } else if (v == minus2) {
            dereaseInteger2();
        }

        if (v == plus3) {
            increaseInteger3();
        } else if (v == minus3) {
            dereaseInteger3();
        }

        if (v == plus4) {
            increaseInteger4();
        } else if (v == minus4) {
            dereaseInteger4();
        }

        if (v == plus5) {
            increaseInteger5();
        } else if (v == minus5) {
            dereaseInteger5();
        }

        if (v == plus6) {
            increaseInteger6();
        } else if (v == minus6) {
            dereaseInteger6();
        }

        if (v == plus7) {
            increaseInteger7();
        } else if (v == minus7) {
            dereaseInteger7();
        }

        if (v == plus8) {
            increaseInteger8();
        } else if (v == minus8) {
            dereaseInteger8();
        }


    }

    // 8 increasing methods
    private void increaseInteger() {
        // The count is read, raised by one and written back: a stored 3 becomes 4, is saved with
        // setq1, and setData then shows "4". There is no upper limit here.
        int qazaquantity = preferences.getq1();
        qazaquantity++;
        preferences.setq1(qazaquantity);

        setData();
    }

    private void increaseInteger2() {
        int qazaquantity = preferences.getq2();
        qazaquantity++;
        preferences.setq2(qazaquantity);

        setData();
    }

    private void increaseInteger3() {
        int qazaquantity = preferences.getq3();
        qazaquantity++;
        preferences.setq3(qazaquantity);

        setData();
    }

    private void increaseInteger4() {
        int qazaquantity = preferences.getq4();
        qazaquantity++;
        preferences.setq4(qazaquantity);

        setData();
    }

    private void increaseInteger5() {
        int qazaquantity = preferences.getq5();
        qazaquantity++;
        preferences.setq5(qazaquantity);

        setData();
    }

    private void increaseInteger6() {
        int qazaquantity = preferences.getq6();
        qazaquantity++;
        preferences.setq6(qazaquantity);

        setData();
    }

    private void increaseInteger7() {
        int qazaquantity = preferences.getq7();
        qazaquantity++;
        preferences.setq7(qazaquantity);

        setData();
    }

    private void increaseInteger8() {
        int qazaquantity = preferences.getq8();
        qazaquantity++;
        preferences.setq8(qazaquantity);
        setData();
    }

    // shows the 8 stored counts
    private void setData() {
        // String.format with "%s" turns each int into plain decimal text; passing the bare int to
        // setText would be taken as a string resource id instead.
        q1.setText( String.format( "%s", preferences.getq1() ) );
        q2.setText( String.format( "%s", preferences.getq2() ) );
        q3.setText( String.format( "%s", preferences.getq3() ) );
        q4.setText( String.format( "%s", preferences.getq4() ) );
        q5.setText( String.format( "%s", preferences.getq5() ) );
        q6.setText( String.format( "%s", preferences.getq6() ) );
        q7.setText( String.format( "%s", preferences.getq7() ) );
        q8.setText( String.format( "%s", preferences.getq8() ) );

    }

    // 8 decreasing methods
    private void dereaseInteger() {
        // Decreasing stops at zero: when the stored value is already 0, nothing is written and
        // setData is skipped, so the label stays "0". A stored 1 becomes 0 and is shown.
        int quantity = preferences.getq1();
        if (quantity > 0) {
            quantity--;
            preferences.setq1( quantity );
            setData();
        }
    }

    private void dereaseInteger2() {
        int quantity = preferences.getq2();
        if (quantity > 0) {
            quantity--;
            preferences.setq2( quantity );
            setData();
        }
    }

    private void dereaseInteger3() {
        int quantity = preferences.getq3();
        if (quantity > 0) {
            quantity--;
            preferences.setq3( quantity );
            setData();
        }
    }

    private void dereaseInteger4() {
        int quantity = preferences.getq4();
        if (quantity > 0) {
            quantity--;
            preferences.setq4( quantity );
            setData();
        }
    }

    private void dereaseInteger5() {
        int quantity = preferences.getq5();
        if (quantity > 0) {
            quantity--;
            preferences.setq5( quantity );
            setData();
        }
    }

    private void dereaseInteger6() {
        int quantity = preferences.getq6();
        if (quantity > 0) {
            quantity--;
            preferences.setq6( quantity );
            setData();
        }
    }

    private void dereaseInteger7() {
        int quantity = preferences.getq7();
        if (quantity > 0) {
            quantity--;
            preferences.setq7( quantity );
            setData();
        }
    }

    private void dereaseInteger8() {
        int quantity = preferences.getq8();
        if (quantity > 0) {
            quantity--;
            preferences.setq8( quantity );
            setData();
        }
    }
}

/*
 * Shows the activity_booksnd_booklets layout and applies CommonClass.fullScreen to it, with no
 * views looked up and no listeners set.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class BooksndBooklets extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booksnd_booklets);
        CommonClass.fullScreen(this);
    }
}

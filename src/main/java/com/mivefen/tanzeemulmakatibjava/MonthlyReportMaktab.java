/*
 * Shows the monthly report layout full screen under its title string; nothing in this code keeps
 * state or handles input.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class MonthlyReportMaktab extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonClass.fullScreen(this);
        setTitle(R.string.submit_monthly_report);
        setContentView(R.layout.activity_monthly_report_maktab);
    }
}

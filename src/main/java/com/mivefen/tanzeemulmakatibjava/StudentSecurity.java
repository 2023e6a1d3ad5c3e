package com.mivefen.tanzeemulmakatibjava;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Information screen on the students' security, opened from the two institutions' screens like the
 * special features screen.
 */
public class StudentSecurity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_security);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().setTitle("STUDENT SECURITY");
    }
}

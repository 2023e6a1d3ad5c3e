/*
 * Shows and edits three on/off app settings, stored through AppSharedPreferences, alongside a
 * fixed version label and a button that opens the bug-report screen. onCreate inflates the layout,
 * binds the views in init() and wires the report button in addlistners(). It then restores each
 * switch from preferences and only afterwards attaches change listeners that write each toggle
 * straight back. The alarm switch also drives a label that reads " Default App" or " In-App" from
 * the stored value.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.utils.AppSharedPreferences;

public class SettingsActivity extends AppCompatActivity {
    TextView versioncode;
    Switch alarmapp, soundSwitch, splashSwitch;
    Button reportbug;
    TextView alarmapptext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_settings);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setTitle(getString(R.string.setting_page));
        // init() must run after setContentView because findViewById searches the inflated layout;
        // addlistners() uses versioncode and reportbug, so it must come after init().
        init();
        addlistners();
        // The three listeners below all capture this one instance, which the compiler allows
        // because the local is never reassigned (effectively final).
        AppSharedPreferences preferences = new AppSharedPreferences(getApplication());
        // Switch states are restored before any listener is attached, so these setChecked calls
        // never write back to preferences; alarmapptext is set here from the saved value.
        if (preferences.getAlarmapp()) {
            alarmapp.setChecked(true);
        } else {
            alarmapp.setChecked(false);
        }
        alarmapptext.setText(preferences.getAlarmapp() ? " Default App" : " In-App");

        if (preferences.getSounddetails()) {
            soundSwitch.setChecked(true);
        } else {
            soundSwitch.setChecked(false);
        }

        if (preferences.getsplashswitch()) {
            splashSwitch.setChecked(true);
        } else {
            splashSwitch.setChecked(false);
        }
        alarmapp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                preferences.setAlarmapp(isChecked);
                // The label is re-read from preferences after the write instead of being taken
                // from isChecked, so it shows what was stored: checked gives " Default App",
                // unchecked gives " In-App".
                alarmapptext.setText(preferences.getAlarmapp() ? " Default App" : " In-App");
            }
        });
        splashSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                preferences.setsplashswitch(isChecked);
            }
        });
        soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                preferences.setSounddetails(isChecked);
            }
        });

    }

    private void init() {
        versioncode = findViewById(R.id.versioncode);
        alarmapp = findViewById(R.id.alarmapp);
        reportbug = findViewById(R.id.reportbug);
        soundSwitch = findViewById(R.id.soundswitch);
        splashSwitch = findViewById(R.id.splashswitch);
        alarmapptext=findViewById(R.id.alarmapptext);
    }

    private void addlistners() {
        // The version text is a fixed string set in code, not read from the package info.
        versioncode.setText("12");
        reportbug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingsActivity.this, ReportBugActivity.class);
                startActivity(intent);
            }
        });
    }
}

/*
 * Shows every alarm saved in HandleSetAlarm's preferences file, sorted by label, and cancels one
 * when it is tapped. show() rebuilds two parallel lists from that file: labels holds the keys and
 * the adapter holds the visible rows, so a tapped row's position finds its key. remove() cancels
 * the AlarmManager alarm through the same PendingIntent that HandleSetAlarm built for that label,
 * deletes the entry and calls show() again.
 */
package com.mivefen.tanzeemulmakatibb.presenter;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.R;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Lists the in-app alarms that HandleSetAlarm keeps; tapping one cancels and removes it.
 */
public class AlarmsListActivity extends AppCompatActivity {
    private SharedPreferences alarms;
    /**
     * Kept parallel to the adapter rows: index i holds the preferences key of row i.
     */
    private final ArrayList<String> labels = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarms_list);
        setTitle("Remove an alarm");
        alarms = getSharedPreferences(HandleSetAlarm.ALARMS, MODE_PRIVATE);
        ListView list = findViewById(R.id.alarms_list);
        list.setEmptyView(findViewById(R.id.alarms_empty));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> remove(labels.get(position)));
        show();
    }

    private void show() {
        labels.clear();
        adapter.clear();
        // The TreeMap sorts the entries by label, so "A" comes before "B"; each row reads "label
        // HH:mm".
        for (Map.Entry<String, ?> alarm : new TreeMap<>(alarms.getAll()).entrySet()) {
            labels.add(alarm.getKey());
            adapter.add(alarm.getKey() + "   " + alarm.getValue());
        }
    }

    private void remove(String label) {
        ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).cancel(HandleSetAlarm.azan(this, label));
        alarms.edit().remove(label).apply();
        Toast.makeText(this, label + " alarm removed", Toast.LENGTH_SHORT).show();
        show();
    }
}

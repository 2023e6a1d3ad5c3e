/*
 * Pairs an int count, named time, with a text string. getInstance builds a new three-item list
 * whose texts come from string resources through the given Context.
 */
package com.mivefen.tanzeemulmakatibjava.firebasepojo;

import android.content.Context;

import com.mivefen.tanzeemulmakatibjava.R;

import java.util.ArrayList;
import java.util.List;

public class TasbeehModel {
    int time;
    String text;

    public TasbeehModel(int time, String text) {
        this.time = time;
        this.text = text;
    }

    /**
     * Counts are 34, 33 and 33 in that order, which sums to 100. The Context is used only to read
     * the strings, so the texts follow the resource configuration in effect at call time.
     */
    public static List<TasbeehModel> getInstance(Context context)
    {
        List<TasbeehModel> list = new ArrayList<>();
        list.add(new TasbeehModel(34,context.getString(R.string.tasbeeh1)));
        list.add(new TasbeehModel(33,context.getString(R.string.tasbeeh2)));
        list.add(new TasbeehModel(33,context.getString(R.string.tasbeeh3)));
        return  list;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

/*
 * Wraps one private SharedPreferences file with a typed getter and setter for each key, and every
 * setter writes through a shared put helper. Each getter supplies its own default when the key is
 * absent, so callers never see a missing value. Decimal values such as the time zone and
 * coordinates are kept as text and parsed back into doubles on every read.
 */
package com.mivefen.tanzeemulmakatibjava.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file: the donor's mobile number and its verification, the drawer and
 * settings switches, the prayer-time settings and the qaza namaz counters.
 */
public class AppSharedPreferences {
    /**
     * Every instance opens this same file name, so a value written through one instance can be
     * read through any other.
     */
    private static final String FILE = "tanzeem_preferences";
    private final SharedPreferences preferences;

    public AppSharedPreferences(Context context) {
        // MODE_PRIVATE limits the file to this app.
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * Picks the editor method from the value's runtime type: Boolean and Integer are stored
     * natively, and anything else is stored as its String.valueOf text, so a boxed Double like 5.5
     * becomes "5.5" and a null mobile becomes the text "null".
     */
    private void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else editor.putString(key, String.valueOf(value));
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after a set already sees the new value.
        editor.apply();
    }

    public String getMobileDeatils() { return preferences.getString("mobile", ""); }
    public void setMobiledetails(String mobile) { put("mobile", mobile); }

    /**
     * The absent defaults differ by key: verified and calmid fall back to false, while sound,
     * splash and alarmapp fall back to true.
     */
    public boolean getisverified() { return preferences.getBoolean("verified", false); }
    public void setisverified(boolean verified) { put("verified", verified); }

    public boolean getSounddetails() { return preferences.getBoolean("sound", true); }
    public void setSounddetails(boolean sound) { put("sound", sound); }

    public boolean getsplashswitch() { return preferences.getBoolean("splash", true); }
    public void setsplashswitch(boolean splash) { put("splash", splash); }

    public boolean getAlarmapp() { return preferences.getBoolean("alarmapp", true); }
    public void setAlarmapp(boolean defaultApp) { put("alarmapp", defaultApp); }

    public boolean getcalmid() { return preferences.getBoolean("calmid", false); }
    public void setCalmid(boolean calmid) { put("calmid", calmid); }

    /** Time zone in hours; India Standard Time until one is chosen. */
    public double gettzone() { return Double.parseDouble(preferences.getString("tzone", "5.5")); }
    /**
     * A double is neither Boolean nor Integer, so put stores it as a string, which is why gettzone
     * reads it with getString and parses it back.
     */
    public void settzone(double tzone) { put("tzone", tzone); }

    public double getLat() { return Double.parseDouble(preferences.getString("lat", "0")); }
    /**
     * The text is stored as given, and getLat parses it on each read, so a value that is not a
     * number makes getLat throw NumberFormatException. With no value stored, it returns 0.0.
     */
    public void setmLat(String lat) { put("lat", lat); }

    public double getLng() { return Double.parseDouble(preferences.getString("lng", "0")); }
    public void setmLng(String lng) { put("lng", lng); }

    /**
     * Each int setter writes through putInt, so the matching getInt reads the same type. A key
     * stored with another type would make getInt throw ClassCastException.
     */
    public int getTimeFormat() { return preferences.getInt("timeformat", 1); }
    public void setTimeFormat(int format) { put("timeformat", format); }

    public int getCalMethod() { return preferences.getInt("calmethod", 0); }
    public void setCalMethod(int method) { put("calmethod", method); }

    public int getToneType() { return preferences.getInt("tone", 0); }
    public void setToneType(int tone) { put("tone", tone); }

    /** The manual adjustments are positions in the mannualnamaadj array. */
    public int getMannualFajrAdj() { return preferences.getInt("fajradj", 0); }
    public void setMannualfajradj(int position) { put("fajradj", position); }

    public int getMannualDhuhrAdj() { return preferences.getInt("dhuhradj", 0); }
    public void setMannualDhuhrAdj(int position) { put("dhuhradj", position); }

    public int getMannualAsrAdj() { return preferences.getInt("asradj", 0); }
    public void setMannualasradj(int position) { put("asradj", position); }

    public int getMannualMagribAdj() { return preferences.getInt("magribadj", 0); }
    public void setMannualMagribAdj(int position) { put("magribadj", position); }

    public int getMannualIshaAdj() { return preferences.getInt("ishaadj", 0); }
    public void setMannualIshaAdj(int position) { put("ishaadj", position); }

    /**
     * The eight counters q1 to q8 are independent int keys, and each one reads as 0 until it is
     * first set.
     */
    public int getq1() { return preferences.getInt("q1", 0); }
    public void setq1(int count) { put("q1", count); }
    public int getq2() { return preferences.getInt("q2", 0); }
    public void setq2(int count) { put("q2", count); }
    public int getq3() { return preferences.getInt("q3", 0); }
    public void setq3(int count) { put("q3", count); }
    public int getq4() { return preferences.getInt("q4", 0); }
    public void setq4(int count) { put("q4", count); }
    public int getq5() { return preferences.getInt("q5", 0); }
    public void setq5(int count) { put("q5", count); }
    public int getq6() { return preferences.getInt("q6", 0); }
    public void setq6(int count) { put("q6", count); }
    public int getq7() { return preferences.getInt("q7", 0); }
    public void setq7(int count) { put("q7", count); }
    public int getq8() { return preferences.getInt("q8", 0); }
    public void setq8(int count) { put("q8", count); }
}

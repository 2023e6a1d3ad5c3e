package com.mivefen.tanzeemulmakatibjava.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * Prayer times of a day from the sun's position: Fajr and Isha when the sun is a method's angle
 * below the horizon, Sunrise and Sunset at 0.833 degrees below it, Dhuhr at solar noon, Asr when a
 * shadow is its object's length (Shafii) plus the noon shadow, and Maghrib at sunset or at the
 * method's angle. The sun's declination and the equation of time come from the approximate
 * solar coordinates of the Astronomical Almanac (good to about a minute between 1950 and 2050).
 */
public class PrayTime {
    /** Asr when a shadow equals its object's length plus the noon shadow; 1 doubles it. */
    public final int Shafii = 0;
    /** At high latitudes Fajr and Isha stay within a part of the night set by their angle (angle/60). */
    public final int AngleBased = 3;
    public final int Time24 = 0;
    public final int Time12 = 1;

    /**
     * Calculation methods, indexed by method id (the settings screen's spinner lists them in this
     * order): Fajr angle, Maghrib angle (0 = at sunset), Isha angle, or Isha minutes after
     * Maghrib when the angle is 0.
     */
    private static final double[][] METHODS = {
            {16, 4, 14, 0},      // Shia Ithna Ashari, Leva Institute, Qum
            {18, 0, 18, 0},      // University of Islamic Sciences, Karachi
            {15, 0, 15, 0},      // Islamic Society of North America
            {18, 0, 17, 0},      // Muslim World League
            {18.5, 0, 0, 90},    // Umm al-Qura, Makkah
            {19.5, 0, 17.5, 0},  // Egyptian General Authority of Survey
            {17.7, 4.5, 14, 0},  // Institute of Geophysics, University of Tehran
    };
    private static final String[] NAMES = {"Fajr", "Sunrise", "Dhuhr", "Asr", "Sunset", "Maghrib", "Isha"};

    private int timeFormat = Time24;
    private int calcMethod = 0;
    private int asrJuristic = Shafii;
    private int adjustHighLats = AngleBased;
    private int[] offsets = new int[7];

    private double lat, jDate;

    public void setTimeFormat(int timeFormat) {
        this.timeFormat = timeFormat;
    }

    public void setCalcMethod(int calcMethod) {
        this.calcMethod = calcMethod;
    }

    public void setAsrJuristic(int asrJuristic) {
        this.asrJuristic = asrJuristic;
    }

    public void setAdjustHighLats(int adjustHighLats) {
        this.adjustHighLats = adjustHighLats;
    }

    /** Minutes added to each time, in the order of getTimeNames. */
    public void tune(int[] offsets) {
        this.offsets = Arrays.copyOf(offsets, 7);
    }

    public ArrayList<String> getTimeNames() {
        return new ArrayList<>(Arrays.asList(NAMES));
    }

    /** The times of the date's day at the place, for a time zone given in hours east of UTC. */
    public ArrayList<String> getPrayerTimes(Calendar date, double latitude, double longitude, double timeZone) {
        lat = latitude;
        jDate = julianDay(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH))
                - longitude / (15 * 24);
        double[] method = METHODS[calcMethod];
        // Local mean solar hours; a first pass from rough guesses, a second from its results.
        double[] t = {5, 6, 12, 13, 18, 18, 18};
        for (int pass = 0; pass < 2; pass++) {
            double[] d = t.clone();
            t[0] = angleTime(-method[0], d[0], true);
            t[1] = angleTime(-0.833, d[1], true);
            t[2] = noon(d[2]);
            t[3] = asrTime(d[3]);
            t[4] = angleTime(-0.833, d[4], false);
            t[5] = method[1] == 0 ? t[4] : angleTime(-method[1], d[5], false);
            t[6] = method[2] == 0 ? t[5] + method[3] / 60 : angleTime(-method[2], d[6], false);
        }
        if (adjustHighLats == AngleBased) {
            double night = fix(t[1] - t[4], 24);
            t[0] = limit(t[0], t[1], method[0] / 60 * night, -1);
            if (method[1] != 0) t[5] = limit(t[5], t[4], method[1] / 60 * night, 1);
            if (method[2] != 0) t[6] = limit(t[6], t[4], method[2] / 60 * night, 1);
        }
        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            result.add(format(t[i] + timeZone - longitude / 15 + offsets[i] / 60.0));
        }
        return result;
    }

    /** A time at most portion hours from base (before it for sign -1), or that bound if it is unknown. */
    private static double limit(double time, double base, double portion, int sign) {
        double diff = sign * (time - base);
        return Double.isNaN(time) || diff > portion ? base + sign * portion : time;
    }

    private String format(double time) {
        if (Double.isNaN(time)) return "-----";
        int minutes = (int) Math.floor(fix(time, 24) * 60 + 0.5) % (24 * 60);
        int hour = minutes / 60;
        if (timeFormat == Time24) {
            return String.format(Locale.ENGLISH, "%02d:%02d", hour, minutes % 60);
        }
        return String.format(Locale.ENGLISH, "%02d:%02d %s", (hour + 11) % 12 + 1, minutes % 60, hour < 12 ? "am" : "pm");
    }

    /** Julian day number at 0h UT of a Gregorian date. */
    private static double julianDay(int year, int month, int day) {
        if (month <= 2) {
            year -= 1;
            month += 12;
        }
        int century = year / 100;
        int leap = 2 - century + century / 4;
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + leap - 1524.5;
    }

    /** {declination in degrees, equation of time in hours} at the given hour of the day. */
    private double[] sun(double hour) {
        double d = jDate + hour / 24 - 2451545.0;
        double g = Math.toRadians(fix(357.529 + 0.98560028 * d, 360));
        double q = fix(280.459 + 0.98564736 * d, 360);
        double l = Math.toRadians(fix(q + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g), 360));
        double e = Math.toRadians(23.439 - 0.00000036 * d);
        double ra = fix(Math.toDegrees(Math.atan2(Math.cos(e) * Math.sin(l), Math.cos(l))), 360) / 15;
        double eqt = q / 15 - ra;
        eqt -= 24 * Math.round(eqt / 24);
        return new double[]{Math.toDegrees(Math.asin(Math.sin(e) * Math.sin(l))), eqt};
    }

    private double noon(double hour) {
        return fix(12 - sun(hour)[1], 24);
    }

    /** When the sun's altitude is the given number of degrees, before or after noon. */
    private double angleTime(double altitude, double hour, boolean beforeNoon) {
        double decl = Math.toRadians(sun(hour)[0]);
        double phi = Math.toRadians(lat);
        double cos = (Math.sin(Math.toRadians(altitude)) - Math.sin(decl) * Math.sin(phi)) / (Math.cos(decl) * Math.cos(phi));
        double h = Math.toDegrees(Math.acos(cos)) / 15;
        return noon(hour) + (beforeNoon ? -h : h);
    }

    private double asrTime(double hour) {
        double decl = sun(hour)[0];
        double factor = asrJuristic + 1;
        double altitude = Math.toDegrees(Math.atan(1 / (factor + Math.tan(Math.toRadians(Math.abs(lat - decl))))));
        return angleTime(altitude, hour, false);
    }

    private static double fix(double value, double range) {
        value = value % range;
        return value < 0 ? value + range : value;
    }
}

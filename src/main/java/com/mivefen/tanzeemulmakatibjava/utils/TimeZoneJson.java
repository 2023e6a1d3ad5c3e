package com.mivefen.tanzeemulmakatibjava.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * A time zone of the settings screen's list: its text and its offset from UTC in hours. The list
 * ships with the app as timezones.json beside this class; entry 73 is India Standard Time.
 */
public class TimeZoneJson {
    private String text;
    private double offset;

    public String getText() {
        return text;
    }

    public double getOffset() {
        return offset;
    }

    /** All the time zones, in the order of the data file. */
    public List<TimeZoneJson> getInstance() {
        try (Reader reader = new InputStreamReader(TimeZoneJson.class.getResourceAsStream("timezones.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<List<TimeZoneJson>>() {
            }.getType());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

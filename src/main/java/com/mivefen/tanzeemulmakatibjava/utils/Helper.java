/*
 * Static helpers for computing an age in whole years and turning a 24-hour "HH:MM" time into
 * 12-hour text.
 */
package com.mivefen.tanzeemulmakatibjava.utils;

import java.util.Calendar;

public class Helper {
    /** Whole years from the birth date to today: one more on each birthday. */
    public static int age(Calendar birth) {
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // Subtracts one year when this year's birthday has not come yet, for example born 20 June
        // 2000 and today 10 June 2030 gives 30 - 1 = 29.
        if (today.get(Calendar.MONTH) < birth.get(Calendar.MONTH) || today.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) {
            age--;
        }
        return age;
    }

    /**
     * Needs at least five characters, two hour digits first, or charAt throws; "13:05" gives hour
     * 1 and "1:05PM", and "00:30" gives "12:30AM", with no space before the suffix.
     */
    public static String convert12(String t) {
        int hour = (t.charAt(0) - '0') * 10 + (t.charAt(1) - '0');
        String ans = hour < 12 ? "AM" : "PM";
        hour = hour % 12;
        String res = hour + "";
        if (hour == 0) {
            res = "12";
            for (int i = 2; i < 5; i++) {
                res += t.charAt(i);
            }
        } else {
            System.out.print(hour);
            for (int i = 2; i < 5; i++) {
                res += t.charAt(i);
            }
        }
        res += ans;
        return res;
    }
}

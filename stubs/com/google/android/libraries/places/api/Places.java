package com.google.android.libraries.places.api;

import android.content.Context;

/**
 * Stand-in for Google Places (not served by any registry here). The place search it opens is
 * com.google.android.libraries.places.widget.AutocompleteActivity, which needs no key.
 */
public class Places {
    public static void initialize(Context context, String key) {
    }
}

package com.google.android.libraries.places.widget.model;

/** Stand-in for Google Places' display mode of the place search (not served by any registry here). */
public enum AutocompleteActivityMode {
    OVERLAY
}

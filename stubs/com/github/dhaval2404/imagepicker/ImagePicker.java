// Stand-in for the ImagePicker library (com.github.dhaval2404:imagepicker), which no registry here serves.
// with(activity)...start(requestCode) opens ImagePickerActivity, which lets the user pick a picture and
// hands the caller's onActivityResult a file Uri of a readable copy, scaled and compressed as asked.
// crop() is accepted and leaves the picture whole (this stand-in has no cropping screen).
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

public class ImagePicker {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Builder with(Activity activity) {
            return new Builder(activity);
        }
    }

    public static final class Builder {
        private final Activity activity;
        private int maxKb, maxWidth, maxHeight;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder crop() {
            return this;
        }

        public Builder compress(int maxKb) {
            this.maxKb = maxKb;
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
            return this;
        }

        public void start(int requestCode) {
            Intent intent = new Intent(activity, ImagePickerActivity.class)
                    .putExtra(ImagePickerActivity.MAX_KB, maxKb)
                    .putExtra(ImagePickerActivity.MAX_WIDTH, maxWidth)
                    .putExtra(ImagePickerActivity.MAX_HEIGHT, maxHeight);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}

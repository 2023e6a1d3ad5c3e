// Stand-in for the ImagePicker library's picking screen (com.github.dhaval2404:imagepicker): asks the
// system for an image (ACTION_GET_CONTENT), writes a copy no larger than the asked size and weight into
// the cache folder and returns its file Uri with RESULT_OK (RESULT_CANCELED when nothing was picked).
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class ImagePickerActivity extends Activity {
    static final String MAX_KB = "maxKb", MAX_WIDTH = "maxWidth", MAX_HEIGHT = "maxHeight";
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Only the system picker is asked for a picture; the library's own screen can also
            // offer the camera, which this stub leaves out.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri copy = null;
        if (requestCode == PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                copy = copy(data.getData());
            } catch (Exception e) {
                copy = null;
            }
        }
        if (copy != null) {
            setResult(RESULT_OK, new Intent().setData(copy));
        } else {
            // A copy that fails also gives RESULT_CANCELED here, whereas the library reports such
            // a failure with its own error result code.
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private Uri copy(Uri picked) throws Exception {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(picked)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            return null;
        }
        int maxW = getIntent().getIntExtra(MAX_WIDTH, 0), maxH = getIntent().getIntExtra(MAX_HEIGHT, 0);
        if (maxW > 0 && maxH > 0 && (bitmap.getWidth() > maxW || bitmap.getHeight() > maxH)) {
            float scale = Math.min((float) maxW / bitmap.getWidth(), (float) maxH / bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        int maxBytes = getIntent().getIntExtra(MAX_KB, 0) * 1024;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 95;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (maxBytes > 0 && out.size() > maxBytes && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File file = new File(getCacheDir(), "image_picker_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        }
        return Uri.fromFile(file);
    }
}

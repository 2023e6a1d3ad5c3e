/*
 * Loads a Uri into an ImageView with Glide, showing the loading drawable while waiting and on
 * error, and caching both the source and the transformed image on disk.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class MyGlide2 {

    public static void with(Context con, Uri uri, ImageView iv) {
        Glide.with(con)
                .load(uri)
                .placeholder(R.drawable.loading)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.loading)
                .into(iv);

    }
}

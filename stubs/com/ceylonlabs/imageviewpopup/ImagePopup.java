package com.ceylonlabs.imageviewpopup;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Stand-in for the ImagePopup library (not served by any registry here), written from its one
 * caller, EmaktabReg: shows an image, loaded through Glide, in a dialog of the given size.
 */
public class ImagePopup {
    private final Context context;
    private final ImageView imageView;
    private boolean fullScreen;
    private int windowWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int windowHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public ImagePopup(Context context) {
        this.context = context;
        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setWindowHeight(int windowHeight) {
        this.windowHeight = windowHeight;
    }

    public void setWindowWidth(int windowWidth) {
        this.windowWidth = windowWidth;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        imageView.setPadding(left, top, right, bottom);
    }

    public void initiatePopupWithGlide(String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Full screen fills the window; otherwise the window takes the set width and height. */
    public void viewPopup() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(imageView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        if (fullScreen) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            dialog.getWindow().setLayout(windowWidth, windowHeight);
        }
    }
}

/*
 * Opens a SweetAlertDialog with the given type, title, text and button label and shows it at once.
 * Pressing the button closes the dialog with its animation and then runs the listener, if one was
 * given.
 */
package com.mivefen.tanzeemulmakatibjava.utils;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class ShowDialog {

    /**
     * A null listener is allowed; the button then just closes the dialog.
     */
    public static void showdialog(Context context, int type, String title, String msg, String buttonText,final MyClick listener){
        new SweetAlertDialog(context, type)
                .setTitleText(title)
                .setContentText(msg)
                .setConfirmText(buttonText)

                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                        if (listener != null){
                            listener.onClick();
                        }
                    }
                })
                .show();

    }

}

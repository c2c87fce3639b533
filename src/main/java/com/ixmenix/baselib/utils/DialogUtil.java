/*
 * Builds and immediately shows platform AlertDialogs with a message and two buttons, and reports
 * button presses to an optional listener. Both public methods use the private builder for the
 * title, message and cancelability, then add their own buttons. showAll uses fixed 取消/确定 labels
 * and reports only the confirm press through OnDialogConfirmListener. showAllCustomBtn takes both
 * labels and reports each press through OnDialogAllListener.
 */
package com.ixmenix.baselib.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * Confirmation dialogs.
 */
public class DialogUtil {

    public interface OnDialogConfirmListener {
        void onConfirm();
    }

    public interface OnDialogAllListener {
        void onConfirm();

        void onCancel();
    }

    /** A dialog with 取消 and 确定; only 确定 is reported. An empty title shows none. */
    public static AlertDialog showAll(Context context, String title, String message, boolean cancelable,
                                      final OnDialogConfirmListener listener) {
        AlertDialog.Builder builder = builder(context, title, message, cancelable);
        // A null click listener makes this button only dismiss the dialog.
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The listener is checked at click time, so a null listener gives buttons that
                // only dismiss.
                if (listener != null) listener.onConfirm();
            }
        });
        // show() creates and displays the dialog in one step, so the context must be able to host
        // a window.
        return builder.show();
    }

    /** A dialog with the given button texts; both buttons are reported. An empty title shows none. */
    public static AlertDialog showAllCustomBtn(Context context, String title, String message, String cancelText,
                                               String confirmText, boolean cancelable, final OnDialogAllListener listener) {
        AlertDialog.Builder builder = builder(context, title, message, cancelable);
        builder.setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // onCancel fires only for the negative button; dismissing with back or an outside
                // touch calls neither method.
                if (listener != null) listener.onCancel();
            }
        });
        builder.setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) listener.onConfirm();
            }
        });
        return builder.show();
    }

    private static AlertDialog.Builder builder(Context context, String title, String message, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(cancelable);
        return builder;
    }
}

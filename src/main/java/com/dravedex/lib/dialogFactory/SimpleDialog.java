/*
 * Builds ready-made AlertDialogs; Description shows a titled message whose accept and cancel
 * buttons each call the caller's own listener.
 */
package com.dravedex.lib.dialogFactory;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.dravedex.lib.R;

/**
 * Ready-made dialogs.
 */
public class SimpleDialog {

    /** A message with an accept and a cancel button. */
    public static void Description(Context context, String title, String message,
                                   DialogInterface.OnClickListener positive,
                                   DialogInterface.OnClickListener negative) {
        // show() both creates and displays the dialog, so nothing is returned; a null listener
        // leaves its button just dismissing the dialog.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.accept, positive)
                .setNegativeButton(R.string.cancel, negative)
                .show();
    }
}

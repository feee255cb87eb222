/*
 * Wraps a plain list AlertDialog in one static call and passes the tapped entry's text to a
 * callback.
 */
package cek.com.askquestion.screen.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.dravedex.lib.callback.EasyCallback;

public class SimpleDialog {

    /**
     * The callback gets list[which], the item's text rather than its index. For list {"A","B"},
     * tapping the second row passes "B".
     */
    public static void ListDialogCreate(Context context, String title, String[] list, EasyCallback<String> callback) {
        // Any exception while building or showing the dialog is only printed, so the caller gets
        // neither a callback nor an error.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT);
            builder.setTitle(title)
                    .setItems(list, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.callback(list[which]);
                        }
                    });
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

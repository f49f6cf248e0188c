package com.valnozo.android.berjac.Utils;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * Message dialogs with one button; the button only closes the dialog. The caller shows it.
 */
public class AlertDialogUtils {

    public static AlertDialog simpleDialogMessage(Context context, String message, String button){
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(button, null)
                .create();
    }

    public static AlertDialog titleDialogMessage(Context context, String title, String message, String button){
        AlertDialog dialog = simpleDialogMessage(context, message, button);
        dialog.setTitle(title);
        return dialog;
    }
}

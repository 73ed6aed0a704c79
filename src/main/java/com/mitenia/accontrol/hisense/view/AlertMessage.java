package com.mitenia.accontrol.hisense.view;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Alert dialogs of a screen. A code's text is the string resource named alert_ and the code.
 */
public class AlertMessage {
    private final Context context;

    public AlertMessage(Context context) {
        this.context = context;
    }

    public void dialog(int code) {
        int id = context.getResources().getIdentifier("alert_" + code, "string", context.getPackageName());
        dialog(context.getString(id));
    }

    public void dialog(String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}

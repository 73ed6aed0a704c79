/*
 * Gives every screen a context field set on create, an action-bar title setter and one progress
 * dialog that show opens and dismiss closes.
 */
package com.mitenia.accontrol.hisense.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

/**
 * Base of the screens: title bar and progress dialog shared by the screens.
 */
public class BaseActivity extends Activity {
    protected Context mContext;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    protected void setTitleBarTitle(int titleId) {
        getActionBar().setTitle(titleId);
    }

    protected void showProgressDialog(String message) {
        // Each call replaces the held dialog, so dismissProgressDialog closes only the latest one.
        progressDialog = ProgressDialog.show(this, null, message);
    }

    protected void dismissProgressDialog() {
        // Before any show the field is null, and dismissing is then a no-op.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}

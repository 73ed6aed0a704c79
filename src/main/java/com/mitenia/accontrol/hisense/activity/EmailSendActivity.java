package com.mitenia.accontrol.hisense.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.mitenia.accontrol.hisense.R;

/**
 * Tells the user that the confirmation email was sent to the "email" extra.
 */
public class EmailSendActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setText(getString(R.string.email_sent, getIntent().getStringExtra("email")));
        setContentView(message);
    }
}

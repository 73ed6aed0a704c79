package com.mitenia.accontrol.hisense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.mitenia.accontrol.hisense.activity.SignUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private SignUpActivity launch() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SignUpActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
    }

    private ClickableSpan link(SignUpActivity activity, int textId, String words) {
        Spanned text = (Spanned) ((TextView) activity.findViewById(textId)).getText();
        int start = text.toString().indexOf(words);
        ClickableSpan span = text.getSpans(start, start, ClickableSpan.class)[0];
        assertEquals(start, text.getSpanStart(span));
        assertEquals(start + words.length(), text.getSpanEnd(span));
        return span;
    }

    @Test
    public void startsWithTitleDisabledSignUpAndLinks() {
        SignUpActivity activity = launch();
        assertEquals("Sign up", activity.getActionBar().getTitle().toString());
        assertFalse(activity.findViewById(R.id.btn_signup).isEnabled());
        link(activity, R.id.agreement1_text, "End User Terms and Conditions");
        link(activity, R.id.agreement2_text, "Privacy Policy");
    }
}

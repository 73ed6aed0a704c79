/*
 * Robolectric tests drive the sign-up screen through its views. launch starts it from the
 * package's launch intent, and signUp fills every field, ticks both agreement boxes and clicks
 * sign-up. The remaining helpers read the newest alert, find a link's clickable span and check
 * that no progress dialog is left showing. Each test launches fresh screens and checks the result
 * through the alert text, the focused view, the next started intent and whether the screen is
 * finishing.
 */
package com.mitenia.accontrol.hisense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.mitenia.accontrol.hisense.activity.EmailSendActivity;
import com.mitenia.accontrol.hisense.activity.EnterCodeActivity;
import com.mitenia.accontrol.hisense.activity.SignUpActivity;
import com.mitenia.accontrol.hisense.activity.WebViewActitity;
import com.mitenia.aylasdk.AylaUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    /**
     * The application context supplies the system services to fake and the strings that alerts are
     * expected to show.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private SignUpActivity launch() {
        // The manifest's launcher entry is checked on every launch, so these tests fail if another
        // screen becomes the launcher.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SignUpActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume, so views, title and listeners exist before the test
        // touches them.
        return Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
    }

    /**
     * Both boxes are always ticked because the button is enabled only when both are checked, and
     * performClick runs the real click listener.
     */
    private void signUp(SignUpActivity activity, String firstName, String lastName, String email,
                        String password, String confirmPassword) {
        ((EditText) activity.findViewById(R.id.firstname)).setText(firstName);
        ((EditText) activity.findViewById(R.id.lastname)).setText(lastName);
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        ((EditText) activity.findViewById(R.id.comfirm_password)).setText(confirmPassword);
        ((CheckBox) activity.findViewById(R.id.agreement1_check)).setChecked(true);
        ((CheckBox) activity.findViewById(R.id.agreement2_check)).setChecked(true);
        activity.findViewById(R.id.btn_signup).performClick();
    }

    /**
     * Finds the span at the phrase's first occurrence and asserts it covers exactly that phrase:
     * for "Privacy Policy" at index s it must run from s to s + 14.
     */
    private ClickableSpan link(SignUpActivity activity, int textId, String words) {
        Spanned text = (Spanned) ((TextView) activity.findViewById(textId)).getText();
        int start = text.toString().indexOf(words);
        ClickableSpan span = text.getSpans(start, start, ClickableSpan.class)[0];
        assertEquals(start, text.getSpanStart(span));
        assertEquals(start + words.length(), text.getSpanEnd(span));
        return span;
    }

    /**
     * Reads the message of whichever alert dialog was shown last, so earlier alerts are ignored.
     */
    private String alertText() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * Every dialog ever shown is listed, so this passes when each progress dialog has been
     * dismissed, not only when none was shown.
     */
    private void assertProgressGone() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        }
    }

    @Test
    public void startsWithTitleDisabledSignUpAndLinks() {
        SignUpActivity activity = launch();
        assertEquals("Sign up", activity.getActionBar().getTitle().toString());
        // The button starts disabled because neither agreement box is ticked yet.
        assertFalse(activity.findViewById(R.id.btn_signup).isEnabled());
        link(activity, R.id.agreement1_text, "End User Terms and Conditions");
        link(activity, R.id.agreement2_text, "Privacy Policy");
    }

    /**
     * The button follows both boxes: ticking one leaves it off, ticking both turns it on, and
     * unticking either turns it off again.
     */
    @Test
    public void bothAgreementsEnableSignUp() {
        SignUpActivity activity = launch();
        CheckBox box1 = activity.findViewById(R.id.agreement1_check);
        CheckBox box2 = activity.findViewById(R.id.agreement2_check);
        box1.setChecked(true);
        assertFalse(activity.findViewById(R.id.btn_signup).isEnabled());
        box2.setChecked(true);
        assertTrue(activity.findViewById(R.id.btn_signup).isEnabled());
        box1.setChecked(false);
        assertFalse(activity.findViewById(R.id.btn_signup).isEnabled());
    }

    /**
     * Each link's span is clicked by hand, and the captured intent then builds the web page
     * screen, whose only child of the content frame is the WebView. The asset file names contain
     * spaces and must match exactly.
     */
    @Test
    public void linksOpenTheirPages() {
        SignUpActivity activity = launch();
        String[][] links = {{"End User Terms and Conditions", "file:///android_asset/End User Terms and Conditions.html"},
                {"Privacy Policy", "file:///android_asset/Privacy Policy.html"}};
        int[] texts = {R.id.agreement1_text, R.id.agreement2_text};
        for (int i = 0; i < texts.length; i++) {
            link(activity, texts[i], links[i][0]).onClick(activity.findViewById(texts[i]));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActitity.class.getName(), intent.getComponent().getClassName());
            WebViewActitity page = Robolectric.buildActivity(WebViewActitity.class, intent).setup().get();
            WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(links[i][1], shadowOf(webView).getLastLoadedUrl());
        }
    }

    @Test
    public void codeButtonOpensEnterCode() {
        SignUpActivity activity = launch();
        activity.findViewById(R.id.btn_code).performClick();
        assertEquals(EnterCodeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The code button opens its screen without finishing sign-up, so the user can come back.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void firstFailingCheckIsShownAndFocused() {
        // Each row gives first name, last name, email, password, confirm, the expected alert and
        // the field that must hold focus. Each row breaks one more check than the rows before it
        // passed, in order: empty first name, one-letter first name, "bob@", a password with no
        // digit, and a confirm that differs in its last character.
        Object[][] cases = {
                {"", "Lee", "ann@example.com", "abc12345", "abc12345", R.string.alert_101, R.id.firstname},
                {"A", "Lee", "ann@example.com", "abc12345", "abc12345", R.string.alert_114, R.id.firstname},
                {"Ann", "Lee", "bob@", "abc12345", "abc12345", R.string.alert_97, R.id.email},
                {"Ann", "Lee", "ann@example.com", "abcdefgh", "abcdefgh", R.string.alert_138, R.id.password},
                {"Ann", "Lee", "ann@example.com", "abc12345", "abc12346", R.string.alert_42, R.id.comfirm_password},
        };
        for (Object[] c : cases) {
            // A fresh screen per row keeps focus and field state from carrying over.
            SignUpActivity activity = launch();
            signUp(activity, (String) c[0], (String) c[1], (String) c[2], (String) c[3], (String) c[4]);
            assertEquals(context.getString((Integer) c[5]), alertText());
            assertTrue(activity.findViewById((Integer) c[6]).isFocused());
            // A failed check must start no screen.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void noConnectionShowsItsAlertAlone() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network info exists but is disconnected, so the connection check fails rather than
        // the null case.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        SignUpActivity activity = launch();
        // All fields are empty, yet only the connection alert may appear, so connectivity is
        // checked before any field rule. A single shown dialog also means no progress dialog was
        // opened.
        signUp(activity, "", "", "", "", "");
        assertEquals(context.getString(R.string.alert_96), alertText());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void signUpOpensEmailSent() {
        SignUpActivity activity = launch();
        // The spaces are trimmed before checking and sending, so " abc12345" becomes "abc12345"
        // and matches the confirm field.
        signUp(activity, " Ann ", "Lee ", " ann@example.com ", " abc12345", "abc12345");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(EmailSendActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("ann@example.com", intent.getStringExtra("email"));
        EmailSendActivity sent = Robolectric.buildActivity(EmailSendActivity.class, intent).setup().get();
        TextView message = (TextView) ((ViewGroup) sent.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(message.getText().toString().contains("ann@example.com"));
        assertProgressGone();
        assertTrue(activity.isFinishing());
        AylaUser submitted = new AylaUser();
        // updateUser fills a new user as sign-up does, which shows the trimmed email and password
        // that were sent.
        activity.updateUser(submitted);
        assertEquals("ann@example.com", submitted.getEmail());
        assertEquals("abc12345", submitted.getPassword());
    }

    @Test
    public void signUpAgainResendsConfirmation() {
        SignUpActivity first = launch();
        signUp(first, "Bob", "Lee", " bob@example.com ", "abc12345", "abc12345");
        assertEquals(EmailSendActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        SignUpActivity activity = launch();
        signUp(activity, "Bob", "Lee", "bob@example.com", "abc12345", "abc12345");
        assertEquals(context.getString(R.string.resend_email), alertText());
        assertProgressGone();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}

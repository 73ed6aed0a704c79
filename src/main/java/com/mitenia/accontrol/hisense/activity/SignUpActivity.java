/*
 * Runs a sign-up screen that collects name, email and password and creates an account through the
 * login manager from MiteNia.sharedInstance(). Two agreement checkboxes must both be ticked before
 * the sign-up button is enabled. Each agreement text gets a coloured, non-underlined tappable
 * range that opens a bundled HTML asset in WebViewActitity. A click checks connectivity, validates
 * the fields in a fixed order and then calls userSignUp, which shows a progress dialog and sends
 * the request. Success leads to EmailSendActivity; an "already taken" email error triggers a
 * resend of the confirmation email; other errors show an alert or toast. The email field is
 * written in signUpClicked and read later by the async callbacks, so validation must run before
 * any request.
 */
package com.mitenia.accontrol.hisense.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.mitenia.accontrol.hisense.R;
import com.mitenia.accontrol.hisense.util.CheckUtil;
import com.mitenia.accontrol.hisense.util.LanguageUtil;
import com.mitenia.accontrol.hisense.view.AlertMessage;
import com.mitenia.accontrol.libwrapper.app.BaseConfig;
import com.mitenia.accontrol.libwrapper.util.InputChecker;
import com.mitenia.accontrol.libwrapper.util.PhoneStateUtil;
import com.mitenia.aylasdk.AylaAPIRequest;
import com.mitenia.aylasdk.AylaEmailTemplate;
import com.mitenia.aylasdk.MiteNia;
import com.mitenia.aylasdk.AylaUser;
import com.mitenia.aylasdk.error.AylaError;
import com.mitenia.aylasdk.error.ErrorListener;

import java.util.Locale;

/**
 * 注册界面
 */
public class SignUpActivity extends BaseActivity
        implements View.OnClickListener {
    /**
     * Substring that errorDisplay looks for, together with "has already been taken", to recognise
     * an error about an email that is already registered.
     */
    private static final String kSignUpEmail = "email";
    private EditText etFirstName;
    private EditText etLastName;
    private EditText etEmail;
    private EditText etPassword;
    private EditText etConfirmPassword;
    private Button btnSignUp;

    /**
     * Snapshots of the inputs taken on each sign-up click; email is read again after the request
     * returns, by errorDisplay and signUpFinish.
     */
    private String firstName;
    private String lastName;
    private String email;
    private String password;
    private String confirmPassword;

    /**
     * One AlertMessage shared by every validation and error path; dialog is called with either a
     * numeric code or a ready string.
     */
    AlertMessage alert = new AlertMessage(SignUpActivity.this);
    /**
     * The same subject is put on both the sign-up template and the resend template.
     */
    private String emailSubject = "Sign-up Confirmation";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        initView();
    }

    private void initView() {
        setTitleBarTitle(R.string.title_activity_signup);
        etFirstName = findViewById(R.id.firstname);
        etLastName = findViewById(R.id.lastname);
        etEmail = findViewById(R.id.email);
        etPassword = findViewById(R.id.password);
        etConfirmPassword = findViewById(R.id.comfirm_password);
        // This button is routed through onClick to EnterCodeActivity.
        findViewById(R.id.btn_code).setOnClickListener(this);
        btnSignUp = findViewById(R.id.btn_signup);
        btnSignUp.setOnClickListener(this);
        // Each listener reads the other box's current state, because the callback only reports its
        // own box. Example: ticking box 1 while box 2 is clear leaves the button disabled; ticking
        // box 2 afterwards enables it. The button's starting state comes from the layout, not from
        // this code.
        final CheckBox checkBox1 = findViewById(R.id.agreement1_check);
        final CheckBox checkBox2 = findViewById(R.id.agreement2_check);
        checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && checkBox2.isChecked()) {
                    btnSignUp.setEnabled(true);
                } else {
                    btnSignUp.setEnabled(false);
                }
            }
        });
        checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && checkBox1.isChecked()) {
                    btnSignUp.setEnabled(true);
                } else {
                    btnSignUp.setEnabled(false);
                }
            }
        });
        TextView agreement1Text = findViewById(R.id.agreement1_text);
        // The layout text is trimmed before the span is built, so the offsets computed inside
        // getAgreement1Span refer to the trimmed string.
        String agreement1 = agreement1Text.getText().toString().trim();
        agreement1Text.setText(getAgreement1Span(agreement1));
        // LinkMovementMethod is what lets taps on the text reach the ClickableSpan; without it the
        // range would only be coloured.
        agreement1Text.setMovementMethod(LinkMovementMethod.getInstance());

        TextView agreement2Text = findViewById(R.id.agreement2_text);
        String agreement2 = agreement2Text.getText().toString().trim();
        agreement2Text.setText(getAgreement2Span(agreement2));
        // The same treatment as above, for the privacy text.
        agreement2Text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        // Only the sign-up and code buttons register this listener; any other id is ignored.
        switch (v.getId()) {
            case R.id.btn_signup:
                signUpClicked();
                break;
            case R.id.btn_code:
                Intent intent = new Intent(this, EnterCodeActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private SpannableString getAgreement1Span(String contrat) {
        final SpannableString spanString = new SpannableString(contrat);

        // A language that LanguageUtil does not accept is treated as "en", which selects the
        // phrase-search branch below.
        String shortLanguage = Locale.getDefault().getLanguage();
        if (!LanguageUtil.checkShortLanguage(shortLanguage)) {
            shortLanguage = "en";
        }

        int[] range;
        if (shortLanguage.equals("iw")) {
            range = new int[]{25, 54};
        } else if (shortLanguage.equals("ar")) {
            range = new int[]{20, 50};
        } else {
            range = new int[]{contrat.indexOf("End User"), contrat.indexOf("End User") + "End User Terms and Conditions".length()};
        }

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SignUpActivity.this, WebViewActitity.class);
                // WebViewActitity receives the asset path as "url" and an empty "title".
                intent.putExtra("url", "file:///android_asset/End User Terms and Conditions.html");
                intent.putExtra("title", "");
                SignUpActivity.this.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The underline is removed; the link colour comes from the separate
                // ForegroundColorSpan added below.
                ds.setUnderlineText(false);
            }
        };
        // The click span and the colour span cover the same range. With SPAN_EXCLUSIVE_EXCLUSIVE,
        // neither span grows when text is inserted at its edges.
        spanString.setSpan(clickableSpan, range[0], range[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.theme_light));
        spanString.setSpan(colorSpan, range[0], range[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    private SpannableString getAgreement2Span(String contrat) {
        final SpannableString spanString = new SpannableString(contrat);

        String shortLanguage = Locale.getDefault().getLanguage();
        if (!LanguageUtil.checkShortLanguage(shortLanguage)) {
            shortLanguage = "en";
        }

        int[] range;
        if (shortLanguage.equals("iw")) {
            range = new int[]{25, 39};
        } else if (shortLanguage.equals("ar")) {
            range = new int[]{20, 35};
        } else {
            // Same scheme as the first agreement, using the 14 characters of "Privacy Policy".
            // Example: if "Privacy" starts at 30, the range is {30, 44}.
            range = new int[]{contrat.indexOf("Privacy"), contrat.indexOf("Privacy") + "Privacy Policy".length()};
        }

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SignUpActivity.this, WebViewActitity.class);
                intent.putExtra("url", "file:///android_asset/Privacy Policy.html");
                intent.putExtra("title", "");
                SignUpActivity.this.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        spanString.setSpan(clickableSpan, range[0], range[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.theme_light));
        spanString.setSpan(colorSpan, range[0], range[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }


    /**
     * Builds a single text with up to three links, which open Agreement.html, Terms.html and
     * Policy.html. For "es", the whole text is instead one link to Total.html.
     */
    private SpannableString getClickableSpan(String contrat) {
        String shortLanguage = Locale.getDefault().getLanguage();
        if (!LanguageUtil.checkShortLanguage(shortLanguage)) {
            shortLanguage = "en";
        }

        SpannableString spanString;
        if (shortLanguage.equals("es")) {
            spanString = new SpannableString(contrat);
            ClickableSpan clickableSpan0 = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(SignUpActivity.this, WebViewActitity.class);
                    intent.putExtra("url", "file:///android_asset/Total.html");
                    intent.putExtra("title", "");
                    SignUpActivity.this.startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };
            // The end index is length - 1, so the last character (for example a closing full stop)
            // stays unlinked. Example: in a 60-character text, characters 0 to 58 are linked.
            spanString.setSpan(clickableSpan0, 0, contrat.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan colorSpan0 = new ForegroundColorSpan(getResources().getColor(R.color.theme_light));
            spanString.setSpan(colorSpan0, 0, contrat.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spanString = new SpannableString(contrat);
            int[] range0 = null;
            int[] range1 = null;
            int[] range2 = null;
            if (shortLanguage.equals("en")) {
                // Each range runs from the start of a document name to the start of the separator
                // that follows it. Example: in "...End User License Agreement, Terms of Use and
                // Privacy Policy.", the ranges are "End User License Agreement", "Terms of Use"
                // and "Privacy Policy" without the final full stop.
                range0 = new int[]{contrat.indexOf("End User"), contrat.indexOf(", Terms")};
                range1 = new int[]{contrat.indexOf("Terms of"), contrat.indexOf(" and Privacy")};
                range2 = new int[]{contrat.indexOf("Privacy"), contrat.length() - 1};
            } else if (shortLanguage.equals("fr")) {
                range0 = new int[]{contrat.indexOf("contrat de licence"), contrat.indexOf(",les conditions")};
                range1 = new int[]{contrat.indexOf("les conditions"), contrat.indexOf(" et la")};
                range2 = new int[]{contrat.indexOf("la politique"), contrat.length() - 1};
            } else if (shortLanguage.equals("pt")) {
                range0 = new int[]{contrat.indexOf("Contrato de"), contrat.indexOf(", com os Termos")};
                range1 = new int[]{contrat.indexOf("Termos de"), contrat.indexOf("e a com Política")};
                range2 = new int[]{contrat.indexOf("Política"), contrat.length() - 1};
            } else if (shortLanguage.equals("it")) {
                range0 = new int[]{contrat.indexOf("Accordo di"), contrat.indexOf(", i Termini")};
                range1 = new int[]{contrat.indexOf("i Termini di"), contrat.indexOf(" e la Politica")};
                range2 = new int[]{contrat.indexOf("Politica sulla"), contrat.length() - 1};
            } else if (shortLanguage.equals("nl")) {
                range0 = new int[]{contrat.indexOf("licentieovereenkomst voor"), contrat.indexOf(", Gebruiksvoorwaarden en")};
                range1 = new int[]{contrat.indexOf("Gebruiksvoorwaarden"), contrat.indexOf(" en Privacybeleid")};
                range2 = new int[]{contrat.indexOf("Privacybeleid"), contrat.length() - 1};
            } else if (shortLanguage.equals("de")) {
                range0 = new int[]{contrat.indexOf("Endbenutzer-Lizenzvereinbarung"), contrat.indexOf(", den Nutzungsbedingungen")};
                range1 = new int[]{contrat.indexOf("den Nutzungsbedingungen"), contrat.indexOf(" und der")};
                range2 = new int[]{contrat.indexOf("Datenschutzrichtlinie"), contrat.length() - 1};
            } else if (shortLanguage.equals("pl")) {
                range0 = new int[]{contrat.indexOf("Umową licencyjną"), contrat.indexOf(" oraz warunkami")};
                range1 = new int[]{contrat.indexOf("warunkami użytkowania"), contrat.indexOf(" oraz polityką")};
                range2 = new int[]{contrat.indexOf("polityką prywatności"), contrat.length() - 1};
            } else if (shortLanguage.equals("ko")) {
                // For Korean, the third range ends where the following particle "에 동의하게" begins,
                // not at length - 1.
                range0 = new int[]{contrat.indexOf("사용자 라이센스 동의"), contrat.indexOf(", 이용 약관")};
                range1 = new int[]{contrat.indexOf("이용 약관"), contrat.indexOf(" 과 개인 정보")};
                range2 = new int[]{contrat.indexOf("개인 정보 방침"), contrat.indexOf("에 동의하게")};
            } else if (shortLanguage.equals("iw")) {
                // "iw" and "ar" again use fixed offsets instead of a phrase search.
                range0 = new int[]{40, 62};
                range1 = new int[]{64, 75};
                range2 = new int[]{78, 93};
            } else if (shortLanguage.equals("ar")) {
                range0 = new int[]{41, 71};
                range1 = new int[]{73, 88};
                range2 = new int[]{90, 104};
            } else if (shortLanguage.equals("ru")) {
                range0 = new int[]{contrat.indexOf("Лицензионным соглашением"), contrat.indexOf(", Условиями")};
                range1 = new int[]{contrat.indexOf("Условиями использования"), contrat.indexOf(" и Политикой")};
                range2 = new int[]{contrat.indexOf("Политикой"), contrat.length() - 1};
            }

            // The three click spans differ only in the asset they open; each is paired with a
            // colour span over the same range.
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(SignUpActivity.this, WebViewActitity.class);
                    intent.putExtra("url", "file:///android_asset/Agreement.html");
                    intent.putExtra("title", "");
                    SignUpActivity.this.startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };
            spanString.setSpan(clickableSpan1, range0[0], range0[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.theme_light));
            spanString.setSpan(colorSpan1, range0[0], range0[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(SignUpActivity.this, WebViewActitity.class);
                    intent.putExtra("url", "file:///android_asset/Terms.html");
                    intent.putExtra("title", "");
                    SignUpActivity.this.startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };
            spanString.setSpan(clickableSpan2, range1[0], range1[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.theme_light));
            spanString.setSpan(colorSpan2, range1[0], range1[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ClickableSpan clickableSpan3 = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(SignUpActivity.this, WebViewActitity.class);
                    intent.putExtra("url", "file:///android_asset/Policy.html");
                    intent.putExtra("title", "");
                    SignUpActivity.this.startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };
            spanString.setSpan(clickableSpan3, range2[0], range2[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(getResources().getColor(R.color.theme_light));
            spanString.setSpan(colorSpan3, range2[0], range2[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanString;
    }

    private void signUpClicked() {
        // With no connection, alert 96 is shown and no field is read or checked.
        if (PhoneStateUtil.hasInternet(SignUpActivity.this)) {
            // Validation uses trimmed copies, and updateUser trims the fields it submits alike.
            email = etEmail.getText().toString().trim();
            password = etPassword.getText().toString().trim();
            confirmPassword = etConfirmPassword.getText().toString();
            firstName = etFirstName.getText().toString().trim();
            lastName = etLastName.getText().toString().trim();
            // Only the first failing check is reported, and focus moves to that field. The order
            // is first name, last name, email, password, then confirmation. Names must be 2 to 60
            // characters after trimming. Example: "A" fails with 114, a 60-character name passes,
            // and a 61-character name fails with 135.
            if (TextUtils.isEmpty(firstName)) {
                alert.dialog(101);
                etFirstName.requestFocus();
            } else if (firstName.length() < 2) {
                alert.dialog(114);
                etFirstName.requestFocus();
            } else if (firstName.length() > 60) {
                alert.dialog(134);
                etFirstName.requestFocus();
            } else if (TextUtils.isEmpty(lastName)) {
                alert.dialog(102);
                etLastName.requestFocus();
            } else if (lastName.length() < 2) {
                alert.dialog(115);
                etLastName.requestFocus();
            } else if (lastName.length() > 60) {
                alert.dialog(135);
                etLastName.requestFocus();
            } else if (TextUtils.isEmpty(email)) {
                alert.dialog(98);
                etEmail.requestFocus();
            } else if (!InputChecker.isEmailNew(email)) {
                alert.dialog(97);
                etEmail.requestFocus();
            } else if (TextUtils.isEmpty(password)) {
                alert.dialog(99);
                etPassword.requestFocus();
            } else if (!CheckUtil.isPassword(password)) {
                alert.dialog(138);
                etPassword.requestFocus();
            } else if (TextUtils.isEmpty(confirmPassword)) {
                alert.dialog(100);
                etConfirmPassword.requestFocus();
            } else if (!TextUtils.equals(password, confirmPassword)) {
                alert.dialog(42);
                etConfirmPassword.requestFocus();
            } else {
                // This point is reached only when every check above has passed.
                userSignUp();
            }
        } else {
            alert.dialog(96);
        }
    }

    /**
     * Creates the new user from the information entered.
     */
    public void userSignUp() {
        // The user object is filled straight from the EditTexts by updateUser, not from the
        // snapshot fields.
        AylaUser newUser = new AylaUser();
        // The return value is ignored; updateUser always returns null.
        updateUser(newUser);

        AylaEmailTemplate template = new AylaEmailTemplate();
        template.setEmailTemplateId(BaseConfig.SIGNUP_EMAIL_TEMPLATE);
        template.setEmailSubject(emailSubject);
        // The progress dialog opened here stays up until a callback dismisses it: signUpFinish on
        // success, the toast branch, or one of errorDisplay's branches.
        showProgressDialog("");
        MiteNia.sharedInstance().getLoginManager().signUp(newUser, template, new Response.Listener<AylaUser>() {
            @Override
            public void onResponse(AylaUser user) {
                signUpFinish();
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(AylaError error) {
                // The keyboard is hidden on any error, before the message is inspected.
                hideSoftMethod();
                // A non-null message goes to errorDisplay, which decides between resending and
                // showing alert 41, and closes the dialog itself.
                if (error.getMessage() != null) {
                    errorDisplay(error.getMessage());
                } else {
                    dismissProgressDialog();
                    Toast.makeText(SignUpActivity.this, getResources().getString(R.string.ac_signup_tryagain),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Display error based on the input message and show appropriate error message.
     * If the email is already taken, the confirmation email is sent again.
     *
     * @param jsonResults error message returned by the sign-up request
     */
    private void errorDisplay(String jsonResults) {

        // Both substrings must be present. A message that mentions the email but not "has already
        // been taken" falls through to alert 41. The progress dialog stays visible while the
        // resend runs.
        if (jsonResults.contains(kSignUpEmail) && jsonResults.contains("has already been taken")) {

            AylaEmailTemplate template = new AylaEmailTemplate();
            template.setEmailSubject(emailSubject);
            template.setEmailTemplateId(BaseConfig.SIGNUP_EMAIL_TEMPLATE);

            // Uses the email captured in signUpClicked, which is the address the sign-up request
            // was sent for.
            MiteNia.sharedInstance().getLoginManager().resendConfirmationEmail(email, template, new Response.Listener<AylaAPIRequest.EmptyResponse>() {
                @Override
                public void onResponse(AylaAPIRequest.EmptyResponse response) {
                    dismissProgressDialog();
                    alert.dialog(getResources().getString(R.string.resend_email));
                }
            }, new ErrorListener() {
                @Override
                public void onErrorResponse(AylaError error) {
                    dismissProgressDialog();
                    // A failed resend with a message shows the resend hint; one without a message
                    // shows the generic try-again toast.
                    if (error.getMessage() != null) {
                        Toast.makeText(mContext, R.string.resend_confirmation_email_hint, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, getResources().getString(R.string.ac_signup_tryagain),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } else {
            dismissProgressDialog();
            alert.dialog(41);
        }
    }

    /**
     * Loads the information from the UI elements into the provided user object.
     *
     * @param user User object to be updated
     * @return always null
     */
    public AylaError updateUser(AylaUser user) {
        // All four values are trimmed, matching what signUpClicked validated.
        user.setEmail(etEmail.getText().toString().trim());
        user.setFirstname(etFirstName.getText().toString().trim());
        user.setLastname(etLastName.getText().toString().trim());
        user.setPassword(etPassword.getText().toString().trim());

        // An empty password is not submitted.
        if (user.getPassword().length() == 0) {
            user.setPassword(null);
        }
        return null;
    }

    /**
     * Signup complete, open the screen telling the user the confirmation email was sent.
     */

    private void signUpFinish() {
        // The order is: hide the keyboard, close the dialog, hand the email to EmailSendActivity,
        // then finish. Finishing removes this form from the back stack, so Back does not return to
        // it.
        Log.i("==signUp: ", "ok");
        hideSoftMethod();
        dismissProgressDialog();
        Intent intent = new Intent(SignUpActivity.this, EmailSendActivity.class);
        intent.putExtra("email", email);
        startActivity(intent);
        finish();
    }

    private void hideSoftMethod() {
        // Any view attached to the window can supply the token; the email field is used here. The
        // soft input mode is also set to hidden for the window.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etEmail.getWindowToken(), 0);
        getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }
}

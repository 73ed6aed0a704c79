package com.mitenia.accontrol.libwrapper.app;

public class BaseConfig {
    /**
     * Id of the sign-up confirmation email template.
     */
    public static final String SIGNUP_EMAIL_TEMPLATE = "signup_confirmation";
}

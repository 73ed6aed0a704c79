/*
 * Tells whether a whole string matches Android's email address pattern.
 */
package com.mitenia.accontrol.libwrapper.util;

import android.util.Patterns;

public class InputChecker {

    public static boolean isEmailNew(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}

package com.mitenia.accontrol.hisense.util;

public class CheckUtil {

    /**
     * A password is 8 to 20 characters, with at least one letter and at least one digit.
     */
    public static boolean isPassword(String password) {
        return password.matches("(?=.*[A-Za-z])(?=.*[0-9]).{8,20}");
    }
}

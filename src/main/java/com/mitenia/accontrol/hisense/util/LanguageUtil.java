package com.mitenia.accontrol.hisense.util;

import java.util.Arrays;
import java.util.List;

public class LanguageUtil {
    /**
     * Languages that the sign-up screen has link phrases for.
     */
    private static final List<String> SHORT_LANGUAGES =
            Arrays.asList("en", "es", "fr", "pt", "it", "nl", "de", "pl", "ko", "iw", "ar", "ru");

    public static boolean checkShortLanguage(String shortLanguage) {
        return SHORT_LANGUAGES.contains(shortLanguage);
    }
}

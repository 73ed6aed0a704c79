/*
 * Checks the input rules at their edges: passwords of 7 and 21 characters fail while 8 and 20
 * pass, and letters-only or digits-only passwords fail. Email needs a domain and no spaces, and
 * only listed language codes pass.
 */
package com.mitenia.accontrol.hisense.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mitenia.accontrol.libwrapper.util.InputChecker;

import org.junit.Test;

public class RulesTest {

    @Test
    public void passwordIs8To20WithLetterAndDigit() {
        // Seven characters with a letter and a digit still fail on length alone.
        assertFalse(CheckUtil.isPassword("abc1234"));
        assertTrue(CheckUtil.isPassword("abc12345"));
        assertTrue(CheckUtil.isPassword("abcdefghij0123456789"));
        assertFalse(CheckUtil.isPassword("abcdefghij0123456789a"));
        assertFalse(CheckUtil.isPassword("abcdefgh"));
        assertFalse(CheckUtil.isPassword("12345678"));
    }

    @Test
    public void emailMustBeWellFormed() {
        assertTrue(InputChecker.isEmailNew("ann@example.com"));
        assertFalse(InputChecker.isEmailNew("bob@"));
        assertFalse(InputChecker.isEmailNew("ann example.com"));
    }

    @Test
    public void onlyLanguagesWithLinkPhrasesAreAccepted() {
        assertTrue(LanguageUtil.checkShortLanguage("de"));
        // "ja" is absent from the language list, so it is refused.
        assertFalse(LanguageUtil.checkShortLanguage("ja"));
    }
}

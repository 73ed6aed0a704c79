package com.mitenia.accontrol.hisense.activity;

/**
 * The screen that the sign-up screen's code button opens.
 */
public class EnterCodeActivity extends BaseActivity {
}

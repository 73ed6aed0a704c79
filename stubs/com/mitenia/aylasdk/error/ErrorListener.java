package com.mitenia.aylasdk.error;

/**
 * Stand-in for the account service's error callback.
 */
public interface ErrorListener {
    void onErrorResponse(AylaError error);
}

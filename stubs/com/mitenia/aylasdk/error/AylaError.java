package com.mitenia.aylasdk.error;

/**
 * Stand-in for the account service's error, carrying the message that the service sent.
 */
public class AylaError extends Exception {

    public AylaError(String message) {
        super(message);
    }
}

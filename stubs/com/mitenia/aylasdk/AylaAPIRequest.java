package com.mitenia.aylasdk;

/**
 * Stand-in for the account service's request; only its empty answer is used.
 */
public class AylaAPIRequest {

    public static class EmptyResponse {
    }
}

package com.mitenia.aylasdk;

import com.android.volley.Response;
import com.mitenia.aylasdk.error.AylaError;
import com.mitenia.aylasdk.error.ErrorListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the account service's login manager: accounts are kept in memory by email, and
 * each request answers its listener at once. No email is sent.
 */
public class AylaLoginManager {
    private final Map<String, AylaUser> accounts = new HashMap<>();

    public void signUp(AylaUser user, AylaEmailTemplate template,
                       Response.Listener<AylaUser> listener, ErrorListener errorListener) {
        if (accounts.containsKey(user.getEmail())) {
            errorListener.onErrorResponse(new AylaError("{\"errors\":{\"email\":[\"has already been taken\"]}}"));
        } else {
            accounts.put(user.getEmail(), user);
            listener.onResponse(user);
        }
    }

    public void resendConfirmationEmail(String email, AylaEmailTemplate template,
                                        Response.Listener<AylaAPIRequest.EmptyResponse> listener,
                                        ErrorListener errorListener) {
        if (accounts.containsKey(email)) {
            listener.onResponse(new AylaAPIRequest.EmptyResponse());
        } else {
            errorListener.onErrorResponse(new AylaError("{\"errors\":{\"email\":[\"not found\"]}}"));
        }
    }
}

/*
 * Keeps the sign-up fields; only email and password can be read back.
 */
package com.mitenia.aylasdk;

/**
 * Stand-in for the account service's user: the fields that sign-up sends.
 */
public class AylaUser {
    private String email;
    private String firstname;
    private String lastname;
    private String password;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

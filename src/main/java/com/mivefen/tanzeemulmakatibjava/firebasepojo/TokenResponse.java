package com.mivefen.tanzeemulmakatibjava.firebasepojo;

/**
 * The payment gateway's reply: the token, or the decoded token text (pairs joined by '&').
 */
public class TokenResponse {
    private String token;

    public String getToken() {
        return token;
    }
}

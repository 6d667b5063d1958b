/*
 * Keeps a private string token that can be read but has no setter.
 */
package com.cylavik.nc.core.e;

public class TokenHolder {

    private String token;

    public TokenHolder(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}

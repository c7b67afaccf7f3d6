/*
 * Single-field answer holder: the token is read once through the getter and stored in place of the
 * old one.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;

/**
 * Answer of the automatic login: the fresh token that replaces the stored one.
 */
public class TokenModel implements Serializable {
    private String refresh_token;

    public String getRefresh_token() {
        return refresh_token;
    }
}

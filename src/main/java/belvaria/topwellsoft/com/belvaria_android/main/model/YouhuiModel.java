/*
 * Single-field holder whose id is the only thing the app reads from a discount.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;

/**
 * The discount (优惠) offered on a new-house project; its id is sent back with a sign-up.
 */
public class YouhuiModel implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}

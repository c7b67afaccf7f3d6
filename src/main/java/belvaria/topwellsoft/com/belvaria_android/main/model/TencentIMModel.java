/*
 * Holds a single userSign string in a Serializable bean, with a plain getter and setter and no
 * checks.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;

public class TencentIMModel implements Serializable {
    private String userSign;

    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }
}

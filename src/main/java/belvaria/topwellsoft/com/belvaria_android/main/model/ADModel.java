/*
 * Holds one ad's image address and link behind getters only; nothing in the class writes the
 * fields, so each is whatever the JSON parser set, or null.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;

/**
 * One advertisement slot (launch page, home banners, school list ads): the image URL in
 * adv_con and the link opened on tap in adv_url (may be null or empty: no link).
 */
public class ADModel implements Serializable {
    // 图片地址
    private String adv_con;
    // 点击跳转链接
    private String adv_url;

    public String getAdv_con() {
        return adv_con;
    }

    public String getAdv_url() {
        return adv_url;
    }
}

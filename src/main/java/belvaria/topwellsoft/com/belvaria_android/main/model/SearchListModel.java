/*
 * Read-only suggestion record of three text fields with getters only.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;

/**
 * One suggestion of the ershoufang/queryTips answer: the name typed into the search, how many
 * houses match it and their price, both as the server words them.
 */
public class SearchListModel implements Serializable {
    private String name;
    private String total;
    private String price;

    public String getName() {
        return name;
    }

    /**
     * total and price stay text, so a count like "12" needs parsing before any arithmetic.
     */
    public String getTotal() {
        return total;
    }

    public String getPrice() {
        return price;
    }
}

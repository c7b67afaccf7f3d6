/*
 * Read-only head-of-page answer: the banner list, one nested Price object and the special list,
 * each null when the server omits it.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Answer of ershoufang/newIndex, the head of the second-hand house page: its banner entries, the
 * average price with its date, and the special (专题) cards.
 */
public class SecondIndexModel implements Serializable {
    private ArrayList<BannerModel> banner;
    /**
     * A nested object, not a plain number: read getPrice().getPrice() for the figure after
     * checking that the outer object is not null.
     */
    private Price price;
    private ArrayList<SpecialModel> special;

    public ArrayList<BannerModel> getBanner() {
        return banner;
    }

    public Price getPrice() {
        return price;
    }

    public ArrayList<SpecialModel> getSpecial() {
        return special;
    }

    /**
     * The city's average second-hand price and the date it was counted, both as text.
     */
    public static class Price implements Serializable {
        // 均价
        private String price;
        // 统计时间
        private String date;

        public String getPrice() {
            return price;
        }

        public String getDate() {
            return date;
        }
    }
}

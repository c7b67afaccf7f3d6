/*
 * Callback that hands a tapped row's position and id to its handler.
 */
package belvaria.topwellsoft.com.belvaria_android.util.listener;

/**
 * Tap on a house row of a list: the row's adapter position and its item id.
 */
public interface OnHouseItemClickListener {
    void onItemClick(int position, long id);
}

/*
 * Gives every list item the same fixed margins, read once from a map in the constructor.
 * getItemOffsets then hands out those four numbers for any item, the first and last alike.
 */
package belvaria.topwellsoft.com.belvaria_android.util.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

/**
 * Space around every item of a RecyclerView, in px, read from the keys left_decoration,
 * right_decoration, top_decoration and bottom_decoration (a missing key means 0).
 */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {
    private static final String LEFT_DECORATION = "left_decoration";
    private static final String RIGHT_DECORATION = "right_decoration";
    private static final String TOP_DECORATION = "top_decoration";
    private static final String BOTTOM_DECORATION = "bottom_decoration";

    private final int left;
    private final int right;
    private final int top;
    private final int bottom;

    public RecyclerViewSpacesItemDecoration(Map<String, Integer> spaces) {
        left = value(spaces, LEFT_DECORATION);
        right = value(spaces, RIGHT_DECORATION);
        top = value(spaces, TOP_DECORATION);
        bottom = value(spaces, BOTTOM_DECORATION);
    }

    /**
     * A null map counts like missing keys, so passing null adds no space at all.
     */
    private static int value(Map<String, Integer> spaces, String key) {
        if (spaces == null) return 0;
        Integer v = spaces.get(key);
        return v == null ? 0 : v;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Neighbouring offsets add up: right 8 and left 8 leave 16px between two side-by-side
        // items, while the list edges get only 8.
        outRect.set(left, top, right, bottom);
    }
}

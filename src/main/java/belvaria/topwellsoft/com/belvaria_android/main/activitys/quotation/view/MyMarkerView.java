/*
 * Marker popup for an MPAndroidChart chart. refreshContent writes the highlighted entry's Y value
 * into tvContent, rounded to a whole number with a "/m²" suffix, before the base class updates the
 * marker. getOffset shifts the marker left by half its width and up by its full height, which
 * centers it above the touched point. format(float) separately turns an x value into a month/day
 * label counted back from the current time.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.quotation.view;

import android.content.Context;
import android.text.format.DateFormat;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

import belvaria.topwellsoft.com.belvaria_android.R;

public class MyMarkerView extends MarkerView {
    private TextView tvContent;
    /**
     * The pattern "##0" prints no decimals and at least one digit: 12345.6 becomes "12346" and 0.4
     * becomes "0".
     */
    private DecimalFormat format = new DecimalFormat("##0");

    public MyMarkerView(Context context) {
        super(context, R.layout.layout_markerview);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText(format.format(e.getY())+"/m²");
        // The text is set before the base call, so MarkerView measures and lays out the marker
        // with the new content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
//        向左移动一半宽度，向上移动整个高度。
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }


    /**
     * String  Pattern描述
     * y	       年
     * M	       月
     * d	       日
     * h	       时 在上午或下午 (1~12)
     * H	       时 在一天中 (0~23)
     * m	       分
     * s	       秒
     * S	       毫秒
     **/

    public String format(float value) {
//        模拟日期
        return DateFormat.format("MM月dd日", System.currentTimeMillis() - ((30 - (int) (value)) * 24L * 60L * 60L * 1000L)).toString();
    }
}

/*
 * Builds a titled section: a header text plus a container that setContentTxt fills with one row
 * per title/value entry, creating every row view in code. setAnchorTxt both shows the header and
 * remembers it, and setContentTxt branches on that remembered text, so the header must be set
 * first for the layout choice to apply. When the header matches one fixed label, each entry gets
 * its own vertical block with a divider before every third entry. Otherwise each entry is a plain
 * horizontal title/value row, and one fixed notice text is styled smaller and grey.
 */
package belvaria.topwellsoft.com.belvaria_android.util.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.main.model.BuildingBasisModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;

public class HouseAnchorView extends LinearLayout {
    /**
     * Container taken from the inflated view_anchor layout; setContentTxt empties and refills it
     * on every call.
     */
    LinearLayout llBottom;
    TextView tvAnchor;
    /**
     * Copy of the last header passed to setAnchorTxt. It starts empty, so setContentTxt takes the
     * plain-row branch until a matching header is set.
     */
    private String text = "";

public HouseAnchorView(Context context) {
        this(context,null);
    }

    public HouseAnchorView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Every constructor ends here, so the layout is inflated and both child views are looked up
     * once per instance, whichever constructor is used.
     */
    public HouseAnchorView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // With attachToRoot true the layout's children are added to this view and the returned
        // root is this view itself, so the lookups below search its own children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_anchor, this, true);

        tvAnchor = rootView.findViewById(R.id.tv_anchor);
        llBottom = rootView.findViewById(R.id.ll_bottom);
    }
    /**
     * Updates both the visible header and the copy setContentTxt compares against; calling it
     * after setContentTxt does not restyle rows that are already built.
     */
    public void setAnchorTxt(String str){
        tvAnchor.setText(str);
        text = str;
    }
    /**
     * Replaces all rows with one per entry, in list order. vaules must be non-null because size()
     * is read at once; an empty list leaves the container empty.
     */
    public void setContentTxt(ArrayList<BuildingBasisModel.Datas.Vaule> vaules){
        // Clearing first makes repeated calls replace the rows rather than append to them.
        llBottom.removeAllViews();
        for (int i = 0; i < vaules.size(); i++) {
            // Exact match against one hard-coded label; any other text, including the initial
            // empty string, takes the plain-row branch below.
            if (text.equals("证书信息")){
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1.0f);
                // Each entry gets its own vertical block so that a divider can sit above its row.
                LinearLayout linearLayout = new LinearLayout(getContext());
                linearLayout.setLayoutParams(layoutParams);
                linearLayout.setOrientation(LinearLayout.VERTICAL);

                LinearLayout linearLayout1 = new LinearLayout(getContext());
                linearLayout1.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1.0f));
                linearLayout1.setOrientation(LinearLayout.HORIZONTAL);

                TextView textView1 = new TextView(getContext());
                LinearLayout.LayoutParams textview1 = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                textview1.gravity = Gravity.CENTER_HORIZONTAL;
                textView1.setLayoutParams(textview1);
                textView1.setTextSize(14);
                textView1.setTextColor(Color.parseColor("#FF999999"));
                textView1.setText(vaules.get(i).getTitle());

                TextView textView2 = new TextView(getContext());
                LinearLayout.LayoutParams textview2 = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                textview2.gravity = Gravity.CENTER_HORIZONTAL;
                // 10dp gap after the title and a 17dp top offset, converted to pixels through
                // DensityUtil before they are applied.
                textview2.setMargins(DensityUtil.dip2px(getContext(),10f),DensityUtil.dip2px(getContext(),17f),0,0);
                textView2.setLayoutParams(textview2);
                textView2.setTextSize(14);
                textView2.setTextColor(Color.parseColor("#FF333333"));
                textView2.setText(vaules.get(i).getValue());

                // Entries at indexes 3, 6, 9 and so on get a divider above their row; index 0 and
                // all other indexes get only the row. With seven entries, dividers appear before
                // the fourth and the seventh.
                if (i%3 == 0){
                    if (i == 0){
                        linearLayout1.addView(textView1);
                        linearLayout1.addView(textView2);
                        linearLayout.addView(linearLayout1);
                    }else{
                        // divider line before each new group of three entries
                        View view = new View(getContext());
                        // The divider spans the full width, is 1dp tall and has 17dp of space
                        // below it before the row.
                        LinearLayout.LayoutParams view1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getContext(),1));
                        view1.setMargins(0,0,0,DensityUtil.dip2px(getContext(),17));
                        view.setLayoutParams(view1);
                        view.setBackgroundColor(Color.parseColor("#FFEEEFF3"));
                        linearLayout.addView(view);

                        linearLayout1.addView(textView1);
                        linearLayout1.addView(textView2);
                        linearLayout.addView(linearLayout1);
                    }
                }else{
                    linearLayout1.addView(textView1);
                    linearLayout1.addView(textView2);
                    linearLayout.addView(linearLayout1);
                }

                llBottom.addView(linearLayout);
            }else{
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1.0f);
                LinearLayout linearLayout = new LinearLayout(getContext());
                linearLayout.setLayoutParams(layoutParams);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                TextView textView1 = new TextView(getContext());
                LinearLayout.LayoutParams textview1 = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                textview1.gravity = Gravity.CENTER_HORIZONTAL;
                textView1.setLayoutParams(textview1);
                textView1.setTextSize(14);
                textView1.setTextColor(Color.parseColor("#FF999999"));
                textView1.setText(vaules.get(i).getTitle());

                TextView textView2 = new TextView(getContext());
                // Exact match against one fixed three-point notice text, so getValue must not be
                // null here or the equals call throws. That text gets 10sp grey with no top
                // margin; every other value gets 14sp dark text with a 17dp top margin.
                if (vaules.get(i).getValue().equals("1.济南房产网所展现的“户型图、房屋产权、产权年限、建成年代、建筑结构、建筑面积”等信息仅供参考，具体以房屋的不产权证书为准。\n" +
                        "2.济南房产网所展现的房源配套设施（包括在建配套设施）、规划情况、交通信息、绿化情况、容积率、公摊等信息均为物业公司提供，部分信息为政府网站获取，因时间、政策的变化，会与实际情况有些偏差。\n" +
                        "3.济南房产网所展现的房源介绍由业主提供和实勘调研所得，仅供参考。")){
                    LinearLayout.LayoutParams textview2 = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    textview2.gravity = Gravity.CENTER_HORIZONTAL;
                    textview2.setMargins(DensityUtil.dip2px(getContext(),10f),0,0,0);
                    textView2.setLayoutParams(textview2);
                    textView2.setTextSize(10);
                    textView2.setTextColor(Color.parseColor("#FF999999"));
                    textView2.setText(vaules.get(i).getValue());
                }else{
                    LinearLayout.LayoutParams textview2 = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    textview2.gravity = Gravity.CENTER_HORIZONTAL;
                    textview2.setMargins(DensityUtil.dip2px(getContext(),10f),DensityUtil.dip2px(getContext(),17f),0,0);
                    textView2.setLayoutParams(textview2);
                    textView2.setTextSize(14);
                    textView2.setTextColor(Color.parseColor("#FF333333"));
                    textView2.setText(vaules.get(i).getValue());
                }
                // Title and then value sit side by side in one horizontal row, which is appended
                // to the container in list order.
                linearLayout.addView(textView1);
                linearLayout.addView(textView2);

                llBottom.addView(linearLayout);
            }
        }
    }
}

/*
 * Renders one row of a route-result card inside a recycler list: the recycler calls cellInited to
 * wire click targets, then postBindView each time data is bound. postBindView reads a RowCardData
 * from the cell and applies the selected or default colors. It then fills the row's button, left
 * area, titles and a strip of sub-items that is rebuilt on every bind. bindRowButton picks the
 * button's type, icon source, text and background from a ButtonData, and bindRowItem turns each
 * RowItem into a text label, a tag or an icon view. The selected flag is passed into both helpers
 * so the button and text labels match the row's highlight.
 */
package com.baidu.navisdk.module.routeresultbase.view.template.cell.row;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.module.routeresultbase.view.template.TemplateViewBinder;
import com.baidu.navisdk.module.routeresultbase.view.template.cell.button.ButtonData;
import com.baidu.navisdk.module.routeresultbase.view.template.resource.IdImageLoader;
import com.baidu.navisdk.ui.widget.recyclerview.structure.BaseCell;
import com.baidu.navisdk.ui.widget.recyclerview.structure.view.IRecyclerViewLifeCycle;
import com.baidu.navisdk.util.common.ScreenUtil;
import com.baidu.navisdk.util.navimageloader.NaviImageLoader;

import java.util.List;

/**
 * 卡片行
 */
public class CardRowCell extends LinearLayout implements IRecyclerViewLifeCycle {

    /**
     * 左侧icon
     */
    private View leftArea;
    /**
     * Hidden on every bind in postBindView; only leftArea's visibility changes with the action
     * callback.
     */
    private ImageView leftImage;

    /**
     * 右侧内容
     */
    private View rightArea;
    private TextView headTitle;
    /**
     * Only tinted through a color filter in this class; nothing here sets its image.
     */
    private ImageView headImage;
    private TextView headSubTitle;

    private TextView contentTitle;
    /**
     * Rebuilt on every bind: postBindView clears it, and bindRowItem appends one child for each
     * RowItem with non-empty text.
     */
    private LinearLayout contentSubTextItems;

    private RowButton rowButton;
    private TextView subTitle;


    /**
     * Delegates with defStyle 0, so all setup happens in the three-argument constructor.
     */
    public CardRowCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardRowCell(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // postBindView uses these cached children directly, so they must be looked up before the
        // first bind.
        initViews(context);

    }

    /**
     * 初始化 View
     */
    private void initViews(Context context) {
        // Inflates the row layout with this view as the root, so the ids looked up below are found
        // among this LinearLayout's children.
        inflate(getContext(), R.layout.nsdk_layout_route_result_card_cell_row, this);

        setOrientation(LinearLayout.HORIZONTAL);
        leftArea = findViewById(R.id.left_area);
        leftImage = (ImageView) findViewById(R.id.left_image);

        headTitle = (TextView) findViewById(R.id.head_title);
        headImage = (ImageView) findViewById(R.id.head_image);
        headSubTitle = (TextView) findViewById(R.id.head_sub_title);
        contentTitle = (TextView) findViewById(R.id.content_title);
        contentSubTextItems = (LinearLayout) findViewById(R.id.content_sub_text_items);
        rowButton = (RowButton) findViewById(R.id.row_button);
        subTitle = (TextView) findViewById(R.id.sub_title);

        rightArea = findViewById(R.id.right_area);
    }

    @Override
    public void cellInited(BaseCell cell) {
        // Registers the row itself under 0 and its button under 1 with the cell, so the two views
        // get separate click registrations.
        cell.setOnClickListener(this, 0);
        cell.setOnClickListener(rowButton, 1);
    }

    @Override
    public void postBindView(BaseCell cell) {
        // Template binding runs first, even for data that is not a RowCardData; the row-specific
        // steps below run later, so their writes win wherever they touch the same views.
        TemplateViewBinder.bind(this);
        // Any other data type keeps whatever the generic binder set, and skips the fixed height
        // below.
        if (!(cell.originalData instanceof RowCardData)) {
            return;
        }

        // Forces a 65dp row height, converted to pixels for the current screen; layout params must
        // already be attached for this to work.
        getLayoutParams().height = ScreenUtil.getInstance().dip2px(65);

        RowCardData originalData = (RowCardData) cell.originalData;
        // 设置选中颜色
        if(originalData.isSelected()) {
            // A selected row swaps the background drawable and recolors every title to the
            // highlight color; the head image gets its own separate tint value through a color
            // filter.
            rightArea.setBackgroundResource(R.drawable.bnav_route_result_dynamic_card_row_bg_selected);
            headTitle.setTextColor(Color.parseColor("#3385FF"));
            headSubTitle.setTextColor(Color.parseColor("#3385FF"));
            contentTitle.setTextColor(Color.parseColor("#3385FF"));
            subTitle.setTextColor(Color.parseColor("#3385FF"));
            headImage.setColorFilter(Color.parseColor("#3C77FF"));
        } else {
            // Both branches set the same views, because rows are recycled: a row first bound as
            // selected must be fully reset when it is rebound unselected.
            rightArea.setBackgroundResource(R.drawable.bnav_route_result_dynamic_card_row_bg);
            headTitle.setTextColor(Color.parseColor("#333333"));
            headSubTitle.setTextColor(Color.parseColor("#333333"));
            contentTitle.setTextColor(Color.parseColor("#333333"));
            subTitle.setTextColor(Color.parseColor("#333333"));
            headImage.setColorFilter(Color.parseColor("#333333"));
        }

        ButtonData primaryButton = originalData.getButton();
        ButtonData secondaryButton = originalData.getSecondaryButton();
        // The secondary button is used only when the data asks for it and also supplies one;
        // otherwise the primary is used, and a null primary hides the button.
        if(originalData.useSecondaryButton() && secondaryButton != null) {
            bindRowButton(secondaryButton, originalData.isSelected());
        } else {
            bindRowButton(primaryButton, originalData.isSelected());
        }

        RowCardData.RowActionCallback action = originalData.getAction();
        // With an action, the left area is shown while its image stays hidden, and the callback
        // runs synchronously on every bind, so it runs again each time the row is rebound.
        if(action != null) {
            leftImage.setVisibility(View.GONE);
            leftArea.setVisibility(View.VISIBLE);

            action.onAction();
        } else {
            leftArea.setVisibility(View.GONE);
            leftImage.setVisibility(View.GONE);
        }

        // 设置内容标题
        if (!TextUtils.isEmpty(originalData.getContentTitle())) {
            // Titles are parsed as HTML. Empty or null text hides the view instead of leaving old
            // text in place.
            contentTitle.setVisibility(VISIBLE);
            contentTitle.setText(Html.fromHtml(originalData.getContentTitle()));
        } else {
            contentTitle.setVisibility(GONE);
        }

        if(!TextUtils.isEmpty(originalData.getSubTitle())) {
            subTitle.setVisibility(VISIBLE);
            subTitle.setText(Html.fromHtml(originalData.getSubTitle()));
        } else {
            subTitle.setVisibility(GONE);
        }

        // Clearing first stops a recycled row from piling up the items of its earlier bindings.
        contentSubTextItems.removeAllViews();
        List<RowCardData.RowItem> items = originalData.getSubItems();
        if(items != null ) {
            // The margin depends on list position: the first item gets 0 and each later one 7dp,
            // so three items get 0, 7dp and 7dp. If item 0 has empty text it is skipped, and item
            // 1 then starts with a 7dp gap.
            for(int idx = 0; idx < items.size(); idx++) {
                RowCardData.RowItem item = items.get(idx);
                if(idx == 0) {
                    bindRowItem(item, originalData.isSelected(), 0);
                } else {
                    bindRowItem(item, originalData.isSelected(), ScreenUtil.getInstance().dip2px(7));
                }
            }
        }
    }

    /**
     * Nothing is released on unbind; the next postBindView resets each view it styles.
     */
    @Override
    public void postUnBindView(BaseCell cell) {

    }

    /**
     * Sets up the button in three passes (type, then icon, then text and background), each reading
     * the same ButtonData.
     */
    private void bindRowButton(ButtonData buttonData, boolean isSelected) {
        if(buttonData == null) {
            rowButton.setVisibility(GONE);
            return;
        }

        rowButton.setVisibility(VISIBLE);
        // A button with no text but with an icon, given as a resource id or a URL, is forced to
        // type 3; otherwise the data's own type is used. The background pass below reads the
        // data's type, not this forced value, so an icon-only button of any other type falls to
        // the last branch and loses its background.
        if(TextUtils.isEmpty(buttonData.getText())
                && (buttonData.getIconId() !=0 || !TextUtils.isEmpty(buttonData.getIconUrl()))) {
            rowButton.setType(3);
        } else {
            rowButton.setType(buttonData.getType());
        }

        // 设置按钮icon
        if (buttonData.getIconId() != 0) {
            rowButton.getImage().setVisibility(VISIBLE);
            // Resource ids go through IdImageLoader, which resolves them to a URL or a default
            // resource; URLs go straight to NaviImageLoader.
            IdImageLoader.getInstance().loadImageId(getContext(), rowButton.getImage(), buttonData.getIconId());
        } else if (!TextUtils.isEmpty(buttonData.getIconUrl())) {
            rowButton.getImage().setVisibility(VISIBLE);
            NaviImageLoader.getInstance().displayImage(buttonData.getIconUrl(), rowButton.getImage());
        } else {
            rowButton.getImage().setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(buttonData.getText())) {
            rowButton.setText(Html.fromHtml(buttonData.getText()));
        } else {
            // Cleared explicitly so a recycled button does not keep the previous row's label.
            rowButton.clearText();
        }

        int buttonType = buttonData.getType();
        // Types 3 and 5 both drop the background. Type 3 also forces the default text color
        // whatever the selection, while type 5 keeps the text color that was last set.
        if (buttonType == 3){
            rowButton.setBackground(null);
            rowButton.setTextColor(Color.parseColor("#333333"));
        } else if (buttonType == 5) {
            rowButton.setBackground(null);
        } else if (!TextUtils.isEmpty(buttonData.getText())) {
            // Only text buttons of other types get a background drawable, with a selected variant
            // that matches the row highlight.
            if(isSelected) {
                rowButton.setTextColor(Color.parseColor("#3385FF"));
                rowButton.setBackgroundResource(R.drawable.nsdk_rr_dynamic_result_button_bg_2);
            } else {
                rowButton.setTextColor(Color.parseColor("#333333"));
                rowButton.setBackgroundResource(R.drawable.nsdk_rr_dynamic_result_button_bg_1);
            }
        } else {
            rowButton.setBackground(null);
        }
    }

    /**
     * Appends one child, 16dp high, to contentSubTextItems. An item with empty text is skipped
     * entirely, and that includes icon items, whose text carries the resource value.
     */
    private void bindRowItem(RowCardData.RowItem rowItem, boolean isSelected, int leftMargin) {

        if (TextUtils.isEmpty(rowItem.getText())) {
            return;
        }

        int height = ScreenUtil.getInstance().dip2px(16);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height);
        lp.leftMargin = leftMargin;
        // Type 1 becomes a tag and type 4 an icon; every other type, including unknown ones, falls
        // to the default text label.
        switch (rowItem.getType()) {
            default:
                TextView textItem = new TextView(getContext());
                textItem.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                if(isSelected) {
                    textItem.setTextColor(Color.parseColor("#3385FF"));
                } else {
                    textItem.setTextColor(Color.parseColor("#333333"));
                }

                // Single line with an end ellipsis, so a long label is cut off within the fixed
                // 16dp height instead of wrapping.
                textItem.setSingleLine();
                textItem.setText(Html.fromHtml(rowItem.getText()));
                textItem.setEllipsize(TextUtils.TruncateAt.END);
                contentSubTextItems.addView(textItem, lp);
                break;
            case 1:
                TextView tagItem = new TextView(getContext());
                tagItem.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                tagItem.setBackgroundResource(R.drawable.nsdk_rr_dynamic_result_row_tag_bg);

                tagItem.setGravity(Gravity.CENTER);
                tagItem.setSingleLine();
                tagItem.setEllipsize(TextUtils.TruncateAt.END);
                // Padding is given in raw pixels, unlike the dp-converted sizes used elsewhere in
                // this class.
                tagItem.setPadding(5, 0, 5, 0);

                tagItem.setText(Html.fromHtml(rowItem.getText()));
                contentSubTextItems.addView(tagItem, lp);
                break;


            case 4:
                try {
                    // For icons the text is parsed as an integer and passed to RowIconView. Text
                    // that is not a number, such as "abc", adds no view, so the strip ends up with
                    // one child fewer.
                    int res = Integer.parseInt(rowItem.getText());
                    RowIconView iconItem = new RowIconView(getContext(), res);
                    contentSubTextItems.addView(iconItem, lp);
                } catch (Exception e) {

                }
                break;
        }
    }
}

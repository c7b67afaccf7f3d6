/*
 * Shows a school's summary card as a popup along the bottom of the screen. The constructor
 * inflates the menu layout, binds its views with ButterKnife, and wraps the layout in a focusable
 * PopupWindow that closes on outside taps. Callers fill the card with setData and then call show.
 * Tapping the card asks the presenter to open the school detail screen with the id saved by the
 * last setData. Tapping the out area closes the popup.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.school.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.school.SchoolDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.school.SchoolContact;
import belvaria.topwellsoft.com.belvaria_android.main.model.SchoolModel;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.adapter.OnClickListener;
import belvaria.topwellsoft.com.belvaria_android.util.listener.OnHouseItemClickListener;

public class MapSchoolMenu implements OnClickListener.OnItemClickListener, OnHouseItemClickListener {
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_borocount)
    TextView tvBorocount;
    @BindView(R.id.tv_newhousenum)
    TextView tvNewhousenum;
    @BindView(R.id.pop_layout)
    LinearLayout popLayout;
    private Activity mContext;
    private ImageManager mImageManager;
    private View mMenuView;
    private PopupWindow popupWindow;
    /**
     * Holds the school id from the last setData call. It stays an empty string until then, so a
     * tap on the card before any data is set passes an empty id.
     */
    private String id="";
    private SchoolContact.Presenter presenter;
    public MapSchoolMenu(Activity context, SchoolContact.Presenter mpresenter) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        mContext = context;
        presenter=mpresenter;
        mImageManager = APPApplication.getInstance().imageManager;
        mMenuView = layoutInflater.inflate(R.layout.layout_school_menu, null);
        // Binding has to come before popLayout is used below, because the bound fields stay null
        // until bind runs.
        ButterKnife.bind(this, mMenuView);
        popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.mademenu_anim_style);
        // The popup gets a background drawable so the outside-touch setting takes effect on
        // platform versions that need one; a fully transparent color leaves the layout's own look
        // unchanged.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                // The id is read when the tap happens, so the detail screen always gets the school
                // from the most recent setData, not the one present when the listener was made.
                map.put("id", id);
                presenter.toStartActivity(SchoolDetailActivity.class, map);
            }
        });
    }

    @OnClick(R.id.ll_out)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onItemClick(int position, long values) {
    }

    public <T> void setData(SchoolModel data){
        id=data.getId();
        mImageManager.loadADUrlRadiusImage(data.getSchool_cover(), ivPic);
        tvTitle.setText(data.getSchool_name());
        tvArea.setText(data.getBase_info());
        // Both counts are put inside parentheses after a fixed label; for example, a count of 12
        // ends in "(12)".
        tvBorocount.setText("周边小区("+data.getBoro_count()+")");
        tvNewhousenum.setText("周边楼盘("+data.getNewhouse_num()+")");
    }
    public void show() {
        // The first child of the activity's content frame is the root of the layout the activity
        // set, and it is used only to give showAtLocation a window to attach to.
        final ViewGroup parent = mContext.findViewById(android.R.id.content);
        View view = parent.getChildAt(0);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public boolean isShowing() {
        if (popupWindow.isShowing()) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * The isShowing check makes this call do nothing when the popup is already hidden.
     */
    public void dismiss() {
        if (popupWindow.isShowing())
            popupWindow.dismiss();
    }
}

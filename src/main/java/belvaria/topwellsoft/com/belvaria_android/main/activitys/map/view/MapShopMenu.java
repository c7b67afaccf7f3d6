/*
 * Shows a bottom popup describing one shop from a MapModel, with its name, its address, a phone
 * button and a navigation button. setData copies the phone, latitude and longitude into fields.
 * The button listeners set in the constructor read those fields at tap time and pass them to the
 * presenter, which handles the call and the navigation. Tapping ll_out or outside the popup
 * dismisses it.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.map.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.linshi.findmap.model.MapModel;
import belvaria.topwellsoft.com.belvaria_android.main.contact.map.MapShopContact;
import belvaria.topwellsoft.com.belvaria_android.util.adapter.OnClickListener;
import belvaria.topwellsoft.com.belvaria_android.util.listener.OnHouseItemClickListener;

/**
 * description:商铺名称/地址 菜单
 **/
public class MapShopMenu implements OnClickListener.OnItemClickListener, OnHouseItemClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.iv_navigation)
    ImageView ivNavigation;

    private Activity mContext;
    private MapShopContact.Presenter presenter;
    private View mMenuView;
    private PopupWindow popupWindow;
    private String phone = "";
    /**
     * These are boxed and null until setData runs, so a navigation tap before then passes nulls to
     * getNavigation.
     */
    private Double lat, lng;

    public MapShopMenu(Activity context, MapShopContact.Presenter presenter) {
        LayoutInflater inflater = LayoutInflater.from(context);
        this.mContext = context;
        this.presenter = presenter;
        mMenuView = inflater.inflate(R.layout.layout_map_shop_menu, null);
        ButterKnife.bind(this, mMenuView);
        // 初始化整个界面加载的View
        popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.mademenu_anim_style);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置窗口的背景
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        //电话
        ivPhone.setOnClickListener(view -> {
            presenter.getPhone(phone);
        });
        //导航
        ivNavigation.setOnClickListener(view -> {
            presenter.getNavigation(lat, lng);
        });
    }

    /**
     * Must be called before show for the buttons to act on this shop, and model must be non-null.
     */
    public <T> void setData(MapModel model) {
        phone = model.getTel();
        lat = model.getLat();
        lng = model.getLng();
        tvTitle.setText(model.getName());
        tvAddress.setText(model.getAddress());
    }


    public void show() {
        // The popup is anchored on the first child of the activity's content view, at the bottom
        // centre with no offset.
        View rootView = ((ViewGroup) mContext.findViewById(android.R.id.content)).getChildAt(0);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    public boolean isShowing() {
        return this.popupWindow.isShowing();
    }

    public void dismiss() {
        // The guard makes dismiss harmless when the popup is already hidden.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @OnClick(R.id.ll_out)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * 点击事件
     *
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(int position, long id) {


    }


}

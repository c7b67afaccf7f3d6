/*
 * Shows houses of one listing category on a Tencent map, with three tabs styled as selected or
 * not. The category comes from the "type" entry of intentData ("1", "2" or anything else) or
 * defaults to "1" when there is no intent data, and getType returns it as an int. House lists
 * arrive in onHouseListSuccess and are shown in a single reused HouseMenu popup, while the map
 * view follows the activity's pause, resume and destroy.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.map;

import android.graphics.Color;
import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityMapTxBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.map.view.HouseMenu;
import belvaria.topwellsoft.com.belvaria_android.main.contact.map.MapTXContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.map.MapTXInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.map.MapTXPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseToolbarActivity;

public class MapTXActivity extends BaseToolbarActivity<ActivityMapTxBinding, MapTXContact.Presenter> implements MapTXContact.View {

    private HouseMenu menuWindow;
    /**
     * Category code as text: "1" selects the Sec tab, "2" the Rent tab, and any other value the
     * New tab.
     */
    private String type = "";

    @Override
    public ActivityMapTxBinding getViewBinding() {
        return ActivityMapTxBinding.inflate(getLayoutInflater());
    }

    @Override
    public MapTXContact.Presenter getPresenter() {
        return new MapTXPresenterImpl(new MapTXInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        // No intent data means "1"; when data exists, its "type" entry must be a String or the
        // cast fails.
        if (intentData == null) {
            type = "1";
        } else {
            type = (String) intentData.get("type");
        }
        // Each branch marks exactly one of the three tabs as selected and clears the other two.
        if (type.equals("1")) {
            setSecState(true);
            setRentState(false);
            setNewState(false);
        } else if (type.equals("2")) {
            setSecState(false);
            setRentState(true);
            setNewState(false);
        } else {
            setSecState(false);
            setRentState(false);
            setNewState(true);
        }
        menuWindow = new HouseMenu(MapTXActivity.this, presenter);
    }

    @Override
    public void onViewClicked() {
        // All three tabs route to onClick below, which forwards the view to the inherited
        // onViewClicked(View).
        _binding.btnSec.setOnClickListener(this);
        _binding.btnRent.setOnClickListener(this);
        _binding.btnNew.setOnClickListener(this);
    }

    @Override
    public TencentMap getTXMap() {
        return _binding.bmapView.getMap();
    }

    @Override
    public MapView getMapView() {
        return _binding.bmapView;
    }

    @Override
    public int getType() {
        // Parses the stored code, so "2" gives 2; a non-numeric code throws NumberFormatException.
        return Integer.parseInt(type);
    }

    /**
     * A selected tab uses #009FDE at text size 16 with its indicator shown; an unselected one uses
     * #999999 at size 14 with the indicator GONE, so it takes no space.
     */
    @Override
    public void setSecState(boolean select) {
        _binding.barSec.setTextColor(select ? Color.parseColor("#009FDE") : Color.parseColor("#999999"));
        _binding.barSec.setTextSize(select ? 16 : 14);
        _binding.imgSec.setVisibility(select ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRentState(boolean select) {
        _binding.barRent.setTextColor(select ? Color.parseColor("#009FDE") : Color.parseColor("#999999"));
        _binding.barRent.setTextSize(select ? 16 : 14);
        _binding.imgRent.setVisibility(select ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setNewState(boolean select) {
        _binding.barNew.setTextColor(select ? Color.parseColor("#009FDE") : Color.parseColor("#999999"));
        _binding.barNew.setTextSize(select ? 16 : 14);
        _binding.imgNew.setVisibility(select ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onHouseListSuccess(int type, String title1, String title2, String title3, ArrayList<HouseModel> houseList) {
        // Data is replaced before the show check, so an open popup switches to the new list and
        // titles.
        menuWindow.setData(houseList, title1, title2, title3, type);
        if (!menuWindow.isShowing()) {
            menuWindow.show();
        }
    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        _binding.bmapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        _binding.bmapView.onResume();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        _binding.bmapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }
}

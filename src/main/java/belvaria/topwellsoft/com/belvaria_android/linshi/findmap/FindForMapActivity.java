/*
 * Hosts a map screen with three tabs whose highlighting comes from a type code in the launch
 * intent data, defaulting to "1". The activity acts as the contract's View. It creates its
 * presenter over a network interactor, hands the presenter the map view and its map, and forwards
 * the map view's lifecycle calls. Clicks on the three tab buttons are registered in onViewClicked
 * and routed back through onClick.
 */
package belvaria.topwellsoft.com.belvaria_android.linshi.findmap;

import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityFindForMapBinding;
import belvaria.topwellsoft.com.belvaria_android.linshi.findmap.contact.FindForMapContact;
import belvaria.topwellsoft.com.belvaria_android.linshi.findmap.impl.FindForMapInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.linshi.findmap.impl.FindForMapPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseToolbarActivity;

public class FindForMapActivity extends BaseToolbarActivity<ActivityFindForMapBinding, FindForMapContact.Presenter>
        implements FindForMapContact.View {
    /**
     * Holds the type as text; getType parses it with Integer.parseInt, so any value stored here
     * must be numeric text.
     */
    private String type="";

    @Override
    public ActivityFindForMapBinding getViewBinding() {
        return ActivityFindForMapBinding.inflate(getLayoutInflater());
    }

    @Override
    public FindForMapContact.Presenter getPresenter() {
        // Wires a fresh presenter to a fresh interactor on each call.
        return new FindForMapPresenterImpl(new FindForMapInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        // Without intent data the screen opens on type "1". Then "1" highlights the sec tab, "2"
        // the rent tab, and any other value, for example "3", the new tab, so exactly one tab is
        // switched on.
        if(intentData==null){
            type="1";
        }else{
            type=(String)intentData.get("type");
        }
        if(type.equals("1")){
            setSecState(true);
            setRentState(false);
            setNewState(false);
        }else if(type.equals("2")){
            setSecState(false);
            setRentState(true);
            setNewState(false);
        }else{
            setSecState(false);
            setRentState(false);
            setNewState(true);
        }
    }

    @Override
    public void onViewClicked() {
        // Registers this activity as the click listener of the three tab buttons; onClick then
        // passes the clicked view on.
        _binding.btnSec.setOnClickListener(this);
        _binding.btnRent.setOnClickListener(this);
        _binding.btnNew.setOnClickListener(this);
    }

    @Override
    public BaiduMap getBaiduMap() {
        return _binding.bmapView.getMap();
    }

    @Override
    public MapView getMapView() {
        return _binding.bmapView;
    }

    @Override
    public int getType() {
        return Integer.parseInt(type);
    }

    @Override
    public void setSecState(boolean state) {
        // An active tab gets the first colour, size 16 text and a visible indicator image; an
        // inactive one gets the second colour, size 14 text and a GONE image that takes no layout
        // space.
        _binding.barSec.setTextColor(state ? 0xff333333 : 0xffffffff);
        _binding.barSec.setTextSize(state ? 16 : 14);
        _binding.imgSec.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRentState(boolean state) {
        _binding.barRent.setTextColor(state ? 0xff333333 : 0xffffffff);
        _binding.barRent.setTextSize(state ? 16 : 14);
        _binding.imgRent.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setNewState(boolean state) {
        _binding.barNew.setTextColor(state ? 0xff333333 : 0xffffffff);
        _binding.barNew.setTextSize(state ? 16 : 14);
        _binding.imgNew.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The map view has to receive the activity's pause, resume and destroy calls so it can
        // manage its own rendering.
        _binding.bmapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        _binding.bmapView.onResume();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released first, so any teardown it does runs while the map view and
        // binding still exist.
        presenter.onDestroy();
        _binding.bmapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }

    @Override
    public void onFail(String msg) {
    }

    @Override
    public void onHouseListSuccess(int total, String districtName, String numbers, String avgPrice, ArrayList<HouseModel> lists) {
    }
}

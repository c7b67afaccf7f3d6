/*
 * Shows a Tencent map and a RecyclerView of nearby places under the title "周边信息", around a point
 * passed in intent data as "lat" and "lng". Five category labels (traffic, education, hospital,
 * market, Arder) send their clicks through onClick to the inherited onViewClicked(View), and each
 * has a setter that recolours its label. Like the shop map, it supplies markers scaled to 55×55
 * and ties the map view to the activity's pause, resume and destroy.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.map;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityMapZbBinding;
import belvaria.topwellsoft.com.belvaria_android.main.contact.map.MapZbContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.map.MapZbPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseToolbarActivity;

public class MapZbActivity extends BaseToolbarActivity<ActivityMapZbBinding, MapZbContact.Presenter> implements MapZbContact.View {


    @Override
    protected ActivityMapZbBinding getViewBinding() {
        return ActivityMapZbBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getBarTitleText() {
        return "周边信息";
    }

    @Override
    public MapZbContact.Presenter getPresenter() {
        // Unlike the other map screens, this presenter is built without an interactor.
        return new MapZbPresenterImpl();
    }

    @Override
    public void initView() {
        super.initView();


    }

    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }

    @Override
    public void onViewClicked() {
        // Each of the five labels routes to onClick above, which forwards the view to the
        // inherited onViewClicked(View).
        _binding.tvTraffic.setOnClickListener(this);
        _binding.tvEducation.setOnClickListener(this);
        _binding.tvHospital.setOnClickListener(this);
        _binding.tvMarket.setOnClickListener(this);
        _binding.tvArder.setOnClickListener(this);
    }


    /**
     * A selected label turns #009FDE and an unselected one #999999; only the colour changes, and
     * the text size stays as laid out.
     */
    @Override
    public void setTrafficState(boolean select) {
        _binding.tvTraffic.setTextColor(select ? Color.parseColor("#009FDE") : Color.parseColor("#999999"));
    }

    @Override
    public void setEducationState(boolean select) {
        _binding.tvEducation.setTextColor(select ? Color.parseColor("#009FDE") : Color.parseColor("#999999"));
    }

    @Override
    public void setHospitalState(boolean select) {
        _binding.tvHospital.setTextColor(select ? Color.parseColor("#009FDE") : Color.parseColor("#999999"));
    }

    @Override
    public void setMarketState(boolean select) {
        _binding.tvMarket.setTextColor(select ? Color.parseColor("#009FDE") : Color.parseColor("#999999"));
    }

    @Override
    public void setArderState(boolean select) {
        _binding.tvArder.setTextColor(select ? Color.parseColor("#009FDE") : Color.parseColor("#999999"));
    }

    /**
     * Same 55×55 per-axis stretch as the shop map: a 220×110 icon is scaled by 0.25 horizontally
     * and 0.5 vertically.
     */
    @Override
    public Bitmap getBitMap(int resId) {
        Bitmap BitMap = BitmapFactory.decodeResource(this.getResources(), resId);
        int width = BitMap.getWidth();
        int height = BitMap.getHeight();
        int newWidth = 55;
        int newHeight = 55;
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        BitMap = Bitmap.createBitmap(BitMap, 0, 0, width, height, matrix, true);
        return BitMap;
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
    public double getLat() {
        // intentData must be present and its "lat" entry stored as a Double: an absent entry fails
        // on unboxing and another type fails the cast.
        return (double) intentData.get("lat");
    }

    @Override
    public double getLng() {
        // Same requirements as getLat, applied to the "lng" entry.
        return (double) intentData.get("lng");
    }

    @Override
    public RecyclerView getRecycleView() {
        return _binding.recyclerView;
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
        // The presenter is released first, then the map view, both before super.onDestroy.
        presenter.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        _binding.bmapView.onDestroy();
        super.onDestroy();
    }
}

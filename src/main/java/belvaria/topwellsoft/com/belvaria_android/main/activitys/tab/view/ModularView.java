/*
 * Shows a horizontally scrolling grid of two-row entry tiles, and sends a tapped tile to a screen
 * chosen by the tile's tag string. addData stores the list and hands the same list to the adapter,
 * so a tap position reported by the adapter indexes models directly. Some tags pass extra
 * parameters or require login through the presenter. The map and store tags first check location
 * permissions and start location services before opening. Tags not listed in the switch do
 * nothing.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.ModularLayoutBinding;
import belvaria.topwellsoft.com.belvaria_android.linshi.findmap.util.BaiduLocationStartupService;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.agent.AgentNewActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.h5.H5Activity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.information.HouseInformationActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.map.MapShopActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.map.MapTXActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.FreeLookActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.NewActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.NoLoadActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.quality.QualityActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.quotation.QuotationActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.release.ReleaseRentActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.release.ReleaseSellActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.RentActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.school.SchoolActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.CustomizedInfoActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.SecondActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.adapter.ModularLayoutAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.VillageActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.VillagePopularityListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.vrortr.MetroActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.vrortr.VrOrTrActivity;
import belvaria.topwellsoft.com.belvaria_android.main.model.ModularModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.ToastUtil;
import belvaria.topwellsoft.com.belvaria_android.util.adapter.OnClickListener;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.HomeBaseView;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

import pub.devrel.easypermissions.EasyPermissions;

public class ModularView extends HomeBaseView<ModularLayoutBinding> implements OnClickListener.OnItemClickListener {
    private ModularLayoutAdapter adapter;
    /**
     * The same list given to the adapter. onItemClick reads tags from it by position, so it must
     * be set through addData before tiles can be tapped.
     */
    private ArrayList<ModularModel> models;
    private BasePresenter presenter;

    public ModularView(Context context, LinearLayout rootView, BasePresenter presenter) {
        super(context, rootView);
        this.presenter = presenter;
    }

    @Override
    protected void initView() {
        // Two rows laid out horizontally. The manager allows horizontal scrolling and refuses
        // vertical scrolling, so vertical gestures are left to the enclosing layout.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        _binding.rvModular.setLayoutManager(manager);
        // All item spacings are 0 dp, so tiles touch.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("left_decoration", DensityUtil.dip2px(mContext, 0));
        map.put("right_decoration", DensityUtil.dip2px(mContext, 0));
        map.put("bottom_decoration", DensityUtil.dip2px(mContext, 0));
        map.put("top_decoration", DensityUtil.dip2px(mContext, 0));
        RecyclerViewSpacesItemDecoration itemDecoration = new RecyclerViewSpacesItemDecoration(map);
        _binding.rvModular.addItemDecoration(itemDecoration);
        // Keeps the grid from taking focus.
        _binding.rvModular.setFocusable(false);
        // The adapter receives the presenter as well as the context. Tile taps come back to this
        // view through onItemClick.
        adapter = new ModularLayoutAdapter(mContext, presenter);
        adapter.setOnItemClickListener(this);
        _binding.rvModular.setAdapter(adapter);
        // Links the rsModular view to the grid so the two stay tied to the same RecyclerView.
        _binding.rsModular.bindRecyclerView(_binding.rvModular);
    }

    @Override
    protected ModularLayoutBinding getViewBinding() {
        return ModularLayoutBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    /**
     * Keeps a reference to the same list the adapter shows, so positions in both stay in step.
     */
    public <T> void addData(ArrayList<ModularModel> models) {
        this.models = models;
        adapter.setDatas(models);
    }

    @Override
    public void onItemClick(int position, long id) {
        // param is created for every tap but only filled by the tags that need extra arguments.
        // The others pass null instead.
        Map<String, Object> param = new HashMap<>();
        String tag = models.get(position).getTag();
        // Switching on a null tag would throw a NullPointerException, so every model shown needs a
        // non-null tag.
        switch (tag) {
            case "new":
                presenter.toStartActivity(NewActivity.class, null);
                break;
            case "sec":
                presenter.toStartActivity(SecondActivity.class, null);
                break;
            case "rent":
                presenter.toStartActivity(RentActivity.class, null);
                break;
            // "mar" opens QuotationActivity with house_type "sec", while "sub" opens MetroActivity
            // with house_type "new".
            case "mar":
                param.put("house_type", "sec");
                presenter.toStartActivity(QuotationActivity.class, param);
                break;
            case "ran":
                presenter.toStartActivity(VillagePopularityListActivity.class, null);
                break;
            case "che":
                presenter.toStartActivity(FreeLookActivity.class, null);
                break;
            case "news":
                presenter.toStartActivity(HouseInformationActivity.class, null);
                break;
            case "sub":
                param.put("house_type", "new");
                presenter.toStartActivity(MetroActivity.class, param);
                break;
            // "vr" sends two parameters: house_type "sec" and search_type "vr".
            case "vr":
                param.put("house_type", "sec");
                param.put("search_type", "vr");
                presenter.toStartActivity(VrOrTrActivity.class, param);
                break;
            case "cal":
                param.put("url", "https://api.estate.example/api_app/h5/home_calculator.html");
                presenter.toStartActivity(H5Activity.class, param);
                break;
            // "fin", "sell" and "ent" go through toStartActivityAfterLogin. Of these, only "fin"
            // passes a parameter, house_type "1".
            case "fin":
                param.put("house_type", "1");
                presenter.toStartActivityAfterLogin(CustomizedInfoActivity.class,param);
                break;
            case "qua":
                param.put("url", "http://estate.example/zg");
                presenter.toStartActivity(H5Activity.class, param);
                break;
            case "nei":
                presenter.toStartActivity(VillageActivity.class, null);
                break;
            case "sch":
                presenter.toStartActivity(SchoolActivity.class, null);
                break;
            // "map" and "sto" open only after the location check in requestPermission.
            case "map":
                requestPermission(MapTXActivity.class);
                break;
            case "sto":
                requestPermission(MapShopActivity.class);
                break;
            case "bro":
                presenter.toStartActivity(AgentNewActivity.class, null);
                break;
            case "sell":
                presenter.toStartActivityAfterLogin(ReleaseSellActivity.class, null);
                break;
            case "ent":
                presenter.toStartActivityAfterLogin(ReleaseRentActivity.class, null);
                break;
            case "free":
                presenter.toStartActivity(NoLoadActivity.class, null);
                break;
            case "quality":
                presenter.toStartActivity(QualityActivity.class, null);
                break;
        }
    }

    /**
     * Opens cls only when location permissions are already granted. This method checks permissions
     * but does not request them. Before opening, it initialises the map, GPS and location through
     * the application singleton.
     */
    private void requestPermission(final Class cls) {
        // Both coarse and fine location must be granted. If either one is missing, the else branch
        // runs.
        if (EasyPermissions.hasPermissions(mContext, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            APPApplication.getInstance().initMap();
            APPApplication.getInstance().GPSOpen(presenter.getBaseView().getActivity());
            APPApplication.getInstance().startLocation();
            // The static location startup service is created only once and reused on later taps.
            if (BaiduLocationStartupService.baiduLocationStartupService == null) {
                BaiduLocationStartupService.baiduLocationStartupService = new BaiduLocationStartupService();
            }
            presenter.toStartActivity(cls, null);
        } else {
            // Without permission, no screen opens and a toast message is shown instead.
            ToastUtil.makeText(mContext, "未开启定位服务，功能无法使用，请先开启定位服务");
        }
    }
}

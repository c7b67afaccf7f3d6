/*
 * Shows a paged list of popular estates for one area, where the area is chosen from a spinner.
 * onGetAreaModelSuccess fills two parallel label and value lists and builds the spinner. Picking
 * an area, including the first selection made when the spinner is bound, resets the page to 1 and
 * asks the presenter for that area's list. getBoroPopuListSuccess replaces the adapter data and
 * setBoroPopuListSuccess appends to it. Pull-to-refresh reloads page 1, load-more asks for the
 * next page, and updateView clears the refresh indicator and loading dialog once a request ends.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.village;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityVillagePopulistBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter.VillagePopularityListAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.village.VillagePopularityListContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.village.VillagePopularityListInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.village.VillagePopularityListPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public class VillagePopularityListActivity extends BaseActivity<ActivityVillagePopulistBinding, VillagePopularityListContact.Presenter> implements VillagePopularityListContact.View, RecyclerRefreshLayout.SuperRefreshLayoutListener {

    /**
     * Spinner labels. Each index lines up with the same index in vauleArrayList, because both
     * lists are filled in the same loop.
     */
    private ArrayList<String> stringArrayList = new ArrayList<>();
    /**
     * Area values sent to the presenter. The spinner position picks the entry here that matches
     * the label shown.
     */
    private ArrayList<String> vauleArrayList = new ArrayList<>();

    private VillagePopularityListAdapter adapter;

    /**
     * Page last requested. It is reset to 1 on refresh or area change, and onLoadMore increments
     * it before it asks for more.
     */
    private int page = 1;

    /**
     * Area value passed with every list request. It stays empty until the spinner reports a
     * selection, so a refresh before that sends "".
     */
    private String cityarea = "";

    @Override
    public ActivityVillagePopulistBinding getViewBinding() {
        return ActivityVillagePopulistBinding.inflate(getLayoutInflater());
    }

    @Override
    protected VillagePopularityListContact.Presenter getPresenter() {
        return new VillagePopularityListPresenterImpl(new VillagePopularityListInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();

        // The anonymous layout manager always reports that it can scroll vertically.
        LinearLayoutManager resultLinearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };

        resultLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        _binding.recyclerView.setLayoutManager(resultLinearLayoutManager);
        // RecyclerViewSpacesItemDecoration reads spacing from these four keys. Here every side is
        // set to 0 dp converted to pixels.
        HashMap<String,Integer> map=new HashMap<>();
        map.put("left_decoration", DensityUtil.dip2px(this, 0.0f));
        map.put("right_decoration",DensityUtil.dip2px(this, 0.0f));
        map.put("bottom_decoration", DensityUtil.dip2px(this, 0.0f));
        map.put("top_decoration", DensityUtil.dip2px(this, 0.0f));
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        adapter = new VillagePopularityListAdapter(this);
        _binding.recyclerView.setAdapter(adapter);
        // A tap casts the clicked item to HouseModel and opens VillageDetailActivity, passing that
        // item's id under "borough_id".
        adapter.setOnItemClickListener(new VillagePopularityListAdapter.OnItemClickListener(){

            @Override
            public void onItemClick(int position, long itemId) {
                HouseModel model= (HouseModel) adapter.getItem(position);
                Map<String,Object> params=new HashMap<>();
                params.put("borough_id",model.getId());
                startActivity(VillageDetailActivity.class,params);

            }
        });

        // The close button ends the activity through the base class's finishAct.
        _binding.llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAct();
            }
        });

    }

    /**
     * The closed spinner uses item_select and the open list uses item_dropdown. The listener is
     * attached after setSelection(0), and it still reports the selection made at binding, which
     * loads the first area's list without a tap.
     */
    private void initSpinner(ArrayList<String> stringArrayList) {
        ArrayAdapter arrayAdapter = new ArrayAdapter(VillagePopularityListActivity.this,R.layout.item_select,stringArrayList);
        arrayAdapter.setDropDownViewResource(R.layout.item_dropdown);
        _binding.spCity.setAdapter(arrayAdapter);
        _binding.spCity.setSelection(0);
        _binding.spCity.setOnItemSelectedListener(new MySelectedListener());
    }

    @Override
    public void onGetAreaModelSuccess(AreaModel areaModel) {
        // Each element of getSecond() is cast to DropdownItemObject, and its text and value are
        // appended to the two lists.
        for (int i=0;i<areaModel.getSecond().size();i++){
            stringArrayList.add(((DropdownItemObject) areaModel.getSecond().get(i)).getText());
            vauleArrayList.add(((DropdownItemObject) areaModel.getSecond().get(i)).getValue());
        }
        initSpinner(stringArrayList);
    }

    @Override
    public void getBoroPopuListSuccess(HouseListModel houseListModel) {
        // A null or empty result empties the list and ends load-more; the refresh indicator and
        // loading dialog are cleared in updateView.
        if (houseListModel.getLists()!=null&&houseListModel.getLists().size()>0){
            adapter.setDatas(houseListModel.getLists());
            adapter.notifyDataSetChanged();
            _binding.srlHouse.setCanLoadMore(true);
            _binding.srlHouse.onComplete();
        } else {
            adapter.setDatas(null);
            _binding.srlHouse.setCanLoadMore(false);
            _binding.srlHouse.onComplete();
        }
    }

    /**
     * Appends a further page to the rows already shown. When the result list is null or empty,
     * this method changes nothing.
     */
    @Override
    public void setBoroPopuListSuccess(HouseListModel houseListModel) {
        if (houseListModel.getLists()!=null&&houseListModel.getLists().size()>0){
            adapter.addDatas(houseListModel.getLists());
            adapter.notifyDataSetChanged();
            _binding.srlHouse.setCanLoadMore(true);
            _binding.srlHouse.onComplete();
        }
    }

    class MySelectedListener implements AdapterView.OnItemSelectedListener {
        //适配器数据一旦绑定，选中监听就会执行
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The position indexes the value list. For example, choosing the third label sends
            // vauleArrayList.get(2).
            cityarea = vauleArrayList.get(position).toString();
            showLoadingProgress();
            // A new area starts again at page 1.
            presenter.getboroPopuList(page = 1,cityarea);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    @Override
    public void onRefreshing(int pagerSelected) {
        // A refresh discards the load-more position and requests page 1 of the current area while
        // the indicator spins.
        page = 1;
        _binding.srlHouse.setRefreshing(true);
        presenter.getboroPopuList(1,cityarea);
    }

    @Override
    public void onLoadMore() {
        // After page 1 has loaded, the first load-more asks for page 2.
        page++;
        presenter.getboroPopuList(page,cityarea);
    }

    @Override
    public void onScrollToBottom() {

    }

    @Override
    public void setSwipeRefresh() {
        // The single grey colour set first is replaced by the four-colour set applied after it,
        // because the last color-scheme call wins.
        _binding.srlHouse.setColorSchemeColors(0xFF555555);
        // The pull distance is 300 px and the progress circle moves from -20 to 100 px.
        // Registering this activity as the listener is what routes pulls to onRefreshing and
        // onLoadMore.
        _binding.srlHouse.setDistanceToTriggerSync(300);
        _binding.srlHouse.setProgressBackgroundColorSchemeColor(0xFFFFFFFF);
        _binding.srlHouse.setColorSchemeResources(android.R.color.holo_orange_dark,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        _binding.srlHouse.setSize(SwipeRefreshLayout.DEFAULT);
        _binding.srlHouse.setProgressViewOffset(true,-20,100);
        _binding.srlHouse.setSuperRefreshLayoutListener(this);
    }

    @Override
    public void updateView() {
        // Runs when a request ends. It stops the pull indicator if active and dismisses the dialog
        // shown on area selection.
        super.updateView();
        if (_binding.srlHouse.isRefreshing()) {
            _binding.srlHouse.setRefreshing(false);
        }
        dismissLoadingProgress();
    }
}

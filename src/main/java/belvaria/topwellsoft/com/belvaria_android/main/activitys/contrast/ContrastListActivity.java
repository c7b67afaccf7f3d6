/*
 * Shows the houses in the local comparison list, with the house that opened the page stored and
 * preselected. initView merges the incoming house id with the stored records into idlist and asks
 * the presenter for those houses. The reply is appended to the adapter in onGetHouseListSuccess.
 * Taps toggle ids in xuanzhongids, whose size is shown on the compare button, and swiping a row
 * offers a delete that removes the house from storage and from both id lists. The add button opens
 * ContrastAddHouseActivity with the selected ids; any ids it returns are stored and appended to
 * idlist, and the whole list is fetched again.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.contrast;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.dao.Contrast;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityContrastListBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.contrast.adapter.ContrastListAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.contrast.ContrastListContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.contrast.ContrastListInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.contrast.ContrastListPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

/**
 * @Description 对比列表页
 */
public class ContrastListActivity extends BaseActivity<ActivityContrastListBinding, ContrastListContact.Presenter>
        implements ContrastListContact.View, ContrastListAdapter.OnItemClickListener {
    /**
     * 适配器
     */
    private ContrastListAdapter adapter;

    /**
     * Stored comparison records read in initView; the incoming house's record is taken out so the
     * rest can follow it in idlist.
     */
    private List<Contrast> contrasts = new ArrayList<>();

    /**
     * Ids of the houses requested for this page, with the incoming house first; it is the list
     * sent to the presenter and is checked for duplicates when houses are added.
     */
    private ArrayList<String> idlist = new ArrayList<>();
    private boolean alreadyContrasted = false;//是否已经添加过本页选中的房源到对比列表里(默认:否)
    /**
     * Ids currently selected for comparison, starting with the incoming house; also passed to the
     * add page as the ids it must refuse.
     */
    private ArrayList<String> xuanzhongids = new ArrayList<>();


    /**
     * Last non-empty list of houses received from the presenter.
     */
    private ArrayList<HouseModel> models;

    @Override
    protected ActivityContrastListBinding getViewBinding() {
        return ActivityContrastListBinding.inflate(getLayoutInflater());
    }

    @Override
    public ContrastListContact.Presenter getPresenter() {
        return new ContrastListPresenterImpl(new ContrastListInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        contrasts = APPApplication.getInstance().daoManager.searchHouseIdPageLists(1, 50);

        // Builds idlist with the incoming id first, e.g. stored A, B, C and incoming B gives B, A,
        // C with nothing saved, while incoming D saves a new record for D and gives D, A, B, C.
        if (contrasts != null && contrasts.size() > 0) {
            for (int i = 0; i < contrasts.size(); i++) {
                if (contrasts.get(i).getHouseId().equals((String) intentData.get("houseid"))) {
                    idlist.add(contrasts.get(i).getHouseId());
                    contrasts.remove(i);
                    alreadyContrasted = true;
                }
            }

            // When the house was already stored, only the remaining records are appended;
            // otherwise a new record stamped with the current time is saved first.
            if (alreadyContrasted) {
                for (int j = 0; j < contrasts.size(); j++) {
                    idlist.add(contrasts.get(j).getHouseId());
                }
            } else {
                Contrast contrast = new Contrast();
                contrast.setHouseId((String) intentData.get("houseid"));
                contrast.setTime(System.currentTimeMillis());
                APPApplication.getInstance().daoManager.saveHouseIdData(contrast);
                idlist.add((String) intentData.get("houseid"));

                for (int j = 0; j < contrasts.size(); j++) {
                    idlist.add(contrasts.get(j).getHouseId());
                }
            }
        } else {
            // With no stored records, the list holds only the incoming house, which is saved as
            // the first record.
            Contrast contrast = new Contrast();
            contrast.setHouseId((String) intentData.get("houseid"));
            contrast.setTime(System.currentTimeMillis());
            APPApplication.getInstance().daoManager.saveHouseIdData(contrast);
            idlist.add((String) intentData.get("houseid"));
        }

        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        _binding.recyclerView.setLayoutManager(layoutManager);

        HashMap<String, Integer> spaceValues = new HashMap<>();
        spaceValues.put("left_decoration", DensityUtil.dip2px(this, 0));
        spaceValues.put("right_decoration", DensityUtil.dip2px(this, 0));
        spaceValues.put("bottom_decoration", DensityUtil.dip2px(this, 0));
        spaceValues.put("top_decoration", DensityUtil.dip2px(this, 0));
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceValues));
        // The swipe creator and listener give each row a right-hand delete action, handled by
        // mItemMenuClickListener.
        _binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        _binding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        _binding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);

        showLoadingProgress();
        presenter.getComparisonLists(idlist);

        adapter = new ContrastListAdapter<>(this);
        // The incoming house starts selected, so the compare button first reads a count of 1.
        xuanzhongids.add((String) intentData.get("houseid"));
        adapter.setSelectedId(xuanzhongids);
        adapter.setOnItemClickListener(this);
        _binding.recyclerView.setAdapter(adapter);
        _binding.btnContrast.setText("开始对比(" + xuanzhongids.size() + ")");

        _binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        _binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> dataMap = new HashMap<>();
                // Only the selected ids, not the whole idlist, are passed as the ids the add page
                // refuses to pick again.
                dataMap.put("contarstListid", xuanzhongids);
                startActivityForResult(ContrastAddHouseActivity.class, dataMap);
            }
        });

        _binding.btnContrast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Up to five selected ids are accepted; six or more show a toast and nothing
                // opens.
                if (xuanzhongids.size() > 5){
                    showToast("不能超过5个，请重新选择！");
                } else {
                    Map<String, Object> dataMap = new HashMap<>();
                    dataMap.put("xuanzhongids", xuanzhongids);
                    startActivity(ContrastActivity.class, dataMap);
                }
            }
        });

    }

    /*********************** 侧滑菜单 ***********************/

    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // The delete button is as wide as the item_height dimension and fills the row's
            // height.
            int width = getResources().getDimensionPixelSize(R.dimen.item_height);
            SwipeMenuItem deleteItem = new SwipeMenuItem(ContrastListActivity.this)
                    .setBackground(R.drawable.selector_red)
                    .setImage(R.mipmap.ic_ctm_del)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            // -1 表示右侧菜单
            if (direction == -1) {
                // The tapped row's house id is used to find its stored record and delete it, and
                // is then dropped from both lists so later adds and comparisons leave it out.
                HouseModel model = (HouseModel) adapter.getItem(adapterPosition);
                Contrast contrast = APPApplication.getInstance().daoManager.searchHouseOneLists(model.getId());
                APPApplication.getInstance().daoManager.deleteHouseIdTable(contrast);
                // The argument is a String, so remove(Object) runs and the id itself is removed,
                // not an index.
                xuanzhongids.remove(model.getId());
                idlist.remove(model.getId());
                adapter.deleteData(adapterPosition);
            }
        }
    };

    /***********************
     * 侧滑菜单
     ***********************/

    @Override
    public void onGetHouseListSuccess(HouseListModel houseListModel) {
        // Appends rather than replaces, so a refetch must clear the adapter first, as
        // onActivityResult does; an empty reply leaves the list as it was.
        if (houseListModel.getLists() != null && houseListModel.getLists().size() > 0) {
            models = houseListModel.getLists();
            adapter.addDatas(models);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 5752 is handled; any other result is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 5752) {
                //1.更新数据库
                //2.更新当前页面数据
                ArrayList<String> houseids = data.getStringArrayListExtra("houseids");
                // Ids already in idlist are skipped, so a returned house that is already listed
                // gets no second record; new ids are saved and appended but are not added to the
                // selection.
                for (int i = 0; i < houseids.size(); i++) {
                    if (!idlist.contains(houseids.get(i))) {
                        Contrast contrast = new Contrast();
                        contrast.setHouseId(houseids.get(i));
                        contrast.setTime(System.currentTimeMillis());
                        APPApplication.getInstance().daoManager.saveHouseIdData(contrast);
                        idlist.add(houseids.get(i));
                    }
                }
                // Clearing first avoids duplicate rows, because the full idlist is fetched again
                // and onGetHouseListSuccess appends.
                adapter.clear();
                presenter.getComparisonLists(idlist);
            }
        }
    }

    @Override
    public void updateView() {
        super.updateView();
        // Dismisses the loading dialog shown before the first request.
        dismissLoadingProgress();
    }

    @Override
    public void onItemClick(int position, long id) {
        HouseModel houseModel = (HouseModel) adapter.getItem(position);

        // Toggles the tapped house in the selection and refreshes the count, e.g. two selected and
        // a tap on a third gives "开始对比(3)".
        if (xuanzhongids.contains(houseModel.getId())) {
            xuanzhongids.remove(houseModel.getId());
        } else {
            xuanzhongids.add(houseModel.getId());
        }
        _binding.btnContrast.setText("开始对比(" + xuanzhongids.size() + ")");

    }

}

/*
 * Shows a horizontal strip of topic entries and opens a tapped entry's page in H5Activity. It
 * reuses the title strip's layout and binding, so its list is the same rlTitle view. setData fills
 * the strip from a list of ZhuanTiModel and clean empties it. Unlike the title strip, this view
 * keeps no selection and makes no news request. Taps go to the presenter with the entry's info URL
 * under "url".
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.information.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.databinding.InformationTitleviewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.h5.H5Activity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.information.adapter.InformationZhuanTiAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.information.HouseInformationContact;
import belvaria.topwellsoft.com.belvaria_android.main.model.ZhuanTiModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.adapter.OnClickListener.OnItemClickListener;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.HomeBaseView;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

public class InformationZhuanTiView extends HomeBaseView<InformationTitleviewBinding> implements OnItemClickListener {

    /**
     * Holds the topic entries. It is created in initView and read by setData, clean and
     * onItemClick.
     */
    private InformationZhuanTiAdapter adapter;

    /**
     * Used only to start the web screen for a tapped entry.
     */
    private HouseInformationContact.Presenter presenter;

    public InformationZhuanTiView(Context context, LinearLayout root, HouseInformationContact.Presenter presenter) {
        super(context, root);
        this.presenter = presenter;
    }

    @Override
    protected InformationTitleviewBinding getViewBinding() {
        // Same layout as the title strip, attached to this view, so the list is reached through
        // rlTitle.
        return InformationTitleviewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        // Reports vertical scrolling as off, leaving horizontal movement as the only way to
        // scroll.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        _binding.rlTitle.setLayoutManager(linearLayoutManager);
        HashMap<String, Integer> hashMap = new HashMap<>();
        hashMap.put("left_decoration", DensityUtil.dip2px(mContext, 0));
        // A 5 dp right gap separates entries, and the other sides are 0.
        hashMap.put("right_decoration", DensityUtil.dip2px(mContext, 5));
        hashMap.put("bottom_decoration", DensityUtil.dip2px(mContext, 0));
        hashMap.put("top_decoration", DensityUtil.dip2px(mContext, 0));
        _binding.rlTitle.addItemDecoration(new RecyclerViewSpacesItemDecoration(hashMap));

        adapter = new InformationZhuanTiAdapter(mContext);
        // This view handles item taps in onItemClick.
        adapter.setOnItemClickListener(this);
        _binding.rlTitle.setAdapter(adapter);
    }

    public <T> void setData(ArrayList<ZhuanTiModel> newsModels) {
        if (newsModels != null) {
            // Replaces all entries. A null list leaves the strip as it was.
            adapter.setDatas(newsModels);
            adapter.notifyDataSetChanged();
        }
    }

    public <T> void clean(){
        adapter.clear();
    }

    @Override
    public void onItemClick(int position, long viewType) {
        // Only the tapped entry's info URL is used from the model.
        ZhuanTiModel newsModel = (ZhuanTiModel) adapter.getItem(position);
        Map<String,Object> map = new HashMap<>();
        map.put("url", newsModel.getInfo_url());
        presenter.toStartActivity(H5Activity.class,map);
    }
}

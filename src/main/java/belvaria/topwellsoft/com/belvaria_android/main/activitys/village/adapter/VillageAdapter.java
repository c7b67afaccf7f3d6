/*
 * Lists HouseModel items with BaseQuickAdapter, filling each row's thumbnail, name, average price
 * and two info lines in convert. One constructor takes initial data and the other starts empty.
 * Both fetch the application's image manager.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;

public class VillageAdapter extends BaseQuickAdapter<HouseModel, BaseViewHolder> {
    protected ImageManager mImageManager;

    /**
     * The layout passed in must contain every view id that convert looks up.
     */
    public VillageAdapter(int layoutResId, List<HouseModel> data) {
        super(layoutResId, data);
        mImageManager = APPApplication.getInstance().imageManager;
    }
    public VillageAdapter(int layoutResId) {
        super(layoutResId);
        mImageManager = APPApplication.getInstance().imageManager;
    }

    public ImageManager getManager() {
        return mImageManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseModel item) {
        // Fetched before the null check, but a null item leaves the recycled row's earlier content
        // in place.
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        if (item!=null){
            mImageManager.loadADUrlRadiusImage(item.getBorough_thumb(), iv_pic);
            helper.setText(R.id.tv_title, item.getBorough_name());
            // The price comes from getBorough_avg, not the getBorough_avgprice field that
            // RecommendHouseAdapter shows.
            helper.setText(R.id.tv_price, item.getBorough_avg());
            helper.setText(R.id.tv_area, item.getBase_info());
            helper.setText(R.id.tv_num, item.getBase_info2());
        }

    }
}

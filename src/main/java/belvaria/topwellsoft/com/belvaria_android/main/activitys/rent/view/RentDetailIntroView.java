/*
 * Description and facilities block of the rental detail screen: a text description, a five-column
 * grid of facility images fed by RentDetailImageAdapter, and a "more" button handed to the
 * presenter. initView creates the grid's adapter, so it must run before addData, which passes the
 * model's facility list to that adapter.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.HashMap;

import belvaria.topwellsoft.com.belvaria_android.databinding.RentDetailintroViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.adapter.RentDetailImageAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.rent.RentDetailContact;
import belvaria.topwellsoft.com.belvaria_android.main.model.RentDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

public class RentDetailIntroView extends BaseLayout<RentDetailintroViewBinding> {
    private RentDetailContact.Presenter presenter;
    private RentDetailImageAdapter imageadapter;
    public RentDetailIntroView(Context context,  LinearLayout llRoot, RentDetailContact.Presenter  presenter) {
        super(context, llRoot);
        this.presenter=presenter;
    }

    @Override
    protected RentDetailintroViewBinding getViewBinding() {
        return RentDetailintroViewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        // Five facility images per row.
        GridLayoutManager layoutManager=new GridLayoutManager(mContext, 5);
        _binding.rlSupport.setLayoutManager(layoutManager);
        // Spacing per side in pixels: none on the left and right, 5dp on the top and bottom,
        // converted by DensityUtil.
        HashMap<String, Integer> spaceValue = new HashMap<>();
        spaceValue.put("left_decoration", DensityUtil.dip2px(mContext, 0));
        spaceValue.put("right_decoration", DensityUtil.dip2px(mContext, 0));
        spaceValue.put("bottom_decoration", DensityUtil.dip2px(mContext, 5));
        spaceValue.put("top_decoration", DensityUtil.dip2px(mContext, 5));
        _binding.rlSupport.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceValue));
        // No item click listener is set on this adapter, so taps on facility images forward
        // nothing.
        imageadapter=new RentDetailImageAdapter(mContext);
        _binding.rlSupport.setAdapter(imageadapter);
        // The "more" button calls presenter.OnMsg.
        _binding.btnMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.OnMsg();
            }
        });
    }
    public void addData(RentDetailModel detailModel){
        // A null or empty description leaves the text view as it was. detailModel itself must not
        // be null, since it is used without a check.
        if(detailModel.getFangyuanmiaoshu()!=null&&!detailModel.getFangyuanmiaoshu().equals("")){
            _binding.tvMiaoshu.setText(detailModel.getFangyuanmiaoshu());
        }
        // Passes the facility list to the adapter only when it is non-null and non-empty.
        if(detailModel.getSupport_text()!=null&&detailModel.getSupport_text().size()>0){
            imageadapter.addDatas(detailModel.getSupport_text());
        }
    }
}

/*
 * Shows one featured new-house listing with a horizontally scrolling strip of related listings.
 * initView must run before addData: it builds the three-row grid, attaches a HotLayoutAdapter with
 * this view as its item click listener, and wires the header click. addData fills the header from
 * one HotModel, records its id in borough_id, and gives the list to both the adapter and the
 * models field. Header clicks and item clicks both open NewDetailActivity through the presenter,
 * passing a "borough_id" entry.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.quotation.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.QuotationHotLayoutBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.NewDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.adapter.HotLayoutAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.model.HotModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.HomeBaseView;
import belvaria.topwellsoft.com.belvaria_android.util.view.FluidLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

public class QuotationHotView extends HomeBaseView<QuotationHotLayoutBinding> implements belvaria.topwellsoft.com.belvaria_android.util.adapter.OnClickListener.OnItemClickListener {
    private BasePresenter presenter;
    /**
     * Id of the header listing. It stays "" until addData runs, so a header click before then
     * passes an empty id.
     */
    private String borough_id = "";
    private HotLayoutAdapter adapter;
    /**
     * The same list reference handed to the adapter. onItemClick indexes it by adapter position,
     * so it has to stay in step with the adapter's data.
     */
    private ArrayList<HotModel> models;

    public QuotationHotView(Context context, LinearLayout llContainer, BasePresenter presenter) {
        super(context, llContainer);
        this.presenter = presenter;
    }

    @Override
    protected QuotationHotLayoutBinding getViewBinding() {
        // Passing true attaches the inflated layout directly to this view.
        return QuotationHotLayoutBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        // A staggered grid with three rows that lays items out horizontally. The overrides keep
        // horizontal scrolling on and turn vertical scrolling off.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        _binding.rvHot.setLayoutManager(manager);
        // All four spacings are 0 dp, so this decoration adds no gap between items.
        HashMap<String, Integer> maps = new HashMap<>();
        maps.put("left_decoration", DensityUtil.dip2px(mContext, 0));
        maps.put("right_decoration", DensityUtil.dip2px(mContext, 0));
        maps.put("bottom_decoration", DensityUtil.dip2px(mContext, 0));
        maps.put("top_decoration", DensityUtil.dip2px(mContext, 0));
        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration(maps);
        _binding.rvHot.addItemDecoration(decoration);
        _binding.rvHot.setFocusable(false);
        adapter = new HotLayoutAdapter<>(mContext, presenter);
        adapter.setOnItemClickListener(this);
        _binding.rvHot.setAdapter(adapter);

        _binding.llHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // borough_id is read when the click happens, so the header opens whichever listing
                // addData set last.
                Map<String, Object> maps = new HashMap<>();
                maps.put("borough_id", borough_id);
                presenter.toStartActivity(NewDetailActivity.class, maps);
            }
        });
    }


    /**
     * model must be non-null, with non-null business_label, sale_status and borough_type, because
     * those values are dereferenced without checks.
     */
    public <T> void addData(HotModel model, ArrayList<HotModel> models) {
        this.models = models;
        borough_id = model.getId();
        imageManager.loadUrlRadiusImage(model.getBorough_thumb(), _binding.ivPic);
        // The animation-list drawable is cast to AnimationDrawable and started. setOneShot(false)
        // makes it loop until it is stopped.
        _binding.iconVr.setVisibility(VISIBLE);
        _binding.iconVr.setImageResource(R.drawable.animation_list2);
        AnimationDrawable drawable = (AnimationDrawable) _binding.iconVr.getDrawable();
        drawable.setOneShot(false);
        drawable.start();
        _binding.tvTitle.setText(model.getBorough_name());
        _binding.tvPlace.setText(model.getInfo1());
        ArrayList<String> tags = new ArrayList<>();
        // Keeps at most three tags: the first two labels, then "..." if a third label exists. For
        // example, 5 labels give [l0, l1, "..."], and 2 labels give [l0, l1].
        for (int i = 0; i < model.getBusiness_label().size(); i++) {
            if (i < 2) {
                tags.add((String) model.getBusiness_label().get(i));
            } else if (i == 2) {
                tags.add("...");
            }

        }
        genTag(tags, _binding.rvTag);
        // The price and unit are written only when avgprice is non-null and non-empty. Otherwise
        // both views keep whatever text they already had.
        if (!(model.getBorough_avgprice() == null || model.getBorough_avgprice().equals(""))) {
            _binding.tvPrice.setText(model.getBorough_avgprice());
            _binding.tvPriceunit.setText(model.getPriceunit());
        }
        // Only the exact string "1" shows the hot icon; null or any other value hides it.
        if (model.getIs_hot() != null && model.getIs_hot().equals("1")) {
            _binding.iconHot.setVisibility(VISIBLE);
        } else {
            _binding.iconHot.setVisibility(GONE);
        }
        // Status codes "1", "2" and "3" choose a badge background and any other code hides
        // ivState. The badge branches set only the background, not visibility.
        if (model.getSale_status().equals("1")) {
            _binding.ivState.setBackgroundResource(R.mipmap.icon_state_onsale);
        } else if (model.getSale_status().equals("2")) {
            _binding.ivState.setBackgroundResource(R.mipmap.icon_state_wait);
        } else if (model.getSale_status().equals("3")) {
            _binding.ivState.setBackgroundResource(R.mipmap.icon_state_over);
        } else {
            _binding.ivState.setVisibility(GONE);
        }
        // Type codes "1" to "4" choose a type icon and any other code hides ivType. As with the
        // status badge, the icon branches leave visibility unchanged.
        if (model.getBorough_type().equals("1")) {
            _binding.ivType.setBackgroundResource(R.mipmap.icon_type_house);
        } else if (model.getBorough_type().equals("2")) {
            _binding.ivType.setBackgroundResource(R.mipmap.icon_type_villa);
        } else if (model.getBorough_type().equals("3")) {
            _binding.ivType.setBackgroundResource(R.mipmap.icon_type_office);
        } else if (model.getBorough_type().equals("4")) {
            _binding.ivType.setBackgroundResource(R.mipmap.icon_type_business);
        } else {
            _binding.ivType.setVisibility(GONE);
        }

        // The adapter receives the same list reference stored in models, which keeps click
        // positions aligned with the displayed items.
        adapter.setDatas(models);
    }


    /**
     * Rebuilds the tag row from scratch on each call, so old tags never pile up. A null or empty
     * list leaves the layout empty.
     */
    private void genTag(List<String> words, FluidLayout tagLayout) {
        tagLayout.removeAllViews();
        tagLayout.setGravity(Gravity.CENTER);
        if (null != words && words.size() > 0) {
            for (int i = 0; i < words.size(); i++) {
                TextView label = new TextView(mContext);
                label.setText(words.get(i));
                //设置标签尺寸
                label.setTextSize(9);
                label.setTextColor(Color.parseColor("#FF56A0BD"));
                //设置控件背景
                label.setBackgroundResource(R.drawable.text_bg_secondhousetag);
                FluidLayout.LayoutParams layoutParams = new FluidLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // Margins of 2 dp on the left and top are converted to pixels for the screen
                // density. The right and bottom margins are 0.
                layoutParams.setMargins(DensityUtil.dip2px(mContext, 2), DensityUtil.dip2px(mContext, 2), 0, 0);
                tagLayout.addView(label, layoutParams);
            }
        }
    }


    @Override
    public void onItemClick(int position, long id) {
        Map<String, Object> maps = new HashMap<>();
        // The clicked position is looked up in models, the list passed to the adapter, to get that
        // listing's id for the detail screen.
        maps.put("borough_id", models.get(position).getId());
        presenter.toStartActivity(NewDetailActivity.class, maps);
    }
}

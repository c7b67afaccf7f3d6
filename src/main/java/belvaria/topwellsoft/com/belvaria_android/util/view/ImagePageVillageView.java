/*
 * Shows a picture pager with a page counter and a single image tab inside a frame fixed at 254dp
 * tall. addData flattens the pictures of every model into one list and resets the counter and its
 * page listener. It then hands the pager, presenter, flattened list and models to ImageViewUtil to
 * build pages, or shows a placeholder image when there are no pictures. Views are bound through
 * ButterKnife in initView, and a click on the tab re-selects it and moves the pager.
 */
package belvaria.topwellsoft.com.belvaria_android.util.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.LayoutDetailVillagepagerBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.BroseImageModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PicturesBean;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.ImageViewUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;

public class ImagePageVillageView extends BaseLayout<LayoutDetailVillagepagerBinding> {
    @BindView(R.id.vp_pic)
    ViewPager vpPic;

    @BindView(R.id.tv_image)
    TextView tvImage;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.fl_lable)
    FrameLayout flLable;
    /**
     * Held only so it can be passed on to ImageViewUtil when pages are built.
     */
    private BasePresenter presenter;

    public ImagePageVillageView(Context context, LinearLayout container, BasePresenter presenter) {
        super(context, container);
        this.presenter = presenter;
    }

    /**
     * Flattened pictures. Each entry is a one-key map from a picture URL to a one-key map, which
     * in turn maps the owning model's title to the picture's index within that model.
     */
    private ArrayList<Map<String, Map<String, Integer>>> imgs = new ArrayList<>();
    private ArrayList<BroseImageModel> models = new ArrayList<>();
    /**
     * Kept so the next addData can remove it before adding a fresh one, leaving at most one
     * listener from this view on the pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    protected LayoutDetailVillagepagerBinding getViewBinding() {
        return LayoutDetailVillagepagerBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        // Binding must happen before the fields below are used; it fills vpPic, tvImage, tvPage
        // and flLable.
        ButterKnife.bind(this);
        tvImage.setText("图片");

        ViewGroup.LayoutParams layoutParams = flLable.getLayoutParams();
        layoutParams.height = DensityUtil.dip2px(mContext, 254);
        flLable.setLayoutParams(layoutParams);
    }

    /**
     * models must be non-null, because addAll reads it before the null check; an empty list only
     * clears state and highlights the tab. Example: model A with two pictures and model B with one
     * give three entries (A at 0, A at 1, B at 0) and the label 1/3.
     */
    public void addData(ArrayList<BroseImageModel> models) {
        this.models.clear();
        this.imgs.clear();
        this.models.addAll(models);
        selectBar(2);
        if (models != null && !models.isEmpty()) {
            for (int i = 0; i < models.size(); i++) {
                ArrayList<PicturesBean> imgs = models.get(i).getPicturesBeans();
                for (int j = 0; j < imgs.size(); j++) {
                    Map<String, Map<String, Integer>> picMap = new HashMap<>();
                    Map<String, Integer> pageMap = new HashMap<>();
                    pageMap.put(models.get(i).getTitle(), j);
                    picMap.put(imgs.get(j).getUrl(), pageMap);
                    this.imgs.add(picMap);
                }
            }

            // With no pictures the counter is hidden, though its text is still set to 1/0.
            if (this.imgs.size() == 0) {
                tvPage.setVisibility(View.GONE);
            }
            tvPage.setText("1" + "/" + this.imgs.size());

            if (pageChangeListener != null) {
                vpPic.removeOnPageChangeListener(pageChangeListener);
            }
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // imgs here is the flattened field, so the label reads position plus one over
                    // the total; for example, page index 2 of 3 shows 3/3.
                    if (imgs != null && imgs.size() > 0) {
                        tvPage.setText(new StringBuffer().append(position + 1).append("/").append(imgs.size()));
                    } else {
                        tvPage.setText("0/0");
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            vpPic.addOnPageChangeListener(pageChangeListener);

            // This checks the same field: with nothing to show, the pager gets the placeholder and
            // no pages are built.
            if (imgs == null || imgs.size() <= 0) {
                vpPic.setBackgroundResource(R.mipmap.no_image_list);
                return;
            }
            //处理viewpager图片的展示
            new ImageViewUtil(vpPic, mContext).dealWithTheView(presenter, imgs, models);
        }
    }

    /**
     * Only 2 gives the selected background and white text; any other value gives a transparent
     * background and dark text.
     */
    private void selectBar(int position) {
        tvImage.setBackgroundResource(position == 2 ? R.drawable.bg_detail_selected : R.color.transparent);
        tvImage.setTextColor(Color.parseColor(position == 2 ? "#FFFFFFFF" : "#FF333333"));
    }

    @OnClick({R.id.tv_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_image:
                selectBar(2);
                if (models != null && !models.isEmpty()) {
                    // Moves the pager to the item whose index equals the first model's picture
                    // count; for example, a first model with 4 pictures selects item 4.
                    vpPic.setCurrentItem(models.get(0).getPicturesBeans().size());
                } else {
                    vpPic.setBackgroundResource(R.mipmap.no_image_list);
                }
                break;
        }
    }
}

/*
 * Compact image pager inside a detail layout with two labels: label 2 for pictures and label 3 for
 * house pictures. addData flattens the models' pictures into imgs and hands them to ImageViewUtil
 * to fill the pager. It also shows an "n/total" counter. Pager and labels stay linked by treating
 * the first model's pictures as label 2's range and every page after it as label 3's. selectBar is
 * the only place the label styling changes.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.image;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.LayoutDetailSecpagerBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.BroseImageModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PicturesBean;
import belvaria.topwellsoft.com.belvaria_android.util.ImageViewUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;

public class ImagePageRenView extends BaseLayout<LayoutDetailSecpagerBinding> {
    /**
     * One entry per picture, in model order: a single-entry map from URL to a single-entry map
     * from the model title to the picture's index within that model.
     */
    private ArrayList<Map<String, Map<String, Integer>>> imgs = new ArrayList<>();
    private ArrayList<BroseImageModel> models = new ArrayList<>();
    /**
     * Forwarded to ImageViewUtil along with the pictures.
     */
    private BasePresenter presenter;

    public ImagePageRenView(Context context, LinearLayout linearLayout, BasePresenter presenter) {
        super(context, linearLayout);
        this.presenter = presenter;
    }

    /**
     * 创建view的viewBinding
     */
    @Override
    protected LayoutDetailSecpagerBinding getViewBinding() {
        return LayoutDetailSecpagerBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        _binding.btnVr.setVisibility(GONE);
        _binding.tvVrImage.setVisibility(GONE);
        // With no models the pager shows the placeholder image instead of pages.
        if (models == null || models.isEmpty()) {
            _binding.vpPic.setBackgroundResource(R.mipmap.no_image_list);
        } else {
            new ImageViewUtil(_binding.vpPic, mContext).dealWithTheView(presenter, imgs, models);
        }
        _binding.tvImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Label 2 always goes to page 0, the first picture of the first model.
                selectBar(2);
                if (models == null || models.isEmpty()) {
                    _binding.vpPic.setBackgroundResource(R.mipmap.no_image_list);
                } else {
                    _binding.vpPic.setCurrentItem(0);
                }
            }
        });
        _binding.tvHouseImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBar(3);
                if (models == null || models.isEmpty()) {
                    _binding.vpPic.setBackgroundResource(R.mipmap.no_image_list);
                } else {
                    // Label 3 goes to the page just past the first model's pictures. For example,
                    // with 5 pictures in the first model it opens page 5, the sixth page.
                    int j = models.get(0).getPicturesBeans().size();
                    _binding.vpPic.setCurrentItem(j);
                }
            }
        });

    }

    /**
     * Replaces all earlier data. The path arguments only act as empty/non-empty flags for label
     * visibility and the initial selection, so they must be non-null; models must be non-null too,
     * because addAll runs before the null check.
     */
    public void addData(ArrayList<BroseImageModel> models, String housepath, String imagepath) {
        this.models.clear();
        imgs.clear();
        this.models.addAll(models);
        if (imagepath.equals("")) {
            _binding.tvImage.setVisibility(GONE);
        }
        if (housepath.equals("")) {
            _binding.tvHouseImage.setVisibility(GONE);
        }
        // When both paths are non-empty, the picture label starts selected.
        if (!imagepath.equals("")) {  //如果图片不为空，默认设置图片为Tab选中状态
            selectBar(2);
        } else if (!housepath.equals("")) {
            selectBar(3);
        }

        if (models == null || models.isEmpty()) {
            return;
        }
        for (int i = 0; i < models.size(); i++) {
            ArrayList<PicturesBean> listBmodel = models.get(i).getPicturesBeans();
            for (int j = 0; j < listBmodel.size(); j++) {
                Map<String, Map<String, Integer>> isMap = new HashMap<String, Map<String, Integer>>();
                Map<String, Integer> isPosition = new HashMap<String, Integer>();
                isPosition.put(models.get(i).getTitle(), j);
                isMap.put(listBmodel.get(j).getUrl(), isPosition);
                imgs.add(isMap);
            }
        }
        if (imgs.size() == 0) {
            _binding.tvPage.setVisibility(GONE);
        }
        // The counter starts at "1/total" because the pager opens on its first page.
        _binding.tvPage.setText(1 + "/" + imgs.size());
        _binding.vpPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                if (imgs != null && imgs.size() > 0) {
                    _binding.tvPage.setText(new StringBuffer().append(position + 1).append("/").append(imgs.size()));
                    // 联动切换下边item
                    if (position + 1 > models.get(0).getPicturesBeans().size()) {
                        selectBar(3);
                    } else {
                        selectBar(2);
                    }
                } else {
                    _binding.tvPage.setText("0/0");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        if (imgs != null && imgs.size() > 0) {
            new ImageViewUtil(_binding.vpPic, mContext).dealWithTheView(presenter, imgs, models);
        } else {
            _binding.vpPic.setBackgroundResource(R.mipmap.no_image_list);
        }
    }

    //选择状态
    private void selectBar(int index) {
        // Index 2 highlights the picture label and 3 the house label; any other value clears both.
        _binding.tvImage.setBackgroundResource(index == 2 ? R.drawable.bg_detail_selected : R.color.transparent);
        _binding.tvImage.setTextColor(Color.parseColor(index == 2 ? "#FFFFFFFF" : "#FF333333"));
        _binding.tvHouseImage.setBackgroundResource(index == 3 ? R.drawable.bg_detail_selected : R.color.transparent);
        _binding.tvHouseImage.setTextColor(Color.parseColor( index == 3 ? "#FFFFFFFF" : "#FF333333"));
    }
}

/*
 * Shows a house's pictures in one ViewPager split into up to three groups, with three tab labels
 * that both jump to a group and follow the page shown. addData takes the groups, hides tabs whose
 * string is empty, picks the starting tab, flattens the pictures into imgs and adds a page
 * listener that updates the "n/total" counter and the selected tab. Page positions run group after
 * group in the order of models, so both tab jumps and tab highlighting are computed from the
 * picture counts of the first two groups. selectBar is the one place that styles the tabs and
 * toggles the VR button.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.LayoutDetailSecpagerBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.h5.H5Activity;
import belvaria.topwellsoft.com.belvaria_android.main.model.BroseImageModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PicturesBean;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.ImageViewUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;

public class ImagePagerNewHouseView extends BaseLayout<LayoutDetailSecpagerBinding> {
    /**
     * Opens the VR page and is handed on to ImageViewUtil.
     */
    private BasePresenter presenter;
    /**
     * Stays empty until addData finds a picture titled "VR" in one of the picture groups; the VR
     * button sends whatever value it holds.
     */
    private String vr_url = "";


    public ImagePagerNewHouseView(Context context, LinearLayout contentContainer, BasePresenter presenter) {
        super(context, contentContainer);
        this.presenter = presenter;
    }

    @Override
    protected LayoutDetailSecpagerBinding getViewBinding() {
        // Inflates into this layout itself (attach is true), so the binding's root becomes a child
        // of this view.
        return LayoutDetailSecpagerBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        _binding.btnVr.setVisibility(View.GONE);
        _binding.tvHouseImage.setText("楼栋");
        ViewGroup.LayoutParams params = _binding.flLable.getLayoutParams();
        // The label area is fixed at 254 dp, converted to pixels for the current density.
        params.height = DensityUtil.dip2px(mContext, 254);
        _binding.flLable.setLayoutParams(params);
        _binding.btnVr.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> param = new HashMap<>();
                param.put("url", vr_url);
                presenter.toStartActivity(H5Activity.class, param);
            }
        });
        _binding.tvVrImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tab 1 maps to the first group, which starts at page 0. With no groups, the pager
                // only gets the empty-state background.
                selectBar(1);
                if (models == null || models.isEmpty()) {
                    _binding.vpPic.setBackgroundResource(R.mipmap.no_img3);
                } else {
                    _binding.vpPic.setCurrentItem(0);
                }
            }
        });
        _binding.tvImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                selectBar(2);
                if (models == null || models.isEmpty()) {
                    _binding.vpPic.setBackgroundResource(R.mipmap.no_image_list);
                } else {
                    // The second group starts right after the first, so its first page index
                    // equals the first group's picture count; for example, 3 pictures put it at
                    // page 3.
                    _binding.vpPic.setCurrentItem(models.get(0).getPicturesBeans().size()
                    );
                }

            }
        });
        _binding.tvHouseImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                selectBar(3);
                if (models == null || models.isEmpty()) {
                    _binding.vpPic.setBackgroundResource(R.mipmap.no_image_list);
                } else {
                    // For example, 3 + 4 pictures gives page 7, the first page after both groups;
                    // with a single group it is the page after that group.
                    _binding.vpPic.setCurrentItem(models.get(0).getPicturesBeans().size()
                            + (models.size() > 1 ? models.get(1).getPicturesBeans().size() : 0)
                    );
                }
            }
        });
    }

    /**
     * Holds the groups from the last addData call; the click handlers and the page listener read
     * their picture counts from it.
     */
    private ArrayList<BroseImageModel> models = new ArrayList<>();

    public void addData(ArrayList<BroseImageModel> models, String image, String vr, String h_image) {
        // Replacing rather than appending keeps page positions matched to the latest groups.
        this.models.clear();
        this.models.addAll(models);
        imgs.clear();


        // An empty string for a group hides its tab. image, vr and h_image must not be null,
        // because equals is called on each of them.
        if (image.equals("")) {
            _binding.tvImage.setVisibility(View.GONE);
        }
        if (vr.equals("")) {
            _binding.tvVrImage.setVisibility(View.GONE);
        }
        if (h_image.equals("")) {
            _binding.tvHouseImage.setVisibility(View.GONE);
        }

        // The starting tab is the first non-empty one in the order VR, image, house. The VR tab
        // also starts the looping frame animation on ivVr.
        if (!vr.equals("")) {
            _binding.ivVr.setImageResource(R.drawable.animation_list2);
            AnimationDrawable animationDrawable = (AnimationDrawable) _binding.ivVr.getDrawable();
            //这里是控制动画的关键，false 不循环，true 循环
            animationDrawable.setOneShot(false);
            animationDrawable.start();
            selectBar(1);
        } else {
            if (!image.equals("")) {
                selectBar(2);
            } else {
                selectBar(3);
            }
        }
        if (models != null && !models.isEmpty()) {
            for (int i = 0; i < models.size(); i++) {
                // Only these group titles go into imgs. Each picture becomes a one-entry map from
                // its URL to {group title: index in its group}; for example, the third picture of
                // the "VR" group gives {url: {"VR": 2}}.
                if (models.get(i).getTitle().equals("图片") || models.get(i).getTitle().equals("VR")) {
                    ArrayList<PicturesBean> picturesBeans = models.get(i).getPicturesBeans();
                    for (int j = 0; j < picturesBeans.size(); j++) {
                        // If several pictures are titled "VR", the desc of the last one is kept.
                        if (picturesBeans.get(j).getTitle().equals("VR")) {
                            vr_url = picturesBeans.get(j).getDesc();
                        }
                        Map<String, Map<String, Integer>> map = new HashMap<>();
                        Map<String, Integer> map_index = new HashMap<>();
                        map_index.put(models.get(i).getTitle(), j);
                        map.put(picturesBeans.get(j).getUrl(), map_index);
                        imgs.add(map);
                    }
                } else if (models.get(i).getTitle().equals("户型图片")) {
                    ArrayList<PicturesBean> picturesBeans = models.get(i).getPicturesBeans();
                    for (int j = 0; j < picturesBeans.size(); j++) {
                        Map<String, Map<String, Integer>> map = new HashMap<>();
                        Map<String, Integer> map_index = new HashMap<>();
                        map_index.put(models.get(i).getTitle(), j);
                        map.put(picturesBeans.get(j).getUrl(), map_index);
                        imgs.add(map);
                    }
                }
            }
            if (imgs.size() == 0) {
                _binding.tvPage.setVisibility(View.GONE);
            }
            _binding.tvPage.setText("1/" + imgs.size());
            _binding.vpPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrollStateChanged(int arg0) {

                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {

                }

                @Override
                public void onPageSelected(int arg0) {
                    if (imgs != null && imgs.size() > 0) {
                        _binding.tvPage.setText((arg0 + 1) + "/" + imgs.size());
                        // The position is mapped back to a tab by comparing the 1-based page with
                        // the group sizes. With groups of 3 and 4: index 2 gives 3, which is tab
                        // 1; index 3 gives 4, which is tab 2; index 7 gives 8, past 3 + 4, which
                        // is tab 3.
                        if (arg0 + 1 > models.get(0).getPicturesBeans().size()) {
                            if (arg0 + 1 > models.get(0).getPicturesBeans().size() + models.get(1).getPicturesBeans().size()) {
                                selectBar(3);
                            } else {
                                selectBar(2);
                            }
                        } else {
                            selectBar(1);
                        }
                    } else {
                        _binding.tvPage.setText("0/0");
                    }
                }
            });
            if (imgs != null && imgs.size() > 0) {
                // ImageViewUtil receives the pager, the presenter, the flattened imgs and the
                // groups.
                new ImageViewUtil(_binding.vpPic, mContext).dealWithTheView(presenter, imgs, models);
            } else {
                // With groups present but no picture collected, the pager shows the empty-image
                // background instead of pages.
                _binding.vpPic.setBackgroundResource(R.mipmap.no_img3);
            }
        }
    }

    /**
     * Flat list of pager pages, one per collected picture, rebuilt by every addData call.
     */
    private ArrayList<Map<String, Map<String, Integer>>> imgs = new ArrayList<>();

    /**
     * i is 1 for VR, 2 for image and 3 for house. The chosen tab gets the selected background and
     * white text, the others a transparent background and dark text. The VR button is visible only
     * for 1, and any other value clears all three tabs.
     */
    private void selectBar(int i) {
        _binding.btnVr.setVisibility(i == 1 ? View.VISIBLE : View.GONE);
        _binding.tvVrImage.setBackgroundResource(i == 1 ? R.drawable.bg_detail_selected : R.color.transparent);
        _binding.tvVrImage.setTextColor(Color.parseColor(i == 1 ? "#FFFFFFFF" : "#FF333333"));
        _binding.tvImage.setBackgroundResource(i == 2 ? R.drawable.bg_detail_selected : R.color.transparent);
        _binding.tvImage.setTextColor(Color.parseColor(i == 2 ? "#FFFFFFFF" : "#FF333333"));
        _binding.tvHouseImage.setBackgroundResource(i == 3 ? R.drawable.bg_detail_selected : R.color.transparent);
        _binding.tvHouseImage.setTextColor(Color.parseColor(i == 3 ? "#FFFFFFFF" : "#FF333333"));
    }


}

/*
 * Shows a paged photo gallery split into up to three tab groups (VR, images, house-type images),
 * taken from the models list in that order. addData flattens the pictures of every group into
 * imgs, in order. It hides tabs whose flag is empty and highlights the first tab that stays
 * visible. It then installs a page listener that updates the "n/total" counter and the active tab,
 * and passes the pager to ImageViewUtil. Clicking a tab jumps to the first page of its group by
 * adding up the sizes of the earlier groups, so models.get(0) and get(1) are read as the VR and
 * image groups. selectBar keeps the tab styling and the VR button in step.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.image.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.LayoutDetailSecpagerBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.h5.H5Activity;
import belvaria.topwellsoft.com.belvaria_android.main.model.BroseImageModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PicturesBean;
import belvaria.topwellsoft.com.belvaria_android.util.ImageViewUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;

public class ImagePageHouseView extends BaseLayout<LayoutDetailSecpagerBinding>{
    /**
     * One entry per picture, in flattened page order. Each entry maps the picture URL to a
     * single-entry map from its group title to its index within that group.
     */
    private ArrayList<Map<String,Map<String,Integer>>> imgs = new ArrayList<>();
    private ArrayList<BroseImageModel> models = new ArrayList<>();
    /**
     * Opened in H5Activity when the VR button is clicked; addData fills it from pictures titled
     * "VR".
     */
    private String vr_url = "";
    private BasePresenter presenter;
    private ViewPager.OnPageChangeListener pageChangeListener;
    public ImagePageHouseView(Context context, LinearLayout rootView,BasePresenter presenter) {
        super(context, rootView);
        this.presenter = presenter;
    }

    @Override
    protected LayoutDetailSecpagerBinding getViewBinding() {
        return LayoutDetailSecpagerBinding.inflate(LayoutInflater.from(mContext),this,true);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The VR button only appears once selectBar(1) runs.
        _binding.btnVr.setVisibility(GONE);

        // If no models have been added yet, the pager shows the placeholder image instead of
        // pages.
        if (models == null ||models.isEmpty()){
            _binding.vpPic.setBackgroundResource(R.mipmap.no_image_list);
        }else {
            ImageViewUtil imageViewUtil = new ImageViewUtil(_binding.vpPic, mContext);
            imageViewUtil.dealWithTheView(presenter, imgs,models);
        }

        _binding.btnVr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> params = new HashMap<>();
                params.put("url",vr_url);
                presenter.toStartActivity(H5Activity.class,params);
            }
        });

        _binding.tvVrImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectBar(1);
                if (models == null || models.isEmpty()){
                    _binding.vpPic.setBackgroundResource(R.mipmap.no_image_list);
                }else {
                    // The VR group always starts at page 0.
                    _binding.vpPic.setCurrentItem(0);
                }
            }
        });

        _binding.tvImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectBar(2);
                if (models == null || models.isEmpty()){
                    _binding.vpPic.setBackgroundResource(R.mipmap.no_image_list);
                }else {
                    // The image group starts after all VR pictures; with 3 VR pictures this jumps
                    // to page 3.
                    _binding.vpPic.setCurrentItem(models.get(0).getPicturesBeans().size());
                }
            }
        });

        _binding.tvHouseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectBar(3);
                if (models == null || models.isEmpty()){
                    _binding.vpPic.setBackgroundResource(R.mipmap.no_image_list);
                }else {
                    // The house-type group follows the VR and image groups; with group sizes 3 and
                    // 5 this jumps to page 8.
                    _binding.vpPic.setCurrentItem(models.get(0).getPicturesBeans().size() + models.get(1).getPicturesBeans().size());
                }
            }
        });
    }


    public void addData(ArrayList<BroseImageModel> models, String houseTypeImageFlag,
                        String imageFlag,String vrFlag){
        this.models.clear();
        this.imgs.clear();
        this.models.addAll(models);
        // An empty flag hides its tab. Nothing here makes a tab visible again, so a later call
        // with a non-empty flag leaves it hidden.
        if(vrFlag.equals("")){
            _binding.tvVrImage.setVisibility(GONE);
        }
        if(imageFlag.equals("")){
            _binding.tvImage.setVisibility(GONE);
        }
        if(houseTypeImageFlag.equals("")){
            _binding.tvHouseImage.setVisibility(GONE);
        }
        // The first non-empty flag, checked in VR, image, house-type order, picks the tab
        // highlighted at start; the VR case also starts the looping icon animation.
        if (!vrFlag.equals("")){
            _binding.ivVr.setImageResource(R.drawable.animation_list2);
            AnimationDrawable anim = (AnimationDrawable) _binding.ivVr.getDrawable();
            anim.setOneShot(false);
            anim.start();
            selectBar(1);
        }else if(!imageFlag.equals("")){
            selectBar(2);
        }else if(!houseTypeImageFlag.equals("")){
            selectBar(3);
        }

        if (null != models && !models.isEmpty()){
            for (int i = 0;i<models.size();i++){
                ArrayList<PicturesBean> picturesBeans = models.get(i).getPicturesBeans();
                for (int j = 0;j <picturesBeans.size(); j++){
                    // If several pictures are titled "VR", the last one's description wins.
                    if(picturesBeans.get(j).getTitle().equals("VR")){
                        vr_url = picturesBeans.get(j).getDesc();
                    }
                    // picture url -> (group title -> index within group)
                    Map<String,Map<String,Integer>> img  = new HashMap<>();
                    Map<String,Integer> img_in  = new HashMap<>();
                    img_in.put(models.get(i).getTitle(),j);
                    img.put(picturesBeans.get(j).getUrl(),img_in);
                    imgs.add(img);
                }
            }

            if (imgs.size() == 0){
                _binding.tvPage.setVisibility(GONE);
            }
            // The counter starts on the first page, for example "1/12" for twelve pictures.
            _binding.tvPage.setText(1+"/" + imgs.size());

            // Removing the old listener keeps repeated addData calls from stacking listeners on
            // the same pager.
            if (pageChangeListener != null){
                _binding.vpPic.removeOnPageChangeListener(pageChangeListener);
            }
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }
                @Override
                public void onPageSelected(int i) {
                    if (imgs == null || imgs.size() <= 0){
                        _binding.tvPage.setText("0/0");
                    }else {
                        TextView tvPage = _binding.tvPage;
                        tvPage.setText(new StringBuffer().append(i+1).append("/").append(imgs.size()));
                        // i is 0-based. With group sizes 3 and 5, pages 0–2 select tab 1, pages
                        // 3–7 select tab 2, and page 8 onward selects tab 3.
                        if (i+1>models.get(0).getPicturesBeans().size()){
                            if (i+1>models.get(0).getPicturesBeans().size()+models.get(1).getPicturesBeans().size()){
                                selectBar(3);
                            }else{
                                selectBar(2);
                            }
                        }else{
                            selectBar(1);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }

            };
            _binding.vpPic.addOnPageChangeListener(pageChangeListener);
            // With models present but no pictures in any group, this shows a different placeholder
            // from the one initView uses.
            if (imgs != null && imgs.size() > 0){
                ImageViewUtil imageViewUtil = new ImageViewUtil(_binding.vpPic, mContext);
                imageViewUtil.dealWithTheView(presenter, this.imgs,models);
            }else {
                _binding.vpPic.setBackgroundResource(R.mipmap.no_img3);
            }
        }
    }


    /**
     * 1 selects VR, 2 images and 3 house-type. Any other value deselects all three tabs and hides
     * the VR button.
     */
    private void selectBar(int i){

        _binding.btnVr.setVisibility(i==1?View.VISIBLE:View.GONE);

        _binding.tvVrImage.setBackgroundResource(i == 1 ? R.drawable.bg_detail_selected:R.color.transparent);
        _binding.tvVrImage.setTextColor(Color.parseColor(i == 1?"#FFFFFFFF":"#FF333333"));

        _binding.tvImage.setBackgroundResource(i == 2 ? R.drawable.bg_detail_selected:R.color.transparent);
        _binding.tvImage.setTextColor(Color.parseColor(i == 2?"#FFFFFFFF":"#FF333333"));

        _binding.tvHouseImage.setBackgroundResource(i == 3 ? R.drawable.bg_detail_selected:R.color.transparent);
        _binding.tvHouseImage.setTextColor(Color.parseColor(i == 3?"#FFFFFFFF":"#FF333333"));

    }

}

/*
 * Builds the pages of an image ViewPager. Each image entry becomes a RelativeLayout holding the
 * loaded photo with an overlay image on top. The pages are handed to a HouseDetailPagerAdapter
 * together with the original lists. Image loading goes through the image manager held by the
 * application instance, fetched once in the constructor.
 */
package belvaria.topwellsoft.com.belvaria_android.util;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.main.model.BroseImageModel;
import belvaria.topwellsoft.com.belvaria_android.util.adapter.HouseDetailPagerAdapter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;

public class ImageViewUtil {
    private ArrayList<RelativeLayout> reList = new ArrayList<RelativeLayout>(); //创建ImageView容器数组
    private List<ImageView> ivList = new ArrayList<ImageView>();
    private ViewPager mViewPager;
    private Context mContext;
    private ImageManager mImageManager;
    public ImageViewUtil(ViewPager _viewPager, Context _context){
        mViewPager = _viewPager;
        mContext = _context;
        mImageManager = APPApplication.getInstance().imageManager;
    }
    private ImageView createImageView(String imgUrl){
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mImageManager.loadUrlImage(imgUrl, imageView);
        return imageView;
    }
    public void dealWithTheView(BasePresenter basePresenter, List<Map<String, Map<String, Integer>>> imageList, ArrayList<BroseImageModel> bImageModelList){
        // Clearing first means a repeated call replaces the pages instead of appending to the old
        // ones, keeping reList index-aligned with imageList.
        reList.clear();
        for (int i=0; i < imageList.size(); i++) {
            // Each entry's URL is the first key of its map; the inner map of integers is not read
            // here but reaches the adapter with imageList. An entry with an empty map throws
            // ArrayIndexOutOfBoundsException.
            String imgUrl = imageList.get(i).keySet().toArray()[0].toString();
            RelativeLayout reImageView = createRelativeLayout(imgUrl);
            reList.add(reImageView);
        }
        //设置Adapter
        HouseDetailPagerAdapter mPagerAdapter = new HouseDetailPagerAdapter(basePresenter, mContext, reList, imageList, bImageModelList);
        // A new adapter is built on every call and replaces any earlier one on the pager.
        mViewPager.setAdapter(mPagerAdapter);
    }

    private RelativeLayout createRelativeLayout(String imgUrl){
        RelativeLayout reImageView = new RelativeLayout(mContext);
        reImageView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        ImageView ivHouse = new ImageView(mContext);
        ivHouse.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
        ivHouse.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mImageManager.loadUrlImage(imgUrl, ivHouse);

        // This view is added after the photo, so it draws on top of it, and both fill the layout.
        // Its picture is set as a background, so it is stretched to the view's bounds rather than
        // scaled by the scale type.
        ImageView ivBg = new ImageView(mContext);
        ivBg.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
        ivBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ivBg.setBackgroundResource(R.mipmap.icon_shuiyin);
        reImageView.addView(ivHouse);
        reImageView.addView(ivBg);

        return reImageView;
    }
}

/*
 * Fills a ViewPager with one zoomable TouchImageView for each URL in the list, and loads each
 * image through the application-wide ImageManager. The pager creates pages on demand in
 * instantiateItem and removes them in destroyItem, using each view as its own page key.
 * getCurrentImageView returns the last view stored by instantiateItem or setPrimaryItem.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.image.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.view.TouchImageView;

public class DetailGalayPagerAdapter extends PagerAdapter {

	/**
	 * Both instantiateItem and setPrimaryItem overwrite this. After a neighbouring page is built
	 * it points at that page until the pager next calls setPrimaryItem.
	 */
	private ImageView touchImageView;

	private ImageManager imageManager;

	private Context context;

	private List<String> picsList;
	
	public DetailGalayPagerAdapter(Context context, List<String> picsList){
		this.context = context;
		this.picsList = picsList;

		imageManager = APPApplication.getInstance().imageManager;
	}

	private ImageView makeTouchView(String url){

		TouchImageView image = new TouchImageView(context);

		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);

		image.setLayoutParams(lp);

		// A null or empty URL leaves a blank view and skips the loader.
		if(!TextUtils.isEmpty(url)){
			imageManager.loadUrlImage(url, image);
		}

		return image;
	}


	@Override
	public int getCount() {
		return picsList.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		touchImageView = makeTouchView(picsList.get(position));

		container.addView(touchImageView);

		return touchImageView;
	}


	@Override
	public CharSequence getPageTitle(int position) {
		return Integer.toString(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object view) {
		container.removeView((View) view);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself as the page key, so an identity comparison pairs
		// them.
		return (view==object);
	}

	public ImageView getCurrentImageView(){
		return touchImageView;
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
		touchImageView = (ImageView) object;
	}
}

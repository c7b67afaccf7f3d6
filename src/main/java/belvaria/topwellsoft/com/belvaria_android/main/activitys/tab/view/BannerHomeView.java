/*
 * Drives the home-page image banner: addData installs a GlideImageAdapter, a click handler and a
 * depth page transformer, then starts auto-play. A tap opens the ad's URL in H5Activity and
 * appends the user's token when the URL's query has isToken=1. When no token is held, it asks the
 * presenter to update login info instead. An empty list does not remove this view.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.youth.banner.transformer.DepthPageTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.application.PhpInterface;
import belvaria.topwellsoft.com.belvaria_android.databinding.BannerHomeLayoutBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.h5.H5Activity;
import belvaria.topwellsoft.com.belvaria_android.main.model.ADModel;
import belvaria.topwellsoft.com.belvaria_android.util.adapter.GlideImageAdapter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.HomeBaseView;

public class BannerHomeView extends HomeBaseView<BannerHomeLayoutBinding> {

    private BasePresenter presenter;
    public BannerHomeView(Context context, LinearLayout layout,BasePresenter presenter) {
        super(context, layout);
        this.presenter = presenter;
    }

    @Override
    protected BannerHomeLayoutBinding getViewBinding() {
        return BannerHomeLayoutBinding.inflate(LayoutInflater.from(mContext),this,true);
    }

    @Override
    protected void initView() {

    }

    public void addData(ArrayList<ADModel> models) {
        _binding.bnAd.setAdapter(new GlideImageAdapter(models), true).setOnBannerListener((data, position) -> {
            ADModel model = (ADModel)data;
            String url = model.getAdv_url();
            HashMap<String,Object> map = new HashMap<>();
            // A null URL maps to -1, so it falls through to the no-query branch, where it is
            // skipped.
            int start = url == null ? -1 : url.lastIndexOf("?");
            if(start>0){
                String content = url.substring(start+1,url.length());
                Map<String,String> params = PhpInterface.transStringToMap(content);
                // For "a?isToken=1&id=3" with token "t", the opened URL is
                // "a?isToken=1&id=3&token=t".
                if(params.get("isToken")!=null&&params.get("isToken").equals("1")){
                    if(APPApplication.getInstance().loginInfo!=null&&APPApplication.getInstance().loginInfo.getToken()!=null){
                        map.put("url",model.getAdv_url()+"&token="+APPApplication.getInstance().loginInfo.getToken());
                        presenter.toStartActivity(H5Activity.class,map);
                    }else {
                        // Nothing opens here; the tap only triggers the presenter's login refresh.
                        presenter.updateLoginInfo();
                    }
                }else {
                    map.put("url",model.getAdv_url());
                    presenter.toStartActivity(H5Activity.class,map);
                }
            }else {
                // Without a query, only non-null, non-empty URLs open, so tapping a banner with no
                // link does nothing.
                if(url!=null&&!url.equals("")){
                    map.put("url",model.getAdv_url());
                    presenter.toStartActivity(H5Activity.class,map);
                }
            }
        }).setPageTransformer(new DepthPageTransformer()).start();
    }
}

/*
 * Shows ads in an auto-playing image banner and opens a tapped ad's URL in H5Activity, adding the
 * logged-in user's token when the URL asks for it. addData is the only entry point. With no ads it
 * removes this view from mContainer. Otherwise it installs a GlideImageAdapter, the click handler
 * and a depth page transformer, then starts the banner. initView has nothing to set up.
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
import belvaria.topwellsoft.com.belvaria_android.databinding.BannerAdLayoutBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.h5.H5Activity;
import belvaria.topwellsoft.com.belvaria_android.main.model.ADModel;
import belvaria.topwellsoft.com.belvaria_android.util.adapter.GlideImageAdapter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.HomeBaseView;

public class BannerADView extends HomeBaseView<BannerAdLayoutBinding> {

    private BasePresenter presenter;
    public BannerADView(Context context, LinearLayout layout,BasePresenter presenter) {
        super(context, layout);
        this.presenter = presenter;
    }

    @Override
    protected BannerAdLayoutBinding getViewBinding() {
        return BannerAdLayoutBinding.inflate(LayoutInflater.from(mContext),this,true);
    }

    @Override
    protected void initView() {

    }

    public void addData(ArrayList<ADModel> models) {
        if(models==null||models.size()==0){
            mContainer.removeView(this);
        }else {
            _binding.bnAd.setAdapter(new GlideImageAdapter(models), true).setOnBannerListener((data, position) -> {
                ADModel model = (ADModel)data;
                String url = model.getAdv_url();
                // An ad with a null URL is ignored. An empty URL has no "?" and still opens
                // H5Activity through the last branch.
                if(url==null){
                    return;
                }
                HashMap<String,Object> map = new HashMap<>();
                int start = url.lastIndexOf("?");
                if(start>0){
                   String content = url.substring(start+1,url.length());
                   Map<String,String> params = PhpInterface.transStringToMap(content);
                   // When isToken is "1" and a token is held, "&token=..." is appended, and "&"
                   // fits because this branch already knows the URL has a query. Without a token,
                   // the presenter's updateLoginInfo runs and no page opens.
                   if(params.get("isToken")!=null&&params.get("isToken").equals("1")){
                       if(APPApplication.getInstance().loginInfo!=null&&APPApplication.getInstance().loginInfo.getToken()!=null){
                           map.put("url",model.getAdv_url()+"&token="+APPApplication.getInstance().loginInfo.getToken());
                           presenter.toStartActivity(H5Activity.class,map);
                       }else {
                           presenter.updateLoginInfo();
                       }
                   }else {
                       map.put("url",model.getAdv_url());
                       presenter.toStartActivity(H5Activity.class,map);
                   }
                }else {
                    map.put("url",model.getAdv_url());
                    presenter.toStartActivity(H5Activity.class,map);
                }
            }).setPageTransformer(new DepthPageTransformer()).start();
        }
    }
}

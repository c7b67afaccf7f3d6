/*
 * Shows the 楼市看点 screen. A presenter built over an interactor reports category, zhuanti and news
 * results through the view callbacks, and each callback rebuilds or extends the matching child
 * view inside the binding's llContainer. Each category result replaces the title view. Each query
 * result replaces both the zhuanti view and the list view. A load-more result only appends to the
 * list view, so a query result must have built that view first. Every child view is handed this
 * activity, the container and the shared presenter.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.information;

import android.view.View;

import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityHouseInformationBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.information.view.InformationTitleView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.information.view.InformationValueView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.information.view.InformationZhuanTiView;
import belvaria.topwellsoft.com.belvaria_android.main.contact.information.HouseInformationContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.information.HouseInformationInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.information.HouseInformationPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseInformationTitleModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseInformationValueModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseToolbarActivity;

/**
 *  楼市看点
 */
public class HouseInformationActivity extends BaseToolbarActivity<ActivityHouseInformationBinding, HouseInformationContact.Presenter>
        implements HouseInformationContact.View
{
    private InformationTitleView titleView;
    private InformationZhuanTiView zhuanTiView;
    private InformationValueView valueView;

    @Override
    protected ActivityHouseInformationBinding getViewBinding() {
        return ActivityHouseInformationBinding.inflate(getLayoutInflater());
    }

    @Override
    public HouseInformationContact.Presenter getPresenter() {
        // Each call builds a fresh presenter and interactor pair; nothing here caches the result.
        return new HouseInformationPresenterImpl(new HouseInformationInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
    }

    /**
     * 楼市 看点 分类筛选成功
     * @param titleModel
     */
    @Override
    public void onGetNewsCateListSuccess(HouseInformationTitleModel titleModel)
    {
        // The old title view is detached before a new one is built, so repeated category results
        // do not stack; an empty list leaves the container with no title view at all.
        _binding.llContainer.removeView(titleView);
        if(titleModel.getLists().size()>0){
            titleView =  new InformationTitleView(this, _binding.llContainer,presenter);
            titleView.addData(titleModel.getLists());
        }
    }

    /**
     *  楼市 看点 查询成功
     * @param valueModel
     */
    @Override
    public void onGetNewsValueSuccess(HouseInformationValueModel valueModel)
    {
        // Both old views are detached first, so an empty zhuanti part or an empty list part leaves
        // that part off the screen; in that case clean() runs on the already detached old view.
        _binding.llContainer.removeView(zhuanTiView);
        _binding.llContainer.removeView(valueView);
        if(valueModel.getZhuanti().size()>0)
        {
            zhuanTiView = new InformationZhuanTiView(this, _binding.llContainer ,presenter);
            zhuanTiView.setData(valueModel.getZhuanti());
        }
        else if(zhuanTiView != null)
        {
            zhuanTiView.clean();
        }
        if(valueModel.getLists().size()>0)
        {
            valueView = new InformationValueView(this, _binding.llContainer,presenter);
            valueView.setData(valueModel.getLists());
        }else if(valueView != null){
            valueView.clean();
        }
    }

    /**
     *  楼市 看点 加载更多成功
     * @param valueModel
     */
    @Override
    public void onAddNewsValueSuccess(HouseInformationValueModel valueModel)
    {
        // A page with no items is ignored; otherwise its rows are appended to the list view built
        // by the last query result.
        if(valueModel.getLists().size()>0) {
            valueView.addData(valueModel.getLists());
        }
    }

    /**
     * 更新
     */
    @Override
    public void updateView()
    {
        // Hides the loading indicator after the base update, whatever the result was.
        super.updateView();
        dismissLoadingProgress();
    }

    @Override
    public void onClick(View view) {
    }



    @Override
    protected String getBarTitleText() {
        return "楼市看点";
    }

}

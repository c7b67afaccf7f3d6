/*
 * Drives the second-hand house screen. It passes view requests to SecondInteractorImpl with itself
 * as the listener, then relays each interactor callback to the view. On creation it sets up the
 * view and requests the filter options and the index data. Every callback first checks
 * isViewAttached, so a response that arrives after the view has detached is dropped.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.second;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.contact.second.SecondContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.second.SecondInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.SecondIndexModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public class SecondPresenterImpl extends BasePresenterImpl<SecondContact.View, SecondInteractorImpl>
        implements SecondContact.Presenter, SecondInteractor.OnSecondListener {

    public SecondPresenterImpl(SecondInteractorImpl interactor) {
        super(interactor);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
        baseView.setSwipeRefresh();
        // Passing this makes the presenter the listener for both responses, including the area
        // model, which getFilterOption delivers before the filter data.
        baseInteractor.getFilterOption(this);
        baseInteractor.getIndex(this);
    }


    @Override
    public void onError() {
        if (isViewAttached()) {
            // updateView runs before the toast here too, so the view gets updateView whether a
            // load succeeds or fails.
            baseView.updateView();
            // Shows a fixed network-failure message instead of an exception text.
            baseView.showToast("加载失败，请检查网络");
        }
    }


    @Override
    public void onGetInfoFail(String msg) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast(msg);
        }
    }

    @Override
    public void onGetAreaModelSuccess(AreaModel areaModel) {
        if (isViewAttached()) {
            baseView.onGetAreaModelSuccess(areaModel);
        }
    }


    @Override
    public void getFilterOptionSuccess(FilterModel data) {
        if (isViewAttached()) {
            baseView.getFilterOptionSuccess(data);
        }
    }

    @Override
    public void onGetIndexSuccess(SecondIndexModel data) {
        if (isViewAttached()) {
            baseView.onGetIndexSuccess(data);
        }
    }

    @Override
    public void getHouseListSuccess(HouseListModel data) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.getHouseListSuccess(data);
        }

    }

    @Override
    public void addHouseListSuccess(HouseListModel data) {
        // Runs for any page other than 1: results are appended instead of replacing the list.
        if (isViewAttached()) {
            baseView.updateView();
            baseView.addHouseListSuccess(data);
        }
    }


    @Override
    public void getCustomizedSuccess(String msg) {

    }

    @Override
    public void getSearchHouse(int page, String keyword, DropdownItemObject
            bankuai, ArrayList<DropdownItemObject> areaModelList, ArrayList<PriceModel.Child> priceList,
                               ArrayList<HouseTypeModel.Child> houseTypeList, ArrayList<MoreModel.Child> child
            , String sortType, String borough_id) {
        // Results return to getHouseListSuccess or addHouseListSuccess depending on page, and
        // errors return to onGetInfoFail.
        baseInteractor.getSearchHouse(page, keyword, bankuai, areaModelList, priceList, houseTypeList, child, sortType, borough_id, this);
    }

    @Override
    public void getSearchQualityHouse(int page, String keyword, DropdownItemObject
            bankuai, ArrayList<DropdownItemObject> areaModelList, ArrayList<PriceModel.Child> priceList,
                               ArrayList<HouseTypeModel.Child> houseTypeList, ArrayList<MoreModel.Child> child
            , String sortType, String borough_id) {
        baseInteractor.getSearchQualityHouse(page, keyword, bankuai, areaModelList, priceList, houseTypeList, child, sortType, borough_id, this);
    }




    @Override
    public void customizedSave(String from, String type, DropdownItemObject
            bankuai, ArrayList<DropdownItemObject> areaModelList, ArrayList<HouseTypeModel.Child> houseTypeList,
                               ArrayList<MoreModel.Child> child) {
        // A successful save calls getCustomizedSuccess with the server message.
        baseInteractor.customizedSave(from,type,bankuai,areaModelList,houseTypeList,child,this);
    }
}

/*
 * Drives a paged house-list screen. It asks the view for the list type and filter parameters,
 * picks one of the interactor's four searches for that type, and feeds the results back into the
 * view. The page field is the only state: refresh resets it to 1, load-more advances it, and both
 * failure callbacks undo an advance so the same page is requested again. Every callback checks
 * that the view is still attached before touching it.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.publicity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.NewDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.RentDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.SecondDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.VillageDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.publicity.SpecialContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.publicity.SpecialInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class SpecialPresenterImpl extends BasePresenterImpl<SpecialContact.View, SpecialInteractorImpl> implements SpecialContact.Presenter<HouseModel>, SpecialInteractor.OnSpecialListener {

    /**
     * Page last requested; it starts at 1 and is sent as the "page" parameter.
     */
    private int page = 1;

    public SpecialPresenterImpl(SpecialInteractorImpl mInteractor) {
        super(mInteractor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
        baseView.setSwipeRefresh();
        // The first load starts as soon as the view is set up, so initView and setSwipeRefresh
        // must run before it.
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFail(String error) {
        // Rolls back a failed load-more: if page 3 fails, page becomes 2 and the next onLoadMore
        // asks for 3 again. A failure on page 1 leaves it at 1.
        if (page > 1) {
            page -= 1;
        }
        if (isViewAttached()) {
            baseView.updateView();
            baseView.showDialog(error);
        }
    }

    @Override
    public void onSpecialSuccess(ArrayList<HouseModel> houseArrayList) {
        if (isViewAttached()) {
            baseView.updateView();
            if (houseArrayList != null && houseArrayList.size() > 0) {
                // A reply for page 1 replaces the list, while any later page is appended to it.
                if (page == 1) {
                    baseView.setData(houseArrayList);
                } else {
                    baseView.addData(houseArrayList);
                }
            } else {
                // A null or empty reply only shows a toast meaning no listings are available;
                // after a load-more the page counter stays advanced.
                baseView.showToast("暂无房源");
            }
        }
    }

    @Override
    public void onError() {
        if (page > 1) {
            page -= 1;
        }
        if (isViewAttached()) {
            baseView.updateView();
            baseView.onError();
        }
    }

    // Types: 1 = second-hand, 10 = rent, 20 = new house, 30 = village
    @Override
    public void onItemClick(HouseModel item) {
        Map<String, Object> param = new HashMap<>();
        // Types 1 and 10 open their detail screen with house_id, while types 20 and 30 pass
        // borough_id taken from getId. Any other type opens nothing.
        switch (baseView.getType()) {
            case 1:
                param.put("house_id", item.getHouse_id());
                toStartActivity(SecondDetailActivity.class, param);
                break;
            case 10:
                param.put("house_id", item.getHouse_id());
                toStartActivity(RentDetailActivity.class, param);
                break;
            case 20:
                param.put("borough_id", item.getId());
                toStartActivity(NewDetailActivity.class, param);
                break;
            case 30:
                param.put("borough_id", item.getId());
                toStartActivity(VillageDetailActivity.class, param);
                break;
        }
    }

    @Override
    public void onClicked(int id) {

    }

    @Override
    public void onRefresh() {
        page = 1;
        // The page key is written into the map returned by the view before it is sent.
        Map<String, Object> param = baseView.getData();
        param.put("page", page);
        // A type other than 1, 10, 20 or 30 sends no request, so no callback follows.
        switch (baseView.getType()) {
            case 1:
                baseInteractor.secSpecial(this, param);
                break;
            case 10:
                baseInteractor.rentSpecial(this, param);
                break;
            case 20:
                baseInteractor.newSpecial(this, param);
                break;
            case 30:
                baseInteractor.neiSpecial(this, param);
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request is made; onFail or onError takes it back if that page
        // fails.
        page += 1;
        Map<String, Object> param = baseView.getData();
        param.put("page", page);
        switch (baseView.getType()) {
            case 1:
                baseInteractor.secSpecial(this, param);
                break;
            case 10:
                baseInteractor.rentSpecial(this, param);
                break;
            case 20:
                baseInteractor.newSpecial(this, param);
                break;
            case 30:
                baseInteractor.neiSpecial(this, param);
                break;

        }
    }
}

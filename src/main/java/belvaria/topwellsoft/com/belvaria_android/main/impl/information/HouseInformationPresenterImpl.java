/*
 * Presenter for the news screen, acting as the listener for HouseInformationInteractorImpl. It
 * loads the category list on create, then loads news for one category page by page. The page,
 * cate_id and loadingMore fields are shared between the request methods and the callbacks: getNews
 * and onRefresh start a fresh list, onLoadMore asks for the next page, and failures roll the page
 * back. Every callback checks isViewAttached before it touches the view, because results arrive
 * after the request has been sent.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.information;

import belvaria.topwellsoft.com.belvaria_android.main.contact.information.HouseInformationContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.information.HouseInformationInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseInformationTitleModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseInformationValueModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class HouseInformationPresenterImpl extends BasePresenterImpl<HouseInformationContact.View, HouseInformationInteractorImpl>
        implements HouseInformationContact.Presenter, HouseInformationInteractor.OnGetInformationListener {

    private int page = 1;
    private String cate_id = "";
    /**
     * True only while a load-more request is in flight; it tells the failure callbacks that page
     * was advanced and must be undone.
     */
    private boolean loadingMore = false;

    public HouseInformationPresenterImpl(HouseInformationInteractorImpl mBaseInteractor) {
        super(mBaseInteractor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
        baseView.showLoadingProgress();
        baseInteractor.getNewsCateList(this);
    }

    @Override
    public void onError() {
        // Undoes the increment from onLoadMore so the next attempt asks for the same page: if
        // loading page 3 fails, page goes back to 2 and the next load-more requests page 3 again.
        if (loadingMore) {
            page--;
            loadingMore = false;
        }
        if (isViewAttached()) {
            baseView.showToast("加载失败，请检查网络");
            baseView.updateView();
        }
    }

    @Override
    public void onFail(String message) {
        if (loadingMore) {
            page--;
            loadingMore = false;
        }
        if (isViewAttached()) {
            baseView.showToast(message);
            baseView.updateView();
        }
    }

    @Override
    public void onGetNewsCateListSuccess(HouseInformationTitleModel model) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.onGetNewsCateListSuccess(model);
        }
    }

    @Override
    public void onGetNewsValueSuccess(HouseInformationValueModel model) {
        loadingMore = false;
        if (isViewAttached()) {
            baseView.updateView();
            baseView.onGetNewsValueSuccess(model);
        }
    }

    @Override
    public void onAddNewsValueSuccess(HouseInformationValueModel model) {
        loadingMore = false;
        if (isViewAttached()) {
            baseView.updateView();
            baseView.onAddNewsValueSuccess(model);
        }
    }

    /**
     * Stores the category and the page for later refresh and load-more calls.
     */
    @Override
    public void getNews(int page, String cate_id) {
        this.page = page;
        this.cate_id = cate_id;
        loadingMore = false;
        baseView.showLoadingProgress();
        baseInteractor.getNewsList(page, cate_id, this);
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at page 1 for the stored category, so the result arrives through
        // onGetNewsValueSuccess rather than onAddNewsValueSuccess.
        page = 1;
        loadingMore = false;
        baseView.showLoadingProgress();
        baseInteractor.getNewsList(page, cate_id, this);
    }

    @Override
    public void onLoadMore() {
        page = page + 1;
        loadingMore = true;
        baseView.showLoadingProgress();
        baseInteractor.getNewsList(page, cate_id, this);
    }

}

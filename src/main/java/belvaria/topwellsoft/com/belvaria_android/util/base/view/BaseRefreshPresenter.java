/*
 * Presenter contract for list screens that adds refresh, load-more and item-click callbacks typed
 * by the item type T.
 */
package belvaria.topwellsoft.com.belvaria_android.util.base.view;

public interface BaseRefreshPresenter<V extends BaseView, T> extends BasePresenter<V> {
    /**
     * 下拉刷新
     */
    void onRefresh();

    /**
     * 上滑加载更多
     */
    void onLoadMore();

    /**
     * 点击事件
     */
    void onItemClick(T data);


}

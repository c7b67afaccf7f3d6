/*
 * Base for header builders: fillView rejects a null entity or an empty List, keeps the accepted
 * entity in mEntity and asks the subclass to add its views to the given parent.
 */
package belvaria.topwellsoft.com.belvaria_android.util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.List;

public abstract class HeaderViewADInterface<T> {
    protected Activity mContext;
    protected LayoutInflater mInflate;
    protected T mEntity;

    public HeaderViewADInterface(Activity context) {
        mContext = context;
        mInflate = LayoutInflater.from(mContext);
    }

    /**
     * 填充头部布局控件内容
     *
     * @param entity
     * @param mParent
     */
    public boolean fillView(T entity, LinearLayout mParent) {

        // A false return tells the caller no header was filled, and mEntity keeps its earlier
        // value.
        if (entity == null) {
            return false;
        }

        if (entity instanceof List<?> && (((List) entity).size() == 0)) {
            return false;
        }

        mEntity = entity;
        getView(entity, mParent);
        return true;
    }

    /**
     * 获取头部布局
     */
    protected abstract void getView(T entity, LinearLayout mParent);
}

/*
 * Builds list rows for dropdown items where one item is selected at a time, found by comparing
 * each item's id with a single selected id. Views are looked up once per new row and cached in a
 * holder kept as the view's tag, and every bind resets the text, radio state, title state and
 * background. setSelectedId only stores the new id, so callers refresh the list view themselves.
 * isTop, fixed at construction, picks the selected row's background colour.
 */
package belvaria.topwellsoft.com.belvaria_android.util.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public class ParentAdapter extends BaseAdapter{
    private List<DropdownItemObject> brandsList;
    /**
     * Compared with item ids, not positions; an id that matches no item leaves every row
     * unselected.
     */
    private int selectedId;
    private LayoutInflater mInflater;
    private boolean isTop ;

    public ParentAdapter(Context context, List<DropdownItemObject> brandsList, int selectedId, boolean isTop) {
        this.brandsList = brandsList;
        this.selectedId = selectedId;
        this.isTop = isTop;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setSelectedId(int selectedId){
        this.selectedId = selectedId;
    }
    @Override
    public int getCount() {
        return brandsList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position rather than the item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_single_row, parent,
                    false);
            holder = new ViewHolder();
            holder.llItem = (LinearLayout) convertView
                    .findViewById(R.id.llItem);
            holder.tvTitle = (TextView) convertView
                    .findViewById(R.id.tvTitle);
            holder.rbSelect = convertView.findViewById(R.id.rbSelect);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(brandsList.get(position).getText());
        // For example, with selectedId 4, only the row whose item id is 4 is checked. Its
        // background is light grey (0xfff4f4f4) when isTop is set and white otherwise, and all
        // other rows get a transparent background.
        if(selectedId == brandsList.get(position).getId()){
            holder.rbSelect.setChecked(true);
            holder.tvTitle.setSelected(true);
            if(isTop){
                holder.llItem.setBackgroundColor(0xfff4f4f4);
            }else{
                holder.llItem.setBackgroundColor(0xffffffff);
            }
        }else{
            holder.rbSelect.setChecked(false);
            holder.tvTitle.setSelected(false);
            holder.llItem.setBackgroundColor(0x00000000);
        }
        return convertView;
    }

    private class ViewHolder {
        LinearLayout llItem;
        TextView tvTitle;
        RadioButton rbSelect;
    }
}

/*
 * Builds list rows for dropdown items where several items can be selected at once, marking each
 * row whose id is in a list of selected ids. Rows are reused through a holder kept as the view's
 * tag. Each bind sets the title, the icon visibility and every selection state, so reused rows
 * carry nothing over. The selected-id list is kept by reference and setSelectedId only swaps it,
 * so callers refresh the list view themselves after changing it.
 */
package belvaria.topwellsoft.com.belvaria_android.util.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public class FinallyAdapter extends BaseAdapter{
    private Context context;
    private List<DropdownItemObject> brandsList;
    private List<Integer> selectedId;
    private LayoutInflater mInflater;

    public FinallyAdapter(Context context, List<DropdownItemObject> brandsList, List<Integer> selectedId) {
        this.context = context;
        this.brandsList = brandsList;
        this.selectedId = selectedId;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    public void setSelectedId(List<Integer> selectedId){
        this.selectedId = selectedId;
    }

    @Override
    public int getCount() {
        return brandsList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the item, so callers read the item from their own list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_finally_row, parent,
                    false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(brandsList.get(position).getText());
        // The first row hides its icon; INVISIBLE keeps the space the icon takes, so the row
        // layout does not shift.
        if(position == 0){
            holder.ivSelect.setVisibility(View.INVISIBLE);
        }else{
            holder.ivSelect.setVisibility(View.VISIBLE);
        }
        // Matched by id with List.contains; for example, ids [3, 7] mark the rows whose items have
        // ids 3 and 7, whatever their positions. Selected rows get an opaque white background and
        // the others a transparent one.
        if(selectedId.contains(brandsList.get(position).getId())){
            holder.rbSelect.setChecked(true);
            holder.ivSelect.setSelected(true);
            holder.tvTitle.setSelected(true);
            holder.llItem.setBackgroundColor(0xffffffff);
        }else{
            holder.rbSelect.setChecked(false);
            holder.ivSelect.setSelected(false);
            holder.llItem.setBackgroundColor(0x00000000);
            holder.tvTitle.setSelected(false);
        }
        return convertView;
    }

    class ViewHolder  {
        @BindView(R.id.llItem)
        LinearLayout llItem;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivSelect)
        ImageView ivSelect;
        @BindView(R.id.rbSelect)
        RadioButton rbSelect;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}

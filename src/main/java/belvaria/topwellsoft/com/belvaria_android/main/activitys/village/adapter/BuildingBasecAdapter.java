/*
 * Lists title and value pairs from BuildingBasisModel.Datas, one building_basecadapter row per
 * entry. Each row's HouseAnchorView shows the title as anchor text and the value as content text.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.main.model.BuildingBasisModel;
import belvaria.topwellsoft.com.belvaria_android.util.view.HouseAnchorView;

public class BuildingBasecAdapter extends RecyclerView.Adapter<BuildingBasecAdapter.MyViewHolder>{
    private Context context;
    private ArrayList<BuildingBasisModel.Datas> list;

    /**
     * Keeps a reference to the caller's list, not a copy, so the caller's later changes appear
     * once the adapter is notified.
     */
    public BuildingBasecAdapter(Context context, ArrayList<BuildingBasisModel.Datas> arrayList) {
        this.context = context;
        this.list = arrayList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.building_basecadapter, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Row n shows the title and value of list entry n.
        holder.anchorView.setAnchorTxt(list.get(position).getTitle());
        holder.anchorView.setContentTxt(list.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so the list must not be null.
        return list.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private HouseAnchorView anchorView;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looks up the anchorView once per holder, so binding does no view lookups.
            anchorView = itemView.findViewById(R.id.anchorView);
        }
    }
}

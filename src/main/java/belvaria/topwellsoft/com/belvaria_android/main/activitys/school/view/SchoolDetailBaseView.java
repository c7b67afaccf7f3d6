/*
 * Shows a school's basic facts on the detail screen: name, type, category, build time and address.
 * It saves the school's coordinates so that a tap on the address opens the map screen at that
 * spot. The address tap depends on addData having run first.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.school.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.databinding.SchoolDetailbasicViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.map.MapZbActivity;
import belvaria.topwellsoft.com.belvaria_android.main.model.SchoolDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;

public class SchoolDetailBaseView extends BaseLayout<SchoolDetailbasicViewBinding> {
    private BasePresenter presenter;
    /**
     * These coordinates are strings from the last addData call. Both are null before that call, so
     * a tap on the address does nothing until data arrives.
     */
    private String lng, lat;

    public SchoolDetailBaseView(@NonNull Context context, LinearLayout layout, BasePresenter presenter) {
        super(context, layout);
        this.presenter = presenter;
    }

    @Override
    protected SchoolDetailbasicViewBinding getViewBinding() {
        return SchoolDetailbasicViewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        _binding.tvAddressValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lat == null || lng == null) {
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // Double.valueOf throws NumberFormatException if a stored coordinate is not a
                // number.
                map.put("lat", Double.valueOf(lat));
                map.put("lng", Double.valueOf(lng));
                presenter.toStartActivity(MapZbActivity.class, map);
            }
        });
    }

    public void addData(SchoolDetailModel model) {
        if (model != null) {
            // An empty coordinate is replaced by a fixed fallback value, so the map can still
            // open. isEmpty is called on the getter results directly, so they are expected to be
            // non-null.
            lng = model.getLng().isEmpty() ? "117.073663" : model.getLng();
            lat = model.getLat().isEmpty() ? "36.675261" : model.getLat();
            _binding.tvTitle.setText(model.getSchool_name());
            _binding.tvType.setText(model.getType_name());
            _binding.tvCategory.setText(model.getCategory_name());
            _binding.tvTime.setText(model.getBuild_time());
            _binding.tvAddressValue.setText(model.getLocation());
        }

    }
}

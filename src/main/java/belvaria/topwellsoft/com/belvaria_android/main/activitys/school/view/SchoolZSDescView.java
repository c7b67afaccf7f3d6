/*
 * Shows a school's admissions description on the detail screen. Tapping the info label asks the
 * presenter to open the introduction page for the "zsdesc" section. addData fills the text from
 * the zhaosheng_desc field of a detail model.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.school.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import belvaria.topwellsoft.com.belvaria_android.databinding.SchoolDetailzsdescViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.contact.school.SchoolDetailContact;
import belvaria.topwellsoft.com.belvaria_android.main.model.SchoolDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;

public class SchoolZSDescView extends BaseLayout<SchoolDetailzsdescViewBinding> {
    private SchoolDetailContact.Presenter presenter;

    public SchoolZSDescView(@NonNull Context context, LinearLayout layout, SchoolDetailContact.Presenter presenter) {
        super(context, layout);
        this.presenter = presenter;
    }

    @Override
    protected SchoolDetailzsdescViewBinding getViewBinding() {
        return SchoolDetailzsdescViewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        _binding.tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "zsdesc" key tells the presenter which introduction section to open, in the
                // same way that SchoolDescView passes "desc".
                presenter.gotoIntrodece("zsdesc");
            }
        });
    }

    public void addData(SchoolDetailModel model) {
        // A null model leaves the current text unchanged.
        if (model != null) {
            _binding.tvSchoolZsdesc.setText(model.getZhaosheng_desc());
        }

    }
}

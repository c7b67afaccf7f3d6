/*
 * Shows a school's description text on the detail screen. Tapping the info label asks the
 * presenter to open the introduction page for the "desc" section. addData fills the text from a
 * detail model.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.school.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import belvaria.topwellsoft.com.belvaria_android.databinding.SchoolDetaildescViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.contact.school.SchoolDetailContact;
import belvaria.topwellsoft.com.belvaria_android.main.model.SchoolDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;

public class SchoolDescView extends BaseLayout<SchoolDetaildescViewBinding> {
    private SchoolDetailContact.Presenter presenter;

    public SchoolDescView(@NonNull Context context, LinearLayout layout, SchoolDetailContact.Presenter presenter) {
        super(context, layout);
        this.presenter = presenter;
    }

    @Override
    protected SchoolDetaildescViewBinding getViewBinding() {
        // Passing true attaches the inflated layout to this view as its child.
        return SchoolDetaildescViewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        _binding.tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.gotoIntrodece("desc");
            }
        });
    }

    public void addData(SchoolDetailModel model) {
        // A null model leaves the current text unchanged.
        if (model != null) {
            _binding.tvSchoolDesc.setText(model.getSchool_desc());
        }

    }
}

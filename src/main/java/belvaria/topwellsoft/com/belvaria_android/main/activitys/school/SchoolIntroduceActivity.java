/*
 * Shows either the school description or the zhaosheng text of a SchoolDetailModel received from
 * the detail screen. Two tabs switch between them. The "type" extra picks the starting tab, and
 * each tab click highlights its own label and marker, dims the other and swaps the text. Both the
 * "type" and "value" extras must be present, because both are dereferenced in onCreate.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.school;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.main.model.SchoolDetailModel;

public class SchoolIntroduceActivity extends Activity implements View.OnClickListener {


    @BindView(R.id.question_img_back)
    ImageView questionImgBack;
    @BindView(R.id.ll_school)
    LinearLayout llSchool;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.iv_school)
    ImageView ivSchool;
    @BindView(R.id.ll_zs)
    LinearLayout llZs;
    @BindView(R.id.tv_zs)
    TextView tvZs;
    @BindView(R.id.iv_zs)
    ImageView ivZs;
    @BindView(R.id.tv_value)
    TextView tvValue;

    private String type = "";
    private SchoolDetailModel value;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_introduce);
        // Injection must come before the listener setup below, because the annotated fields stay
        // null until bind runs.
        ButterKnife.bind(this);

        questionImgBack.setOnClickListener(this);
        llSchool.setOnClickListener(this);
        llZs.setOnClickListener(this);

        type = getIntent().getStringExtra("type");
        value = (SchoolDetailModel) getIntent().getSerializableExtra("value");

        // Only the exact type "desc" opens the description tab; any other value opens the
        // zhaosheng tab. Only the chosen tab is styled here, so the other tab keeps its styling
        // from the layout.
        if (type.equals("desc")) {
            tvSchool.setTextColor(0xff009fde);
            ivSchool.setVisibility(View.VISIBLE);
            tvValue.setText(value.getSchool_desc());
        } else {
            tvZs.setTextColor(0xff009fde);
            ivZs.setVisibility(View.VISIBLE);
            tvValue.setText(value.getZhaosheng_desc());
        }

    }

    @Override
    public void onClick(View v) {
        // Both tab cases set all four tab views, so whichever tab was selected before, only one
        // stays highlighted.
        switch (v.getId()) {
            case R.id.question_img_back:
                finish();
                break;
            case R.id.ll_school:
                tvSchool.setTextColor(0xff009fde);
                ivSchool.setVisibility(View.VISIBLE);
                tvZs.setTextColor(0xff999999);
                ivZs.setVisibility(View.GONE);
                tvValue.setText(value.getSchool_desc());
                break;
            case R.id.ll_zs:
                tvZs.setTextColor(0xff009fde);
                ivZs.setVisibility(View.VISIBLE);
                tvSchool.setTextColor(0xff999999);
                ivSchool.setVisibility(View.GONE);
                tvValue.setText(value.getZhaosheng_desc());
                break;
        }
    }
}

/*
 * Lets the user rate a broker on four star bars, optionally anonymously, with up to 200 characters
 * of text, and then submits the rating. initView first asks the presenter for broker details using
 * the broker_id in intentData, and onBrokerInfoSuccess fills the header with them. The rating
 * listeners, the checkbox and the text watcher each update fields or views. The submit button
 * reads those fields when it is clicked, so the last state the controls showed is what gets sent.
 * A loading indicator appears on submit and is hidden in updateView.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.administration;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityEvaluateBinding;
import belvaria.topwellsoft.com.belvaria_android.main.contact.administration.EvaluateContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.administration.EvaluateInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.administration.EvaluatePresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.BrokerInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseToolbarActivity;

import per.wsj.library.AndRatingBar;

public class EvaluateActivity extends BaseToolbarActivity<ActivityEvaluateBinding, EvaluateContact.Presenter>
        implements EvaluateContact.View {

    /**
     * Mirrors the checkbox state; is_anonym holds the value that is actually sent with the
     * comment.
     */
    private boolean checkbox;
    /**
     * Star scores for the four bars, each in the range 1 to 5; they start at 1, so a bar the user
     * never touches submits 1.
     */
    private int score = 1, skill = 1, attitude = 1, house = 1;
    /**
     * Anonymity flag passed to getDoComment: "1" while the checkbox is unchecked and "2" while it
     * is checked.
     */
    private String is_anonym = "1";

    @Override
    protected ActivityEvaluateBinding getViewBinding() {
        return ActivityEvaluateBinding.inflate(getLayoutInflater());
    }

    @Override
    public EvaluateContact.Presenter getPresenter() {
        // Creates the presenter with a new interactor each time this is called.
        return new EvaluatePresenterImpl(new EvaluateInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        // Loads broker details for the header; broker_id must be a String in intentData, as
        // MyAppointmentActivity supplies it from the appointment row.
        presenter.getBroker((String) intentData.get("broker_id"));

        // For example, a rating of 3.5 fails rating < 2 and rating < 3 but passes rating < 4, so
        // the third label is shown and score becomes 3.
        _binding.ratOne.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar simpleRatingBar, float rating, boolean fromUser) {
                // The rating is rounded down to whole stars; 0 is recorded as 1 and only a full
                // 5 records 5.
                if (rating < 2) {//非常差
                    _binding.tvOne.setText("非常差");
                    score = 1;
                } else if (rating < 3) {//差
                    _binding.tvOne.setText("差");
                    score = 2;
                } else if (rating < 4) {//一般
                    _binding.tvOne.setText("一般");
                    score = 3;
                } else if (rating < 5) {//满意
                    _binding.tvOne.setText("满意");
                    score = 4;
                } else {//非常满意
                    _binding.tvOne.setText("非常满意");
                    score = 5;
                }
            }
        });
        // Same whole-star mapping as the first bar, stored in skill.
        _binding.ratTwo.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar simpleRatingBar, float rating, boolean fromUser) {
                if (rating < 2) {//非常差
                    _binding.tvTwo.setText("非常差");
                    skill = 1;
                } else if (rating < 3) {//差
                    _binding.tvTwo.setText("差");
                    skill = 2;
                } else if (rating < 4) {//一般
                    _binding.tvTwo.setText("一般");
                    skill = 3;
                } else if (rating < 5) {//满意
                    _binding.tvTwo.setText("满意");
                    skill = 4;
                } else {//非常满意
                    _binding.tvTwo.setText("非常满意");
                    skill = 5;
                }
            }
        });
        // Same whole-star mapping, stored in attitude.
        _binding.ratThree.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar simpleRatingBar, float rating, boolean fromUser) {
                if (rating < 2) {//非常差
                    _binding.tvThree.setText("非常差");
                    attitude = 1;
                } else if (rating < 3) {//差
                    _binding.tvThree.setText("差");
                    attitude = 2;
                } else if (rating < 4) {//一般
                    _binding.tvThree.setText("一般");
                    attitude = 3;
                } else if (rating < 5) {//满意
                    _binding.tvThree.setText("满意");
                    attitude = 4;
                } else {//非常满意
                    _binding.tvThree.setText("非常满意");
                    attitude = 5;
                }
            }
        });
        // Same whole-star mapping, stored in house.
        _binding.ratFour.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar simpleRatingBar, float rating, boolean fromUser) {
                if (rating < 2) {//非常差
                    _binding.tvFour.setText("非常差");
                    house = 1;
                } else if (rating < 3) {//差
                    _binding.tvFour.setText("差");
                    house = 2;
                } else if (rating < 4) {//一般
                    _binding.tvFour.setText("一般");
                    house = 3;
                } else if (rating < 5) {//满意
                    _binding.tvFour.setText("满意");
                    house = 4;
                } else {//非常满意
                    _binding.tvFour.setText("非常满意");
                    house = 5;
                }
            }
        });

        // Keeps checkbox and is_anonym in step with the box, so a later submit reads the current
        // choice.
        _binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkbox = true;
                    is_anonym = "2";
                } else {
                    checkbox = false;
                    is_anonym = "1";
                }
            }
        });

        _binding.etEvaluate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String editStr = charSequence.toString();
                int len = editStr.length();
                // Caps the text at 200 characters; pasting up to 205 keeps the first 200. The
                // setText call re-enters this watcher, but the new length is 200, so this branch
                // does not fire a second time.
                if (len > 200) {
                    String str = editStr.substring(0, 200);
                    //新字符串
                    _binding.etEvaluate.setText(str);
                    // setText moves the cursor away from the end, so focus is restored and the
                    // cursor is placed after the last kept character.
                    _binding.etEvaluate.requestFocus();
                    //光标移到末尾
                    _binding.etEvaluate.setSelection(_binding.etEvaluate.getText().length());
                    showToast("最多输入200个字");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both branches set the counter to the current length through the feedback_num
                // format; only the submit button background depends on whether any text exists.
                if (editable.length() > 0) {
                    _binding.tvNum.setText(String.format(getResources().getString(R.string.feedback_num), editable.length()));
                    _binding.btnSure.setBackgroundResource(R.mipmap.btn_submit1);
                } else {
                    _binding.tvNum.setText(String.format(getResources().getString(R.string.feedback_num), editable.length()));
                    _binding.btnSure.setBackgroundResource(R.mipmap.btn_submit2);
                }
            }
        });

        _binding.btnSure.setOnClickListener(view -> {
            // Sends the current field values. The scores default to 1, and nothing here blocks an
            // empty text. The progress shown here is hidden again in updateView.
            showLoadingProgress();
            presenter.getDoComment((String) intentData.get("broker_id"), score, is_anonym,
                    skill, attitude, house, _binding.etEvaluate.getText().toString(), (String) intentData.get("house_id"), "1");
        });
    }

    @Override
    public void onBrokerInfoSuccess(BrokerInfoModel model) {
        // Fills the header with the broker's avatar cropped to a circle, the real name and the
        // store name.
        imageManager.loadCircleImage(model.getAvatar(),_binding.ivAvt);
        _binding.tvName.setText(model.getRealname());
        _binding.tvAddress.setText(model.getStore_name());
    }

    @Override
    public void updateView() {
        super.updateView();
        // Hides the loading indicator that the submit click showed.
        dismissLoadingProgress();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected String getBarTitleText() {
        return "评价";
    }
}

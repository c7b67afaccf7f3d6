/*
 * Opens the chat settings for one partner. After the base onCreate has bound the view, it reads
 * the partner's id, name and avatar url from intentData and hands them to ImSettingLayout, which
 * does all further work.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.im;

import android.os.Bundle;

import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityImSettingBinding;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;

/**
 * Chat settings screen (activity_im_setting) for one C2C partner. intentData keys, as the TUIKit
 * chat bundle names them: "chatId" (partner IM id = broker id, required), "chatName", "faceUrl".
 * Everything else happens in ImSettingLayout, which talks to the IM SDK only.
 */
public class ImSettingActivity extends BaseActivity<ActivityImSettingBinding, BasePresenter> {

    @Override
    protected ActivityImSettingBinding getViewBinding() {
        return ActivityImSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _binding.imSettingLayout.initData(text("chatId"), text("chatName"), text("faceUrl"));
    }

    /**
     * Turns any stored value into text. A missing map or key gives null, and ImSettingLayout
     * checks for empty values.
     */
    private String text(String key) {
        Object value = intentData == null ? null : intentData.get(key);
        return value == null ? null : value.toString();
    }
}

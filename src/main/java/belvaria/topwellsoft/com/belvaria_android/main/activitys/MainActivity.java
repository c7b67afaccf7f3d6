package belvaria.topwellsoft.com.belvaria_android.main.activitys;

import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityMainBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.AFragment;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.BFragment;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.CFragment;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.DFragment;
import belvaria.topwellsoft.com.belvaria_android.main.contact.MainContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.MainPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.UpdateModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseFragmentActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

/**
 * The app shell: four tabs in the bottom bar (首页 AFragment, 消息 BFragment, 测试 CFragment,
 * 我的 DFragment) shown in @android:id/tabcontent, the IM unread badge over 消息, press-back-twice
 * to exit, the update prompt for the "update" (UpdateModel) handed over by the start screen, and
 * the home's popup ad once the home's data are in.
 */
public class MainActivity extends BaseFragmentActivity<ActivityMainBinding, MainContact.Presenter>
        implements MainContact.View {
    private static final String TAG_PREFIX = "main_tab_";
    /**
     * Bottom bar items in tab order.
     */
    private static final int[] MENU_IDS = {R.id.navigation_home, R.id.navigation_message,
            R.id.navigation_test, R.id.navigation_mine};

    private int currentTab = -1;
    /**
     * Set from UpdateModel.force_upgrade: a forced update cannot be put off.
     */
    private boolean forceUpdate = false;
    /**
     * The home tab's data are in (AFragment.updateView reports it); its popup ad has been shown.
     */
    private boolean homeLoaded = false;
    private boolean homeAlertShown = false;
    private V2TIMConversationListener unreadListener;

    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MainContact.Presenter getPresenter() {
        return new MainPresenterImpl(new BaseInteractor());
    }

    @Override
    public void initView() {
        super.initView();
        _binding.layoutBottom.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        int index = indexOf(item.getItemId());
                        if (index < 0) {
                            return false;
                        }
                        switchFragment(item.getItemId(), index);
                        return true;
                    }
                });
        // Tapping the badge offers to mark every conversation as read.
        _binding.msgTotalUnread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prepareToClearAllUnreadMessage();
            }
        });
        _binding.msgTotalUnread.setVisibility(View.GONE);
        switchFragment(MENU_IDS[0], 0);

        UpdateModel update = intentData == null ? null : (UpdateModel) intentData.get("update");
        if (update != null && update.getUpgrade() == 1) {
            forceUpdate = update.getForce_upgrade() == 1;
            showUpdate(true, update.getUpgrade_url(), update.getUpgrade_msg());
        }
    }

    @Override
    protected void onDestroy() {
        if (unreadListener != null) {
            V2TIMManager.getInstance().getConversationManager().removeConversationListener(unreadListener);
            unreadListener = null;
        }
        super.onDestroy();
    }

    private static int indexOf(int menuId) {
        for (int i = 0; i < MENU_IDS.length; i++) {
            if (MENU_IDS[i] == menuId) {
                return i;
            }
        }
        return -1;
    }

    private static Fragment newTab(int type) {
        switch (type) {
            case 1:
                return new BFragment();
            case 2:
                return new CFragment();
            case 3:
                return new DFragment();
            default:
                return new AFragment();
        }
    }

    /**
     * Shows tab number type (0..3, bottom bar item menu): its fragment is created on first use and
     * only hidden afterwards, so each tab keeps its state; the bar follows when the switch does
     * not come from the bar itself.
     */
    @Override
    public void switchFragment(int menu, int type) {
        if (type < 0 || type >= MENU_IDS.length) {
            return;
        }
        // Checks the item without selecting it: the bar calls its listener before it updates the
        // selection, so selecting from here would call back into this method without end.
        _binding.layoutBottom.getMenu().findItem(menu).setChecked(true);
        if (type == currentTab) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < MENU_IDS.length; i++) {
            Fragment shown = manager.findFragmentByTag(TAG_PREFIX + i);
            if (shown != null && i != type) {
                transaction.hide(shown);
            }
        }
        Fragment target = manager.findFragmentByTag(TAG_PREFIX + type);
        if (target == null) {
            transaction.add(android.R.id.tabcontent, newTab(type), TAG_PREFIX + type);
        } else {
            transaction.show(target);
        }
        transaction.commitNowAllowingStateLoss();
        currentTab = type;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // First press: hint, stay; second press within 1 s: every activity is finished.
            if (presenter.onKeyDown(keyCode, event)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean moveTaskToBackImpl(boolean nonRoot) {
        return moveTaskToBack(nonRoot);
    }

    /**
     * No vendor push SDK (Huawei, Xiaomi, FCM ...) is part of this build, so there is no device
     * token to hand to the IM offline push; messages arrive while the IM connection is up.
     */
    @Override
    public void prepareThirdPushToken() {
    }

    @Override
    public void isOpenGPS() {
        APPApplication.getInstance().GPSOpen(this);
    }

    /**
     * Offers the update in text; confirming starts the download service with the APK url. A forced
     * update (force_upgrade 1) has no "later" button and cannot be dismissed.
     */
    @Override
    public void showUpdate(boolean isUpdate, final String url, String text) {
        if (!isUpdate || url == null || url.isEmpty()) {
            return;
        }
        dialog.setTitle("发现新版本")
                .setMessage(text == null || text.isEmpty() ? "是否更新到最新版本？" : text)
                .setSingle(forceUpdate)
                .setPositive("立即更新")
                .setNegtive("以后再说")
                .setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        if (!forceUpdate) {
                            dialog.dismiss();
                        }
                        Map<String, Object> map = new HashMap<>();
                        map.put("download_url", url);
                        presenter.showUpdateAPPDialog(MainActivity.this, map);
                        showToast("正在下载新版本");
                        showHomeAlert();
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                        showHomeAlert();
                    }
                });
        dialog.setCancelable(!forceUpdate);
        dialog.setCanceledOnTouchOutside(!forceUpdate);
        dialog.show();
    }

    /**
     * Called by the home tab each time its data are in.
     */
    public void onHomeLoaded() {
        homeLoaded = true;
        showHomeAlert();
    }

    /**
     * Shows the home's popup ad (AFragment.getDialog) once, when the home's data are in and no
     * prompt (the update prompt) is up; putting the update prompt off shows it then.
     */
    private void showHomeAlert() {
        if (!homeLoaded || homeAlertShown || dialog.isShowing()) {
            return;
        }
        homeAlertShown = true;
        ((AFragment) getSupportFragmentManager().findFragmentByTag(TAG_PREFIX + 0)).getDialog();
    }

    /**
     * Asks before every conversation is marked as read.
     */
    @Override
    public void prepareToClearAllUnreadMessage() {
        if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            return;
        }
        dialog.setTitle("提示")
                .setMessage("是否将所有消息标记为已读？")
                .setSingle(false)
                .setPositive("确定")
                .setNegtive("取消")
                .setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        triggerClearAllUnreadMessage();
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                });
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Marks every conversation that has unread messages as read; the badge follows through the
     * unread listener.
     */
    @Override
    public void triggerClearAllUnreadMessage() {
        final V2TIMConversationManager manager = V2TIMManager.getInstance().getConversationManager();
        manager.getConversationList(new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> conversations) {
                for (V2TIMConversation conversation : conversations) {
                    if (conversation.getUnreadCount() > 0) {
                        manager.cleanConversationUnreadMessageCount(conversation.getConversationID(), new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError(int code, String desc) {
                            }
                        });
                    }
                }
                runOnUiThread(() -> showUnread(0));
            }

            @Override
            public void onError(int code, String desc) {
                runOnUiThread(() -> showToast("操作失败：" + desc));
            }
        });
    }

    /**
     * Called on every resume: reads the IM total unread count into the badge and, once, listens
     * for its changes. Without an IM login the badge stays hidden.
     */
    @Override
    public void registerUnreadListener() {
        if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            showUnread(0);
            return;
        }
        if (unreadListener == null) {
            unreadListener = new V2TIMConversationListener() {
                @Override
                public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                    runOnUiThread(() -> showUnread(totalUnreadCount));
                }
            };
            V2TIMManager.getInstance().getConversationManager().addConversationListener(unreadListener);
        }
        V2TIMManager.getInstance().getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                runOnUiThread(() -> showUnread(count == null ? 0 : count));
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private void showUnread(long count) {
        if (_binding == null) {
            return;
        }
        if (count <= 0) {
            _binding.msgTotalUnread.setVisibility(View.GONE);
        } else {
            _binding.msgTotalUnread.setText(count > 99 ? "99+" : String.valueOf(count));
            _binding.msgTotalUnread.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Restores a saved login when the app process starts and shares app-wide services with the rest of
 * the code. onCreate publishes the instance, sets up the HTTP layer, database and image managers,
 * and loads the stored login. If a login exists, it starts an asynchronous chain: a token refresh,
 * then a request for an IM signature, then the IM login. The static flags isLogining, isLogined
 * and notLogin report that chain's progress to the screens that check them. The class also keeps
 * the list of open activities for closing them together, and prepares a location manager on demand
 * for single location fixes.
 */
package belvaria.topwellsoft.com.belvaria_android.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import java.util.ArrayList;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.dao.LoginInfo;
import belvaria.topwellsoft.com.belvaria_android.main.impl.login.AutoLoginInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.login.TencentIMInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.login.AutoLoginInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.login.TencentIMInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.DialogHelper;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.database.DaoManager;
import belvaria.topwellsoft.com.belvaria_android.util.net.HttpMethods;

/**
 * The application: holds the shared managers and the stored login, restores that login at start
 * (account/refreshToken, then IM), keeps the list of open activities, and starts map location on
 * request.
 */
public class APPApplication extends Application {
    private static final String TAG = "APPApplication";
    /** Tencent IM SDKAppID used when a stored login is restored. */
    private static final int IM_SDK_APP_ID = 1400554623;
    /** Tencent location coordinate type 1: gcj-02, as the map screens use. */
    private static final int COORDINATE_TYPE_GCJ02 = 1;

    /**
     * Set in onCreate, so getInstance returns null for any code that runs before the framework
     * creates the application.
     */
    private static APPApplication instance;

    /** True once a login (new or restored) succeeded; cleared by logoff. */
    public static boolean isLogined = false;
    /** True while the stored login is being restored at start; the splash waits for it. */
    public static volatile boolean isLogining = false;
    /**
     * True when the stored login could not be checked at start (no answer from the server): it is
     * kept, and the splash opens the main screen with it.
     */
    public static boolean notLogin = false;

    /** The stored login, or null when logged out. */
    public LoginInfo loginInfo;
    public ImageManager imageManager;
    public DaoManager daoManager;

    /** Open activities, oldest first, fed by the base activities. */
    private final List<Activity> activityList = new ArrayList<>();
    /**
     * Created lazily by initMap, and startLocation calls initMap first, so it is never null when a
     * fix is requested.
     */
    private TencentLocationManager locationManager;

    public static APPApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first: the managers below and every presenter read the instance.
        instance = this;
        // This runs ahead of loading and restoring the login, so the HTTP layer already has its
        // base URL when restoreLogin starts.
        HttpMethods.init(this, APP_Interface.getBaseUrl());
        daoManager = DaoManager.getInstance();
        imageManager = new ImageManager(this);
        // Null when the login table is empty; restoreLogin then returns at once and all three
        // flags keep their default false.
        loginInfo = daoManager.getLoginInfo();
        restoreLogin();
    }

    /**
     * Refreshes the stored token, then signs in to IM with a fresh UserSig. A refusal (400) deletes
     * the stored login, since the server would refuse every request carrying it; no answer keeps
     * it (notLogin). isLogining stays true until all of this is done.
     */
    private void restoreLogin() {
        if (loginInfo == null) {
            return;
        }
        // Set before the asynchronous call, so a screen that checks right after onCreate already
        // sees a restore in progress.
        isLogining = true;
        new AutoLoginInteractorImpl().autoLogin(loginInfo, new AutoLoginInteractor.OnLoginFinishedListener() {
            @Override
            public void onSuccess(String message, LoginInfo info) {
                // The refreshed info is saved, then read back by updateLoginInfo, so the loginInfo
                // field always mirrors the database row, not the callback object.
                daoManager.saveLoginInfoData(info);
                updateLoginInfo();
                isLogined = true;
                // isLogining is still true at this point; signInIM and loginIM clear it on every
                // outcome, so the splash waits for the IM step as well.
                signInIM(info);
            }

            @Override
            public void onFail(String message) {
                Log.i(TAG, "stored login refused: " + message);
                // Deleting and then reloading leaves loginInfo null, which is how the rest of the
                // app sees the logged-out state.
                daoManager.deleteLoginTable();
                updateLoginInfo();
                isLogining = false;
            }

            @Override
            public void onError() {
                // The stored row and loginInfo stay as they were; only notLogin records that the
                // server gave no answer.
                notLogin = true;
                isLogining = false;
            }
        });
    }

    /** Asks the server for the user's IM signature (account/TencentImSign) and signs in with it. */
    private void signInIM(final LoginInfo info) {
        new TencentIMInteractorImpl().getUserSign(new TencentIMInteractor.OnGetUserSignListener() {
            @Override
            public void onGetUserSignSuccess(String userSign, String identifier, String SDKAppID) {
                // loginIM reads the signature from info, so it must be set first. The identifier
                // and SDKAppID in the answer are not used; the login uses IM_SDK_APP_ID.
                info.setUserSign(userSign);
                daoManager.saveLoginInfoData(info);
                updateLoginInfo();
                loginIM(info);
            }

            @Override
            public void onGetUserSignFail(String message) {
                // The IM login is skipped, but isLogined stays true from the account step.
                isLogining = false;
            }

            @Override
            public void onError() {
                isLogining = false;
            }
        }, info.getToken());
    }

    /**
     * IM login with the user id and signature; on success the IM profile gets the avatar and real
     * name, as after a fresh login. Ends the restore either way.
     */
    private void loginIM(final LoginInfo info) {
        // Without a user id or signature no IM call is made, and the restore simply ends.
        if (info.getUserid() == null || info.getUserSign() == null) {
            isLogining = false;
            return;
        }
        TUILogin.login(this, IM_SDK_APP_ID, info.getUserid(), info.getUserSign(), new TUICallback() {
            @Override
            public void onSuccess() {
                // Cleared before the profile update, so the splash does not wait for setSelfInfo
                // to finish.
                isLogining = false;
                V2TIMUserFullInfo userFullInfo = new V2TIMUserFullInfo();
                userFullInfo.setFaceUrl(info.getAvatar());
                userFullInfo.setNickname(info.getRealname());
                V2TIMManager.getInstance().setSelfInfo(userFullInfo, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // A failed profile update is only logged; the IM login still counts as
                        // done.
                        Log.i(TAG, "IM profile not set: " + code + " " + desc);
                    }
                });
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // An IM failure leaves isLogined and the stored login unchanged.
                isLogining = false;
                Log.i(TAG, "IM login failed: " + errorCode + " " + errorMessage);
            }
        });
    }

    /**
     * Reloads the login from the database (null when the table is empty).
     */
    public void updateLoginInfo() {
        loginInfo = daoManager.getLoginInfo();
    }

    public void addActivity(Activity activity) {
        // The contains check keeps each activity only once, even if it registers twice.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * A copy of the open activities (read by ActivityCollector).
     */
    public List<Activity> getActivities() {
        // Callers get a snapshot, so later add or remove calls do not change the list they are
        // iterating.
        return new ArrayList<>(activityList);
    }

    /**
     * Finishes every open activity and empties the list at once, so a check right after this
     * call finds none of them.
     */
    public void finishAllActivity() {
        // Looping over a copy means removeActivity calls made during the finish calls cannot
        // disturb the loop, and clearing first empties the list right away.
        List<Activity> open = new ArrayList<>(activityList);
        activityList.clear();
        for (Activity activity : open) {
            // Activities that are already finishing are skipped, so finish is not requested twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Closes every activity and ends the process.
     */
    public void exit() {
        finishAllActivity();
        // The finish calls are only requests, so the process is killed without waiting for those
        // activities to be destroyed.
        Process.killProcess(Process.myPid());
    }

    /**
     * Prepares the location service the map screens use (once): the shared Tencent location
     * manager in gcj-02 coordinates.
     */
    public void initMap() {
        // The guard makes repeated calls reuse the one manager and set the coordinate type only
        // once.
        if (locationManager == null) {
            locationManager = TencentLocationManager.getInstance(this);
            locationManager.setCoordinateType(COORDINATE_TYPE_GCJ02);
        }
    }

    /**
     * When neither GPS nor network location is switched on, asks the user to open the system
     * location settings.
     */
    public void GPSOpen(final Activity activity) {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // A missing system service counts as location switched off, so the prompt is still
        // offered.
        boolean enabled = manager != null
                && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        // No dialog is built when the activity is null or finishing, because it could not be shown
        // on that activity.
        if (enabled || activity == null || activity.isFinishing()) {
            return;
        }
        // The confirm button opens the system location settings. The cancel button has a null
        // listener, so it only closes the dialog.
        DialogHelper.getConfirmDialog(activity, "提示", "请打开定位服务，以便获取您的位置", "去开启", "取消", true,
                (dialog, which) -> activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)),
                null).show();
    }

    /**
     * Requests one fresh location fix, so the map screens opened next find a recent position.
     */
    public void startLocation() {
        initMap();
        // The result is only logged. Because the listener runs on the main looper, the callback
        // arrives on the main thread.
        locationManager.requestSingleFreshLocation(null, new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation location, int error, String reason) {
                if (error == TencentLocation.ERROR_OK && location != null) {
                    Log.i(TAG, "location " + location.getLatitude() + "," + location.getLongitude());
                } else {
                    Log.i(TAG, "no location: " + error + " " + reason);
                }
            }

            @Override
            public void onStatusUpdate(String name, int status, String desc) {
            }
        }, Looper.getMainLooper());
    }
}

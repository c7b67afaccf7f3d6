/*
 * Holds icon URLs and per-behavior report flags that arrive through the intelliDrive cloud config
 * channel. init registers a callback once. Each callback result is parsed in a background
 * LiteTask, and the first result handled after init fills cachedIcons and behaviorReportMap;
 * dataParsed then blocks any further parsing. Registration and parsing share one lock with
 * double-checked flags. getIcon answers only after dataParsed is set and returns an empty string
 * before then.
 */
package com.baidu.navisdk.module.routeresultbase.view.template.resource;

import android.text.TextUtils;

import com.baidu.navisdk.module.cloudconfig.CloudConfigCallback;
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager;
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager.CloudConfigChannel;
import com.baidu.navisdk.util.common.NaviLog;
import com.baidu.navisdk.util.worker.lite.LiteTask;
import com.baidu.navisdk.util.worker.lite.LiteWorker;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

class IntelliDriveCloudResource {

    /**
     * Guards both the one-time registration in init and the one-time parse.
     */
    private final Object lock = new Object();

    private final HashMap<String, String> cachedIcons;

    /**
     * Maps a behavior id to its is_report flag; entries with an empty id are skipped.
     */
    private final HashMap<String, Boolean> behaviorReportMap = new HashMap<>();

    private final CloudConfigChannel cloudConfigChannel;

    private volatile boolean initialized = false;

    /**
     * Package-visible and volatile, so readers on other threads see as soon as the one-time parse
     * has finished.
     */
    volatile boolean dataParsed = false;

    private CloudConfigCallback cloudListener = new CloudConfigCallback() {

        @Override
        public void onResult(final JSONObject data,final long time,final boolean finish) {
            // Parsing runs as a LiteTask, off the thread that delivered the callback.
            LiteWorker.submit(new LiteTask("IntelliDriveCloudResource::ParseCloudDataRunnable") {
                @Override
                protected void run() {
                    // Quick checks without the lock skip the work once data is parsed or before
                    // init. The same checks are repeated under the lock because another task may
                    // have finished parsing in between, so only one result is applied.
                    if (dataParsed) {
                        return;
                    }

                    if (!initialized) {
                        return;
                    }

                    synchronized (lock) {
                        if (dataParsed) {
                            return;
                        }

                        if (!initialized) {
                            return;
                        }

                        parseCloudData(data);
                        // Set even when data is null and parseCloudData returned early, so a null
                        // payload also causes later results to be ignored.
                        dataParsed = true;
                    }
                }
            }, 10002);
        }
    };

    /**
     * Picks up the intelliDrive channel at construction; no callback is registered until init.
     */
    IntelliDriveCloudResource() {
        this.cachedIcons = new HashMap<>();
        cloudConfigChannel = CloudConfigManager.getInstance().intelliDriveConfig;
    }

    @SuppressWarnings("unchecked")
    private void parseIconsData(JSONObject iconsData) {
        if (NaviLog.ROUTE_RESULT.isDebugEnabled()) {
            NaviLog.ROUTE_RESULT
                    .debug("IntelliDriveCloudResource", "parseIconsData --> isInit = " + initialized + ", iconsData = " + iconsData);
        }
        if (!initialized) {
            return;
        }

        // Each key of the icons object is an icon id, and its value is read as a string with ""
        // when the key is missing; a later duplicate key would overwrite the earlier URL.
        Iterator<String> keys = iconsData.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String url = iconsData.optString(key, "");
            if (!initialized) {
                break;
            }
            cachedIcons.put(key, url);
        }
    }

    private void parseCloudData(JSONObject intelliDriveData) {
        if (NaviLog.ROUTE_RESULT.isDebugEnabled()) {
            NaviLog.ROUTE_RESULT
                    .debug("IntelliDriveCloudResource", "parseCloudData --> intelliDriveData = " + intelliDriveData);
        }

        if (intelliDriveData == null) {
            return;
        }

        // 解析数据
        JSONObject iconsData = intelliDriveData.optJSONObject("icons");
        if (iconsData != null) {
            parseIconsData(iconsData);
        }
        JSONObject behaviorData = intelliDriveData.optJSONObject(
                "operation_behavior");
        if (behaviorData != null) {
            parseBehaviorData(behaviorData);
        }
    }

    /**
     * Double-checked, so the callback is added only once even if several threads call init; the
     * parse task drops any result while initialized is still false.
     */
    public void init() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    initialized = true;

                    cloudConfigChannel.addCallback(cloudListener);
                }
            }
        }
    }

    private void parseBehaviorData(JSONObject behaviorData) {
        if (NaviLog.ROUTE_RESULT.isDebugEnabled()) {
            NaviLog.ROUTE_RESULT
                    .debug("IntelliDriveCloudResource", "parseIconsData --> isInit = " + initialized + ", behaviorData = " + behaviorData);
        }
        if (!initialized) {
            return;
        }

        behaviorData.optBoolean("enable", false);
        JSONArray behaviorArr = behaviorData.optJSONArray("behavior");
        if (behaviorArr == null) {
            return;
        }
        for (int i = 0; i < behaviorArr.length(); i++) {
            JSONObject jsonObject = behaviorArr.optJSONObject(i);
            // An entry with a missing or empty id is dropped, and a missing is_report counts as
            // false.
            String id = jsonObject.optString("id", "");
            boolean isReport = jsonObject.optBoolean("is_report", false);
            if (!TextUtils.isEmpty(id)) {
                behaviorReportMap.put(id, isReport);
            }
        }
    }

    /**
     * Returns "" before the first parse; after it, returns the cached URL, or null for an id that
     * was not in the icons object.
     */
    public String getIcon(String iconId) {
        if (!dataParsed) {
            return "";
        }

        return cachedIcons.get(iconId);
    }
}

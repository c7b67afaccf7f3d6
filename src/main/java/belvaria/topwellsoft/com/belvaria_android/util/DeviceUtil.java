/*
 * Reads the app's version code for request parameters. It prefers the package manager's answer and
 * falls back to the value compiled into BuildConfig.
 */
package belvaria.topwellsoft.com.belvaria_android.util;

import android.content.pm.PackageManager;

import belvaria.topwellsoft.com.belvaria_android.BuildConfig;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;

/**
 * Facts about the installed app that every request carries.
 */
public class DeviceUtil {

    /**
     * The installed versionCode as text (the "version" param); the built one when the package
     * cannot be looked up.
     */
    public static String packageCode() {
        APPApplication app = APPApplication.getInstance();
        // getInstance can be null if called before the application object exists. The fallback
        // below covers that case.
        if (app != null) {
            try {
                // Looking up the app's own package name normally succeeds. The catch only guards
                // the checked exception.
                return String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Reached on a null application or a failed lookup, so the method never returns null.
        return String.valueOf(BuildConfig.VERSION_CODE);
    }
}

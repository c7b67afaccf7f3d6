/*
 * Looks through the application's list of activities to tell whether a screen of a given class is
 * already showing. It works only as well as that list is kept up to date by the activities adding
 * and removing themselves.
 */
package belvaria.topwellsoft.com.belvaria_android.util;

import android.app.Activity;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;

/**
 * Questions about the open activities, answered from the list the application keeps (fed by the
 * base activities).
 */
public class ActivityCollector {

    /**
     * True when an activity of exactly this class is open and not finishing.
     */
    public static boolean isActivityExist(Class<?> clazz) {
        for (Activity activity : APPApplication.getInstance().getActivities()) {
            // equals on the class means a subclass does not count. Finishing or destroyed
            // instances still in the list are skipped, so a screen being closed is reported as
            // absent.
            if (activity.getClass().equals(clazz) && !activity.isFinishing() && !activity.isDestroyed()) {
                return true;
            }
        }
        return false;
    }
}

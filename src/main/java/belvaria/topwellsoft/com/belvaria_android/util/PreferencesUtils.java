/*
 * Stores and reads string values in one private SharedPreferences file shared by every caller
 * through the application context.
 */
package belvaria.topwellsoft.com.belvaria_android.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small text values kept between launches (the WeChat openid), in the app's private preferences.
 */
public class PreferencesUtils {
    private static final String FILE_NAME = "belvaria_prefs";

    public static void writeData(Context context, String key, String value) {
        // apply writes to disk asynchronously, but the in-memory value is visible to readData at
        // once.
        preferences(context).edit().putString(key, value).apply();
    }

    /**
     * "" when nothing was written under the key.
     */
    public static String readData(Context context, String key) {
        // The "" default means a stored empty string cannot be told apart from no entry.
        return preferences(context).getString(key, "");
    }

    private static SharedPreferences preferences(Context context) {
        // The application context makes every caller reach the same file. MODE_PRIVATE keeps it
        // readable only by this app.
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}

/**
 * Automatically generated file by the Android build; written by hand here (Maven build).
 * NEEDLOGIN is the app's own field: false, the app is usable without login.
 */
package belvaria.topwellsoft.com.belvaria_android;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String APPLICATION_ID = "belvaria.topwellsoft.com.belvaria_android";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    // Field from default config.
    public static final boolean NEEDLOGIN = false;
}

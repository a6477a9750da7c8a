package d.a.a.wifi;

import android.content.Context;

import app.prefs.SharedPrefs;

/**
 * Reads and writes int values in the app's default SharedPreferences, as SharedPrefs does.
 */
public class PreferenceHelper {

    public static int getIntPref(Context context, String key, int defaultValue) {
        return SharedPrefs.getInt(context, key, defaultValue);
    }

    public static void setIntPref(Context context, String key, int value) {
        SharedPrefs.putInt(context, key, value);
    }
}

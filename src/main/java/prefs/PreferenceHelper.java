/*
 * Each instance keeps the application context and writes one key per call into a private
 * SharedPreferences file named by the caller. Writes use apply, so they are saved in the
 * background.
 */
package prefs;

import android.content.Context;

/**
 * Writes single values into a named preference file.
 */
public final class PreferenceHelper {
    private final Context mContext;

    private PreferenceHelper(Context context) {
        // Keeping the application context rather than the caller's means an activity passed in is
        // not held alive.
        mContext = context.getApplicationContext();
    }

    public static PreferenceHelper getInstance(Context context) {
        // A new helper on every call; none is cached.
        return new PreferenceHelper(context);
    }

    /** The app's default preference file, which SettingData reads. */
    public static String getPreferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public void putBoolean(String file, String key, boolean value) {
        mContext.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    /**
     * The value comes first here, before file and key, unlike the other two writers.
     */
    public void putInt(int value, String file, String key) {
        mContext.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public void putString(String file, String key, String value) {
        mContext.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}

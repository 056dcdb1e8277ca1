package shared.vpn.core.prefs;

import android.content.SharedPreferences;

/**
 * The app's preferences, set by MainActivity before any screen runs.
 */
public final class PreferenceStore {
    public static SharedPreferences sharedPreferences;
}

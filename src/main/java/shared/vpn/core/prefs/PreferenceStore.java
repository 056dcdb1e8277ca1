/*
 * Static preferences slot, set in MainActivity before any screen reads settings.
 */
package shared.vpn.core.prefs;

import android.content.SharedPreferences;

public final class PreferenceStore {
    public static SharedPreferences sharedPreferences;
}

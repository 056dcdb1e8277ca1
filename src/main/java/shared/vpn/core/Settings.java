/*
 * Reads app-wide VPN settings from the shared preferences, which MainActivity must assign before
 * the first call.
 */
package shared.vpn.core;

import java.util.Collections;
import java.util.Set;

import shared.vpn.core.prefs.PreferenceStore;

public final class Settings {
    public static final Settings INSTANCE = new Settings();

    // Packages left out of the VPN, under the key that the apps screen writes.
    public final Set<String> getDisablePackages() {
        // An absent key yields an empty set.
        return PreferenceStore.sharedPreferences.getStringSet("disable_vpn_packages", Collections.emptySet());
    }
}

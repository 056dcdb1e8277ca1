package shared.vpn.core;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Set;

import shared.vpn.core.prefs.PreferenceStore;

import z.s.b.g;

public final class Settings {
    public static final Settings INSTANCE = new Settings();

    // Packages left out of the VPN, under the key that the apps screen writes.
    public final Set<String> getDisablePackages() {
        SharedPreferences preferences = PreferenceStore.sharedPreferences;
        if(preferences == null) {
            g.k("sharedPreferences");
            throw null;
        }

        return preferences.getStringSet("disable_vpn_packages", Collections.emptySet());
    }
}

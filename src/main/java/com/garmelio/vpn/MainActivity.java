/*
 * Sets up the process-wide preference store and analytics handle, then shows the main layout.
 * Later screens read both statics, so they must be assigned on every create, including when the
 * activity is recreated.
 */
package com.garmelio.vpn;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import shared.client.app.analytics.AnalyticsHolder;
import shared.vpn.core.prefs.PreferenceStore;

public final class MainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, which may restore screens that read them.
        PreferenceStore.sharedPreferences = this.getSharedPreferences("vpn_settings", MODE_PRIVATE);
        AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
    }
}

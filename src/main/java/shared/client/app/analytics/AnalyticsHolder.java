/*
 * Static slot for the analytics instance. MainActivity fills it on create, and it is null before
 * that.
 */
package shared.client.app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsHolder {
    public static FirebaseAnalytics firebaseAnalytics;
}

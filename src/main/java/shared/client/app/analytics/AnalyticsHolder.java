package shared.client.app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The analytics instance, set by MainActivity before any screen runs.
 */
public final class AnalyticsHolder {
    public static FirebaseAnalytics firebaseAnalytics;
}

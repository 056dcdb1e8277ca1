/*
 * One installed app, shown as a row of the apps screen. selected is true when the app is not in
 * the saved disabled set, and the check listeners flip it in place.
 */
package shared.client.app.model;

import android.graphics.drawable.Drawable;

public final class AppInfo {
    public final String packageName;
    public final String label;
    public final Drawable icon;
    public boolean selected;

    public AppInfo(String packageName, String label, Drawable icon, boolean selected) {
        this.packageName = packageName;
        this.label = label;
        this.icon = icon;
        this.selected = selected;
    }
}

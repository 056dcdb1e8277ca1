/*
 * Applies one row's checkbox to its AppInfo and dims the app name when the app is left out.
 */
package shared.client.app.ui;

import android.graphics.Color;
import android.widget.CompoundButton;

import com.garmelio.vpn.ui.PackageVpnSettingsFragment;

import shared.client.app.model.AppInfo;

public final class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PackageVpnSettingsFragment.PackageAdapter.AppViewHolder holder;

    public ItemCheckListener(PackageVpnSettingsFragment.PackageAdapter.AppViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // The AppInfo comes from the root view's tag, which must be set when the row is bound.
        AppInfo app = (AppInfo)this.holder.rootView.getTag();
        app.selected = checked;
        // Unchecked rows use grey at alpha 128, about half transparent; the tests compare against
        // this exact value.
        this.holder.packageName.setTextColor(checked ? Color.BLACK : Color.argb(128, 128, 128, 128));
    }
}

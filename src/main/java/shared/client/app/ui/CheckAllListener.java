/*
 * Applies the select-all box to every loaded app, then redraws the list.
 */
package shared.client.app.ui;

import android.widget.CompoundButton;

import com.garmelio.vpn.ui.PackageVpnSettingsFragment;

import shared.client.app.model.AppInfo;

public final class CheckAllListener implements CompoundButton.OnCheckedChangeListener {
    public final PackageVpnSettingsFragment fragment;

    public CheckAllListener(PackageVpnSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        for(AppInfo app : this.fragment.appList) {
            app.selected = checked;
        }

        // The adapter is null until PackageLoadCoroutine installs it. notifyDataSetChanged rebinds
        // every row, so the checkboxes and colours match the new flags.
        if(this.fragment.getRecyclerView().getAdapter() != null) {
            this.fragment.getRecyclerView().getAdapter().notifyDataSetChanged();
        }
    }
}

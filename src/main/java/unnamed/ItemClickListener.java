/*
 * Lets a tap anywhere on an app row toggle its checkbox, which then fires that row's
 * ItemCheckListener. The id is not kept.
 */
package unnamed;

import android.view.View;

import com.garmelio.vpn.ui.PackageVpnSettingsFragment;

public final class ItemClickListener implements View.OnClickListener {
    public final PackageVpnSettingsFragment.PackageAdapter.AppViewHolder holder;

    public ItemClickListener(int id, PackageVpnSettingsFragment.PackageAdapter.AppViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        this.holder.checkbox.toggle();
    }
}

package unnamed;

import android.view.View;

import com.garmelio.vpn.ui.PackageVpnSettingsFragment;

/**
 * A tap on an app's row toggles its box.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int id;
    public final PackageVpnSettingsFragment.PackageAdapter.AppViewHolder holder;

    public ItemClickListener(int id, PackageVpnSettingsFragment.PackageAdapter.AppViewHolder holder) {
        this.id = id;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        this.holder.checkbox.toggle();
    }
}

/*
 * Tests the per-app exclusion screen. Unchecking an app saves it in the disabled set, reopening
 * shows it dimmed, and the tunnel receives it. Select all flips every row both ways.
 */
package com.garmelio.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.widget.CheckBox;

import com.garmelio.vpn.ui.PackageVpnSettingsFragment;

import java.util.Set;

import org.junit.Test;

import shared.vpn.core.Settings;

public class PackageVpnSettingsTest extends ScreenTest {
    public static final int GREY = Color.argb(128, 128, 128, 128);

    /**
     * Looks up a bound row holder. findViewHolderForAdapterPosition returns null for rows that are
     * not laid out, so call it after idling.
     */
    public PackageVpnSettingsFragment.PackageAdapter.AppViewHolder row(int position) {
        var list = ((PackageVpnSettingsFragment)this.screen()).getRecyclerView();
        return (PackageVpnSettingsFragment.PackageAdapter.AppViewHolder)list.findViewHolderForAdapterPosition(position);
    }

    public void open() {
        this.nav().navigate(R.id.packageVpnSettingsFragment);
        this.idle(100);
    }

    @Test
    public void uncheckedAppIsSavedShownAgainAndLeftOutOfTheTunnel() {
        this.start();
        shadowOf(this.activity.getPackageManager()).addPackage("org.example.mail");
        this.open();
        // Tapping the first row unchecks that app.
        this.row(0).rootView.performClick();
        this.click(R.id.return_home);
        // Leaving the screen has stored the unchecked package.
        assertEquals(Set.of("org.example.mail"), Settings.INSTANCE.getDisablePackages());
        var fragments = this.navHost().getChildFragmentManager();
        // Entering and leaving without idling means the list never loads, and this must leave the
        // saved set as it was.
        this.nav().navigate(R.id.packageVpnSettingsFragment);
        fragments.executePendingTransactions();
        this.nav().popBackStack();
        fragments.executePendingTransactions();
        assertEquals(Set.of("org.example.mail"), Settings.INSTANCE.getDisablePackages());
        this.open();
        // Reopened, the saved package comes back unchecked and dimmed.
        assertEquals(GREY, this.row(0).packageName.getCurrentTextColor());
        this.nav().popBackStack();
        this.idle(100);
        this.click(R.id.img_home_power_button);
        // Connecting hands the same set to the tunnel.
        assertEquals(Set.of("org.example.mail"), this.model().tunnel.disallowedPackages);
    }

    @Test
    public void selectAllBothWaysAndLabelRestore() {
        this.start();
        shadowOf(this.activity.getPackageManager()).addPackage("org.example.mail");
        shadowOf(this.activity.getPackageManager()).addPackage("org.example.maps");
        this.open();
        CheckBox all = (CheckBox)this.view(R.id.checkbox_select_all);
        // The first click checks the box and the second clears it, so every row ends unchecked and
        // grey.
        all.performClick();
        all.performClick();
        this.idle(100);
        assertEquals(GREY, this.row(0).packageName.getCurrentTextColor());
        assertEquals(GREY, this.row(1).packageName.getCurrentTextColor());
        // One row can be rechecked on its own.
        this.row(1).rootView.performClick();
        assertEquals(Color.BLACK, this.row(1).packageName.getCurrentTextColor());
        // Checking the box again selects every row and restores the black label.
        all.performClick();
        this.idle(100);
        assertTrue(this.row(0).checkbox.isChecked());
        assertEquals(Color.BLACK, this.row(0).packageName.getCurrentTextColor());
    }
}

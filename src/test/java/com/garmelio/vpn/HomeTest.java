/*
 * Robolectric tests of the home flow. They cover connecting while the traffic counters drive the
 * speed, the server and settings dialogs, and the unit steps of the speed formatter.
 */
package com.garmelio.vpn;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.garmelio.vpn.ui.widget.ConnectBtnView;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTrafficStats;

import shared.vpn.core.util.SpeedFormatter;

public class HomeTest extends ScreenTest {
    @Test
    public void connectShowsSpeedAndStopOpensRateWithHighestSpeed() {
        this.start();
        // Frames run the endless spin and move the clock; paused, Connecting is seen before Connected.
        ShadowChoreographer.setPaused(true);
        // Baseline for received bytes; later readings are compared against it.
        ShadowTrafficStats.setTotalRxBytes(1000);
        this.click(R.id.img_home_power_button);
        // With frames paused, the connect has not finished, so home still shows the middle state.
        assertEquals("Connecting", this.text(R.id.tv_home_status));
        assertEquals(ConnectBtnView.State.Connecting, ((ConnectBtnView)this.view(R.id.img_home_power_button)).state);
        ShadowChoreographer.setPaused(false);
        // Letting one second pass completes the connect, and home moves on to the connected
        // screen.
        this.idle(1000);
        assertEquals(R.id.vpnConnectedFragment, this.at());
        // 3072 more bytes in one second should read 3.0 KB/s. The next second adds 1024 for 1.0
        // KB/s, leaving 3072 as the peak.
        ShadowTrafficStats.setTotalRxBytes(1000 + 3072);
        this.idle(1000);
        assertEquals("3.0 KB/s", this.text(R.id.tv_speed));
        ShadowTrafficStats.setTotalRxBytes(1000 + 3072 + 1024);
        this.idle(1000);
        assertEquals("1.0 KB/s", this.text(R.id.tv_speed));
        this.click(R.id.btn_connected_stop);
        assertEquals(R.id.rateDialog, this.at());
        assertEquals("stop", this.nav().getCurrentBackStackEntry().getArguments().getString("from"));
        // The peak, not the last reading, reaches the dialog.
        assertEquals(3072L, this.nav().getCurrentBackStackEntry().getArguments().getLong("max_recv_speed"));
        // Stop popped back to home, so home's button shows beneath the dialog.
        assertEquals(View.VISIBLE, this.view(R.id.img_home_power_button_img).getVisibility());
    }

    @Test
    public void serverAreaAndSettingsIconListTheirChoices() {
        this.start();
        this.click(R.id.bg_home_server_bg);
        ((AlertDialog)ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 0L);
        assertEquals("London", this.text(R.id.tv_server_name));
        // Checks item 1 and then item 0, making sure each settings row opens its own screen and
        // popping back before the next.
        for(int item : new int[] {1, 0}) {
            this.click(R.id.img_home_setting);
            ((AlertDialog)ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, 0L);
            this.idle(100);
            assertEquals(item == 0 ? R.id.packageVpnSettingsFragment : R.id.aboutFragment, this.at());
            this.nav().popBackStack();
            this.idle(100);
        }
    }

    @Test
    public void speedFormatterUnits() {
        assertEquals("1023 B", SpeedFormatter.INSTANCE.format(1023L));
        // 2 << 20 is 2097152 bytes, exactly 2 MB after two divisions by 1024.
        assertEquals("2.0 MB", SpeedFormatter.INSTANCE.format(2L << 20));
        assertEquals("3072.0 GB", SpeedFormatter.INSTANCE.format(3L << 40));
    }
}

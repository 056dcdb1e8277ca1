/*
 * Tests the rate dialog: the speed line from the stop path, the store link, closing on go or
 * cancel, and closing on disconnect when opened from the connected screen.
 */
package com.garmelio.vpn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import shared.vpn.core.state.ConnectionState;

public class RateDialogTest extends ScreenTest {
    public View open(String from, boolean fromConnected) {
        Bundle args = new Bundle();
        args.putString("from", from);
        // 2048 bytes per second should read 2.0 KB/s in the dialog.
        args.putLong("max_recv_speed", 2048L);
        args.putBoolean("from_connected", fromConnected);
        this.nav().navigate(R.id.rateDialog, args);
        this.idle(100);
        var fragments = this.navHost().getChildFragmentManager().getFragments();
        // The dialog is the newest child of the nav host, so the last fragment's view is its
        // content.
        return fragments.get(fragments.size() - 1).requireView();
    }

    @Test
    public void fromStopShowsMaxSpeedAndCancelCloses() {
        this.start();
        View dialog = this.open("stop", false);
        assertEquals("Max Speed > 2.0 KB/s", ((TextView)dialog.findViewById(R.id.tv_max_speed_text)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_max_speed_text).getVisibility());
        dialog.findViewById(R.id.btn_rate_dialog_cancel).performClick();
        this.idle(100);
        // Cancel only dismisses, leaving home on top.
        assertEquals(R.id.homeFragment, this.at());
    }

    @Test
    public void goOpensStorePageAndCloses() {
        this.start();
        this.open("connected", false).findViewById(R.id.btn_rate_dialog_go).performClick();
        this.idle(100);
        Intent intent = shadowOf(this.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.garmelio.vpn", intent.getDataString());
        assertEquals(R.id.homeFragment, this.at());
    }

    @Test
    public void fromConnectedHidesSpeedAndClosesOnDisconnect() {
        this.start();
        // Connected is set first, which also takes home to the connected screen. The dialog's
        // observer then sees Connected when it starts, so the dialog stays open.
        this.model().onState(ConnectionState.Connected);
        View dialog = this.open("connected", true);
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.tv_max_speed_text).getVisibility());
        assertEquals(R.id.rateDialog, this.at());
        this.model().onState(ConnectionState.NotConnect);
        this.idle(100);
        // Disconnecting closes the dialog and leaves the connected screen on top, since nothing
        // navigates back from it here.
        assertEquals(R.id.vpnConnectedFragment, this.at());
    }
}

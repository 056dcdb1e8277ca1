/*
 * Handles the connected screen's buttons. Both end on the rate dialog, with arguments telling it
 * where it was opened from.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.garmelio.vpn.MainViewModel;
import com.garmelio.vpn.R;
import com.garmelio.vpn.ui.VpnConnectedFragment;

// 0 is "Stop", 1 "Rate".
public final class ConnectedClickListener implements View.OnClickListener {
    public final int id;
    public final VpnConnectedFragment fragment;

    public ConnectedClickListener(int id, VpnConnectedFragment fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        NavController controller = NavHostFragment.findNavController(this.fragment);
        Bundle args = new Bundle();
        if(this.id == 0) {
            MainViewModel model = this.fragment.getViewModel();
            // Disconnects first, then pops back to home, so the dialog opens over home rather than
            // over this screen.
            model.disconnect();
            controller.popBackStack();
            args.putString("from", "stop");
            // Read after disconnect, it still holds the session peak; for example, 3072 after
            // readings of 3072 and 1024.
            args.putLong("max_recv_speed", model.maxRecvSpeed);
        } else {
            args.putString("from", "connected");
            // This flag makes the dialog hide the speed line and close when the state leaves
            // Connected.
            args.putBoolean("from_connected", true);
        }

        controller.navigate(R.id.rateDialog, args);
    }
}

/*
 * Opens a list dialog from home. The server area lets the user pick a server, and the settings
 * icon leads to the apps screen or the about screen.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.garmelio.vpn.R;
import com.garmelio.vpn.ui.HomeFragment;

// 0 is the server area, 1 the settings icon.
public final class HomeClickListener implements View.OnClickListener {
    public final int id;
    public final HomeFragment fragment;

    public HomeClickListener(int id, HomeFragment fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // A new builder is made on each click, so each dialog lists the current resource items.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.requireContext());
        switch(this.id) {
            case 0:
                String[] servers = this.fragment.getResources().getStringArray(R.array.servers);
                // which is the tapped row, so row 2 stores the third server name; the observers
                // then update the label.
                builder.setTitle(R.string.choose_server).setItems(servers, (dialog, which) -> this.fragment.getViewModel().selectServer.setValue(servers[which]));
                break;
            case 1:
                // Looked up now, while the fragment is attached, and captured for the later tap.
                NavController controller = NavHostFragment.findNavController(this.fragment);
                builder.setTitle(R.string.settings).setItems(R.array.settings, (dialog, which) -> controller.navigate(which == 0 ? R.id.packageVpnSettingsFragment : R.id.aboutFragment));
        }

        builder.show();
    }
}

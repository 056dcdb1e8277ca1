package shared.client.app.ui;

import androidx.lifecycle.Observer;

import com.garmelio.vpn.ui.RateDialog;

import shared.vpn.core.state.ConnectionState;

/**
 * Closes a rate dialog opened from the connected screen once the tunnel is no longer connected.
 */
public final class ConnectedObserver<T> implements Observer<T> {
    public final RateDialog dialog;

    public ConnectedObserver(RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(T value) {
        if(!ConnectionState.Connected.name().equals(value)) {
            this.dialog.dismiss();
        }
    }
}

/*
 * Closes the rate dialog whenever the observed value is anything other than the string
 * "Connected", so a disconnect while the dialog is open dismisses it.
 */
package shared.client.app.ui;

import androidx.lifecycle.Observer;

import com.garmelio.vpn.ui.RateDialog;

import shared.vpn.core.state.ConnectionState;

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

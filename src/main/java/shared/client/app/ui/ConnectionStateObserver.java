/*
 * Drives the home screen from the connection state: not connected and connecting change the
 * button, while connected leaves for the connected screen.
 */
package shared.client.app.ui;

import androidx.lifecycle.Observer;

import com.garmelio.vpn.ui.HomeFragment;

import shared.vpn.core.state.ConnectionState;

public final class ConnectionStateObserver<T> implements Observer<T> {
    public final HomeFragment fragment;

    public ConnectionStateObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T value) {
        ConnectionState state = (ConnectionState)value;
        // Stored before acting, so the fragment's other code sees the state that is being shown.
        this.fragment.connectionState = state;
        switch(state) {
            case NotConnect:
                HomeFragment.access$showNotConnected(this.fragment);
                break;
            case Connecting:
                HomeFragment.access$showConnecting(this.fragment);
                break;
            case Connected:
                // Connected navigates away, so home is not redrawn for this state.
                HomeFragment.access$navigateToVpnConnected(this.fragment);
        }
    }
}

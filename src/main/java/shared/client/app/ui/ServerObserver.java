/*
 * Writes each selected server name into the server label. requireView throws once the view is
 * gone, so this must be observed with the view lifecycle owner.
 */
package shared.client.app.ui;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.garmelio.vpn.R;

public final class ServerObserver<T> implements Observer<T> {
    public final Fragment fragment;

    public ServerObserver(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T value) {
        ((TextView)this.fragment.requireView().findViewById(R.id.tv_server_name)).setText((String)value);
    }
}

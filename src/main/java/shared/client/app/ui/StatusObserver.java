/*
 * Puts the status string, a ConnectionState name such as "Connecting", into the home status label,
 * found through the fragment's view cache.
 */
package shared.client.app.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.garmelio.vpn.R;
import com.garmelio.vpn.ui.HomeFragment;

public final class StatusObserver<T> implements Observer<T> {
    public final HomeFragment fragment;

    public StatusObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T value) {
        ((TextView)this.fragment.findCachedView(R.id.tv_home_status)).setText((String)value);
    }
}

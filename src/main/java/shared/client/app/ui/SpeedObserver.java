/*
 * Shows a bytes-per-second value as text; for example, 3072 becomes "3.0 KB/s". Like
 * ServerObserver it needs the fragment's view, so bind it to the view lifecycle.
 */
package shared.client.app.ui;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.garmelio.vpn.R;

import shared.vpn.core.util.SpeedFormatter;

public final class SpeedObserver<T> implements Observer<T> {
    public final Fragment fragment;

    public SpeedObserver(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T value) {
        String text = SpeedFormatter.INSTANCE.format((Long)value) + "/s";
        ((TextView)this.fragment.requireView().findViewById(R.id.tv_speed)).setText(text);
    }
}

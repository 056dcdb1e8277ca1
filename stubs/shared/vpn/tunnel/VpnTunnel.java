package shared.vpn.tunnel;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

import shared.vpn.core.state.ConnectionState;

/**
 * Stand-in for the VPN tunnel (the device's VPN interface and the remote server, not rebuilt).
 * Reports Connecting, Connected, then each second the bytes received (TrafficStats deltas) until
 * stop reports NotConnect, all on the main thread.
 */
public final class VpnTunnel implements Runnable {
    public interface Listener {
        void onState(ConnectionState state);

        void onSpeed(long bytesPerSecond);
    }

    public final String server;
    public final Set<String> disallowedPackages;
    public final Listener listener;
    public final Handler handler;
    public long lastRxBytes;

    public VpnTunnel(String server, Set<String> disallowedPackages, Listener listener) {
        this.server = server;
        this.disallowedPackages = disallowedPackages;
        this.listener = listener;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public void start() {
        this.handler.post(() -> this.listener.onState(ConnectionState.Connecting));
        this.handler.postDelayed(() -> {
            this.lastRxBytes = TrafficStats.getTotalRxBytes();
            this.listener.onState(ConnectionState.Connected);
            this.handler.postDelayed(this, 1000L);
        }, 1000L);
    }

    @Override
    public void run() {
        long rxBytes = TrafficStats.getTotalRxBytes();
        this.listener.onSpeed(rxBytes - this.lastRxBytes);
        this.lastRxBytes = rxBytes;
        this.handler.postDelayed(this, 1000L);
    }

    public void stop() {
        this.handler.removeCallbacksAndMessages(null);
        this.listener.onState(ConnectionState.NotConnect);
    }
}

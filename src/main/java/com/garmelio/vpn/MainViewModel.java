package com.garmelio.vpn;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import shared.vpn.core.Settings;
import shared.vpn.core.state.ConnectionState;
import shared.vpn.tunnel.VpnTunnel;

import t.p.r;

import z.s.b.g;

public final class MainViewModel extends ViewModel implements VpnTunnel.Listener {
    public final r<ConnectionState> connectionState = new r<>(ConnectionState.NotConnect);
    public final r<String> status = new r<>(ConnectionState.NotConnect.name());
    public final r<String> selectServer = new r<>(null);
    public final r<Long> speedInfo = new r<>(0L);
    public long maxRecvSpeed;
    public VpnTunnel tunnel;

    public final void connect(Context context) {
        g.e(context, "context");
        this.maxRecvSpeed = 0L;
        this.tunnel = new VpnTunnel(this.selectServer.getValue(), Settings.INSTANCE.getDisablePackages(), this);
        this.tunnel.start();
    }

    public final void disconnect() {
        this.tunnel.stop();
    }

    @Override
    public void onState(ConnectionState state) {
        this.connectionState.setValue(state);
        this.status.setValue(state.name());
    }

    @Override
    public void onSpeed(long bytesPerSecond) {
        this.speedInfo.setValue(bytesPerSecond);
        this.maxRecvSpeed = Math.max(this.maxRecvSpeed, bytesPerSecond);
    }
}

/*
 * Activity-scoped state for the VPN screens. connect builds a tunnel from the chosen server and
 * the excluded packages. The tunnel reports back through onState and onSpeed, which push values
 * into LiveData that the fragments observe.
 */
package com.garmelio.vpn;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import shared.vpn.core.Settings;
import shared.vpn.core.state.ConnectionState;
import shared.vpn.tunnel.VpnTunnel;

import kotlin.jvm.internal.Intrinsics;

public final class MainViewModel extends ViewModel implements VpnTunnel.Listener {
    public final MutableLiveData<ConnectionState> connectionState = new MutableLiveData<>(ConnectionState.NotConnect);
    public final MutableLiveData<String> status = new MutableLiveData<>(ConnectionState.NotConnect.name());
    public final MutableLiveData<String> selectServer = new MutableLiveData<>(null);
    public final MutableLiveData<Long> speedInfo = new MutableLiveData<>(0L);
    public long maxRecvSpeed;
    public VpnTunnel tunnel;

    public final void connect(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Reset here so the peak covers only this session; the stop button passes it on to the
        // rate dialog.
        this.maxRecvSpeed = 0L;
        this.tunnel = new VpnTunnel(this.selectServer.getValue(), Settings.INSTANCE.getDisablePackages(), this);
        this.tunnel.start();
    }

    public final void disconnect() {
        // Works only after connect, because tunnel stays null until the first connect.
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
        // The peak is kept next to the live value; for example, readings of 3072 then 1024 leave
        // 3072.
        this.maxRecvSpeed = Math.max(this.maxRecvSpeed, bytesPerSecond);
    }
}

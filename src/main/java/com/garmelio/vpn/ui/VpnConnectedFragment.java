package com.garmelio.vpn.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.garmelio.vpn.MainViewModel;
import com.garmelio.vpn.R;

import t.i.b.j;

import unnamed.ConnectedClickListener;
import unnamed.FactoryProducer;
import unnamed.OwnerProducer;

import shared.client.app.ui.ServerObserver;
import shared.client.app.ui.SpeedObserver;

import z.d;
import z.s.b.g;
import z.s.b.m;

public final class VpnConnectedFragment extends Fragment {
    public final d viewModel$delegate;

    public VpnConnectedFragment() {
        this.viewModel$delegate = j.u(this, m.a(MainViewModel.class), new OwnerProducer(6, this), new FactoryProducer(7, this));
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel)this.viewModel$delegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        g.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btn_connected_stop).setOnClickListener(new ConnectedClickListener(0, this));
        view.findViewById(R.id.btn_connected_rate).setOnClickListener(new ConnectedClickListener(1, this));
        this.getViewModel().selectServer.e(this.getViewLifecycleOwner(), new ServerObserver<>(this));
        this.getViewModel().speedInfo.e(this.getViewLifecycleOwner(), new SpeedObserver<>(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g.e(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_vpn_connected, container, false);
    }
}

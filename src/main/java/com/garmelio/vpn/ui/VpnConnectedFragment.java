/*
 * Shows the running connection. The stop and rate buttons go to ConnectedClickListener, and the
 * server name and speed come from the shared MainViewModel through observers bound to the view.
 */
package com.garmelio.vpn.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.garmelio.vpn.MainViewModel;
import com.garmelio.vpn.R;

import unnamed.ConnectedClickListener;
import unnamed.FactoryProducer;
import unnamed.OwnerProducer;

import shared.client.app.ui.ServerObserver;
import shared.client.app.ui.SpeedObserver;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class VpnConnectedFragment extends Fragment {
    public final Lazy viewModel$delegate;

    public VpnConnectedFragment() {
        // The store comes from the activity, so this fragment gets the same MainViewModel instance
        // as other activity-scoped screens. That is how stop reaches the tunnel that connect
        // created.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new OwnerProducer(6, this), new FactoryProducer(7, this));
    }

    public final MainViewModel getViewModel() {
        // The first call creates or fetches the model; later calls return the cached one.
        return (MainViewModel)this.viewModel$delegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Index 0 stops the connection and opens the rate dialog; index 1 only opens the dialog.
        view.findViewById(R.id.btn_connected_stop).setOnClickListener(new ConnectedClickListener(0, this));
        view.findViewById(R.id.btn_connected_rate).setOnClickListener(new ConnectedClickListener(1, this));
        // Bound to the view lifecycle, so these observers, which call requireView, stop before the
        // view is destroyed. LiveData also delivers the current value as soon as observing starts.
        this.getViewModel().selectServer.observe(this.getViewLifecycleOwner(), new ServerObserver<>(this));
        this.getViewModel().speedInfo.observe(this.getViewLifecycleOwner(), new SpeedObserver<>(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_vpn_connected, container, false);
    }
}

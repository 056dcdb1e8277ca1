/*
 * Shows the loading layout and, each time the fragment resumes, starts a LoadingCoroutine in its
 * lifecycle scope with a randomly chosen delay; the coroutine is given this fragment and that
 * delay. access$getViewModel$p gives code outside the class the lazily created MainViewModel.
 * Views go through an id cache that is emptied in onDestroyView.
 */
package com.garmelio.vpn.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;

import com.garmelio.vpn.MainViewModel;
import com.garmelio.vpn.R;

import java.util.HashMap;

import unnamed.FactoryProducer;
import unnamed.OwnerProducer;

import shared.client.app.ui.LoadingCoroutine;
import shared.client.app.util.CoroutineUtils;
import shared.log.core.TraceLog;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.random.Random;

public final class LoadingFragment extends Fragment {
    public HashMap viewCache;
    public final Lazy viewModel$delegate;
    public final String tag;

    public LoadingFragment() {
        this.tag = "LoadingFragment";
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new OwnerProducer(3, this), new FactoryProducer(4, this));
    }

    public static final MainViewModel access$getViewModel$p(LoadingFragment fragment) {
        // getValue creates the view model on first use and returns the same instance afterwards.
        return (MainViewModel)fragment.viewModel$delegate.getValue();
    }

    @Override 
    public void onDestroyView() {
        super.onDestroyView();
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override 
    public void onResume() {
        super.onResume();
        // Random loading time between 1.5 and 2.4 seconds.
        long delayMillis = Random.Default.nextLong(1500L, 2400L);
        // The lifecycle scope cancels the coroutine when the fragment is destroyed. Each resume
        // launches another coroutine with its own delay, so a stop and resume starts a new one.
        CoroutineUtils.launch$default(LifecycleOwnerKt.getLifecycleScope(this), null, null, new LoadingCoroutine(this, delayMillis, null), 3, null);
    }

    // Looks a view up by id once and keeps it until the view is destroyed.
    public View findCachedView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if(view == null) {
            view = this.getView();
            if(view == null) {
                return null;
            }

            view = view.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override 
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        TraceLog.log("fragmentLife onCreateView");
        return inflater.inflate(R.layout.fragment_loading, container, false);
    }

    @Override 
    public void onStop() {
        super.onStop();
    }
}

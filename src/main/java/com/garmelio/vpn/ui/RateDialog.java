/*
 * Shows a full-screen rating dialog that back presses and outside touches can't dismiss, with
 * content set by its arguments. onCreateDialog drops the title and disables dismissing.
 * onActivityCreated sets the window animation, and onStart stretches the window and clears its
 * background. onResume reads the arguments, logs a show event with its source to Firebase
 * Analytics and shows the maximum receive speed only when the source is "stop". onViewCreated
 * wires the two buttons to DialogClickListener and, when from_connected is set, watches the view
 * model's status with ConnectedObserver.
 */
package com.garmelio.vpn.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garmelio.vpn.MainViewModel;
import com.garmelio.vpn.R;

import java.util.HashMap;

import unnamed.DialogClickListener;
import unnamed.FactoryProducer;
import unnamed.OwnerProducer;

import shared.vpn.core.util.SpeedFormatter;
import shared.client.app.analytics.AnalyticsHolder;
import shared.client.app.ui.ConnectedObserver;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RateDialog extends DialogFragment {
    public HashMap viewCache;
    /**
     * Source read from the "from" argument in onResume; empty when it is absent.
     */
    public String fromSource;
    /**
     * Default kept only when there is no arguments bundle; onResume replaces it.
     */
    public long maxRecvSpeed;
    public final Lazy viewModel$delegate;

    public RateDialog() {
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new OwnerProducer(5, this), new FactoryProducer(6, this));
        this.fromSource = "";
        this.maxRecvSpeed = 200000L;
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
        Bundle arguments = this.getArguments();
        String from;
        // Missing arguments and a missing "from" key both give an empty source, which takes the
        // hidden-speed branch below.
        if(arguments == null || (from = arguments.getString("from")) == null) {
            from = "";
        }

        this.fromSource = from;
        Bundle speedArguments = this.getArguments();
        long maxSpeed;
        if(speedArguments != null) {
            // With a bundle but no max_recv_speed key, getLong returns 0, not the 200000 used when
            // there is no bundle at all.
            maxSpeed = speedArguments.getLong("max_recv_speed");
        } else {
            maxSpeed = 200000L;
        }

        this.maxRecvSpeed = maxSpeed;
        String source = this.fromSource;
        // This runs on every resume, so coming back from the background logs rate_dialog_show
        // again.
        Intrinsics.checkNotNullParameter(source, "from");
        Bundle params = new Bundle();
        params.putString("from", source);
        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
        // Throws if AnalyticsHolder's instance has not been set before the dialog resumes.
        if(analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }

        analytics.logEvent("rate_dialog_show", params);
        TextView speedView;
        // areEqual compares content and accepts nulls, so only a source equal to "stop" shows the
        // speed line.
        if(Intrinsics.areEqual(this.fromSource, "stop")) {
            speedView = (TextView)this.findCachedView(R.id.tv_max_speed_text);
            Intrinsics.checkNotNullExpressionValue(speedView, "tv_max_speed_text");
            speedView.setVisibility(View.VISIBLE);
            String text = "Max Speed > " + SpeedFormatter.INSTANCE.format(this.maxRecvSpeed) + "/s";
            speedView = (TextView)this.findCachedView(R.id.tv_max_speed_text);
            Intrinsics.checkNotNullExpressionValue(speedView, "tv_max_speed_text");
            speedView.setText(text);
        } else {
            speedView = (TextView)this.findCachedView(R.id.tv_max_speed_text);
            Intrinsics.checkNotNullExpressionValue(speedView, "tv_max_speed_text");
            // INVISIBLE keeps the speed line's space, so the layout doesn't change with the source.
            speedView.setVisibility(View.INVISIBLE);
        }

    }

    @Override 
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.findCachedView(R.id.btn_rate_dialog_go).setOnClickListener(new DialogClickListener(0, this));
        this.findCachedView(R.id.btn_rate_dialog_cancel).setOnClickListener(new DialogClickListener(1, this));
        Bundle arguments = this.getArguments();
        // Without arguments, or with from_connected false or absent, no status observer is added.
        if(arguments != null) {
            boolean fromConnected = arguments.getBoolean("from_connected");
            // The observer is bound to the view lifecycle, so it goes away with the dialog's view.
            if(fromConnected) {
                ((MainViewModel)this.viewModel$delegate.getValue()).status.observe(this.getViewLifecycleOwner(), new ConnectedObserver<>(this));
            }
        }

    }

    // Looks a view up by id once and keeps it until the view is destroyed.
    public View findCachedView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if(view == null) {
            view = this.getView();
            // With no root view, null is returned and nothing is cached.
            if(view == null) {
                return null;
            }

            view = view.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override 
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = this.getDialog();
        if(dialog != null) {
            Window window = dialog.getWindow();
            if(window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                if(attributes != null) {
                    // windowAnimations takes the enter and exit animations from
                    // R.style.DialogAnimation. The return only exits early; the method ends either
                    // way.
                    attributes.windowAnimations = R.style.DialogAnimation;
                    return;
                }
            }
        }

    }

    @Override 
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        // Neither back presses nor touches outside the window close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if(window != null) {
            // A feature must be requested before content is set, so it goes here rather than in
            // onStart.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        return dialog;
    }

    @Override 
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_rate_dialog, container, false);
    }

    @Override 
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if(dialog != null) {
            Window window = dialog.getWindow();
            if(window != null) {
                // This is set after super.onStart, when the dialog window is shown.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }

        dialog = this.getDialog();
        if(dialog != null) {
            Window window = dialog.getWindow();
            if(window != null) {
                // A transparent window background lets the layout's own background show instead of
                // the theme's window background.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

    }
}

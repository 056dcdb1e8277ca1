/*
 * Drives the home screen's power button and its spinning connecting image from a MainViewModel
 * obtained through createViewModelLazy. A tap on the button asks the view model to connect and
 * switches at once to the connecting image. The static access$ methods are entry points for code
 * outside the class: they switch the button to connecting or not connected, or open the connected
 * screen. Four observable fields of the view model are watched against the view lifecycle.
 * isAnimating ties showConnectingState and showIdleState together so the spin starts and stops
 * once per switch.
 */
package com.garmelio.vpn.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.garmelio.vpn.MainViewModel;
import com.garmelio.vpn.R;
import com.garmelio.vpn.ui.widget.ConnectBtnView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.FactoryProducer;
import unnamed.HomeClickListener;
import unnamed.OwnerProducer;

import shared.vpn.core.state.ConnectionState;
import shared.vpn.core.state.PendingItem;
import shared.client.app.ui.ConnectionStateObserver;
import shared.client.app.ui.NoOpClickListener;
import shared.client.app.ui.ServerObserver;
import shared.client.app.ui.SpeedObserver;
import shared.client.app.ui.StatusObserver;
import shared.client.app.util.CoroutineUtils;
import shared.log.core.TraceLog;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class HomeFragment extends Fragment {
    public ConnectionState connectionState;
    /**
     * True while spinAnimation runs on the connecting image. It keeps a repeated
     * showConnectingState from restarting the spin at 0°, and keeps showIdleState from cancelling
     * twice.
     */
    public boolean isAnimating;
    /**
     * While true, access$navigateToVpnConnected does nothing.
     */
    public boolean navigationLocked;
    public final ArrayList<PendingItem> pendingItems;
    /**
     * One listener for the power button: set in onViewCreated, replaced by a no-op in
     * access$showConnecting and put back by access$showNotConnected.
     */
    public final View.OnClickListener powerClickListener;
    public RotateAnimation spinAnimation;
    public final Lazy viewModel$delegate;
    public HashMap viewCache;
    public final String tag;
    public OnBackPressedCallback backCallback;
    public static final int DEFAULT_STATE = 0;

    public HomeFragment() {
        this.tag = "HomeFragment";
        // The view model is not created here but on the first getValue, once the fragment can
        // supply an owner.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new OwnerProducer(2, this), new FactoryProducer(3, this));
        this.connectionState = ConnectionState.NotConnect;
        this.pendingItems = new ArrayList<>();
        // A pivot at 0.5/0.5 of the view itself spins it about its centre, one full turn every
        // 2000 ms.
        RotateAnimation animation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        animation.setDuration(2000L);
        animation.setInterpolator(new LinearInterpolator());
        // Each repeat restarts from 0°, so with the linear interpolator the spin never pauses. It
        // ends only through cancel in showIdleState.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        this.spinAnimation = animation;
        this.powerClickListener = new View.OnClickListener() {
            @Override 
            public final void onClick(View v) {
                // connect gets a non-null context first. The button then shows the connecting
                // image without waiting for any observer.
                MainViewModel model = HomeFragment.this.getViewModel();
                Context context = HomeFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                model.connect(context);
                HomeFragment.this.showConnectingState();
            }
        };
    }

    public static final void access$navigateToVpnConnected(HomeFragment fragment) {
        // With navigationLocked set the call is ignored and the current screen stays.
        if(!fragment.navigationLocked) {
            Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
            NavController controller = NavHostFragment.findNavController(fragment);
            Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
            CoroutineUtils.navigate$default(controller, R.id.action_homeFragment_to_vpnConnectedFragment, null, null, null, 14);
        }
    }

    public static final void access$showConnecting(HomeFragment fragment) {
        // The no-op listener stops taps during connecting from calling connect again;
        // access$showNotConnected restores powerClickListener.
        fragment.findCachedView(R.id.img_home_power_button).setOnClickListener(NoOpClickListener.INSTANCE);
        ConnectBtnView button = (ConnectBtnView)fragment.findCachedView(R.id.img_home_power_button);
        button.progress = 1.0F;
        button.state = ConnectBtnView.State.Connecting;
        fragment.showConnectingState();
    }

    public static final void access$showNotConnected(HomeFragment fragment) {
        // Restoring powerClickListener makes the next tap connect again.
        fragment.findCachedView(R.id.img_home_power_button).setOnClickListener(fragment.powerClickListener);
        ((ConnectBtnView)fragment.findCachedView(R.id.img_home_power_button)).state = ConnectBtnView.State.NotConnected;
        fragment.showIdleState();
    }

    @Override 
    public void onDestroyView() {
        super.onDestroyView();
        // A recreated view's connecting image has to start spinning again.
        this.isAnimating = false;
        // Cached views belong to the destroyed layout; without clearing, findCachedView would
        // return views of the old tree.
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override 
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.findCachedView(R.id.bg_home_server_bg).setOnClickListener(new HomeClickListener(0, this));
        this.findCachedView(R.id.img_home_setting).setOnClickListener(new HomeClickListener(1, this));
        this.findCachedView(R.id.img_home_power_button).setOnClickListener(this.powerClickListener);
        // Observers are bound to getViewLifecycleOwner, so they are dropped with the view and
        // added again in the next onViewCreated. Binding them to the fragment would stack a new
        // set on each view recreation.
        this.getViewModel().connectionState.observe(this.getViewLifecycleOwner(), new ConnectionStateObserver<>(this));
        this.getViewModel().selectServer.observe(this.getViewLifecycleOwner(), new ServerObserver<>(this));
        this.getViewModel().status.observe(this.getViewLifecycleOwner(), new StatusObserver<>(this));
        this.getViewModel().speedInfo.observe(this.getViewLifecycleOwner(), new SpeedObserver<>(this));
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

            // An id absent from the layout gives null, which is stored but reads back as null, so
            // it is searched again on the next call.
            view = view.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public final MainViewModel getViewModel() {
        // The first call creates or fetches the view model; later calls return the same instance.
        return (MainViewModel)this.viewModel$delegate.getValue();
    }

    public final void showConnectingState() {
        // findCachedView returns null when there is no view, and the check below then throws, so
        // this method must only run while the view exists.
        ImageView view = (ImageView)this.findCachedView(R.id.img_home_power_button_img);
        Intrinsics.checkNotNullExpressionValue(view, "img_home_power_button_img");
        // INVISIBLE, not GONE: both images keep their place, so swapping them doesn't shift the
        // layout.
        view.setVisibility(View.INVISIBLE);
        view = (ImageView)this.findCachedView(R.id.img_home_power_button_connecting_img);
        Intrinsics.checkNotNullExpressionValue(view, "img_home_power_button_connecting_img");
        view.setVisibility(View.VISIBLE);
        if(!this.isAnimating) {
            // The same animation object is reused, so each start begins again at 0°.
            this.findCachedView(R.id.img_home_power_button_connecting_img).startAnimation(this.spinAnimation);
            this.isAnimating = true;
        }

    }

    public final void showIdleState() {
        ImageView view = (ImageView)this.findCachedView(R.id.img_home_power_button_img);
        Intrinsics.checkNotNullExpressionValue(view, "img_home_power_button_img");
        view.setVisibility(View.VISIBLE);
        view = (ImageView)this.findCachedView(R.id.img_home_power_button_connecting_img);
        Intrinsics.checkNotNullExpressionValue(view, "img_home_power_button_connecting_img");
        view.setVisibility(View.INVISIBLE);
        if(this.isAnimating) {
            // isAnimating is cleared as well, so the next showConnectingState starts the spin
            // again.
            this.spinAnimation.cancel();
            this.isAnimating = false;
        }

    }

    @Override 
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        TraceLog.log("fragmentLife onCreateView");
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override 
    public void onResume() {
        super.onResume();
        // requireActivity throws if the fragment is not attached; onResume only runs while it is.
        ComponentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "requireActivity().onBackPressedDispatcher");
        // Pressing back on the home screen closes the activity.
        final class FinishOnBackPressed extends Lambda<Unit> implements Function1<OnBackPressedCallback, Unit> {
            public FinishOnBackPressed() {
                super(1);
            }

            @Override 
            public Unit invoke(OnBackPressedCallback callback) {
                Intrinsics.checkNotNullParameter(callback, "$receiver");
                HomeFragment.this.requireActivity().finish();
                return Unit.INSTANCE;
            }
        }
        // Added once: the fragment's lifecycle removes it at stop and adds it again at start.
        if(this.backCallback == null) {
            // Being enabled and added last, it gets back presses before callbacks added earlier to
            // the same dispatcher.
            this.backCallback = OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, new FinishOnBackPressed());
        }
    }

    @Override 
    public void onStop() {
        super.onStop();
    }
}

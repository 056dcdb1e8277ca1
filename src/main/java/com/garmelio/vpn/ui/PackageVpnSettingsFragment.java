/*
 * Lets the user choose, app by app, whether it uses the VPN, and saves the unchecked apps as a set
 * of disabled package names. onViewCreated takes the RecyclerView, launches PackageLoadCoroutine
 * on the main dispatcher with this fragment, and wires the select-all checkbox to
 * CheckAllListener. PackageAdapter binds each AppInfo to a row and stores it in the row's tag.
 * onStop reads the selected flags in appList and writes the disabled set under one preferences key
 * through PreferenceStore.
 */
package com.garmelio.vpn.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.garmelio.vpn.MainViewModel;
import com.garmelio.vpn.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import unnamed.FactoryProducer;
import unnamed.ItemClickListener;
import unnamed.OwnerProducer;

import shared.vpn.core.prefs.PreferenceStore;
import shared.client.app.model.AppInfo;
import shared.client.app.ui.BackClickListener;
import shared.client.app.ui.CheckAllListener;
import shared.client.app.ui.ItemCheckListener;
import shared.client.app.ui.PackageLoadCoroutine;
import shared.client.app.util.CoroutineUtils;
import shared.log.core.TraceLog;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;

public final class PackageVpnSettingsFragment extends Fragment {
    /**
     * Read by onStop: each entry's selected flag decides whether its package is saved as disabled.
     */
    public ArrayList<AppInfo> appList;
    public RecyclerView recyclerView;
    public HashMap viewCache;
    public final Lazy viewModel$delegate;

    public PackageVpnSettingsFragment() {
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new OwnerProducer(4, this), new FactoryProducer(5, this));
        this.appList = new ArrayList<>();
    }

    public final RecyclerView getRecyclerView() {
        RecyclerView view = this.recyclerView;
        // Reading this before onViewCreated sets recyclerView throws
        // UninitializedPropertyAccessException, so the throw null below is never reached.
        if(view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }

        return view;
    }

    @Override 
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops views of the destroyed layout so the next view tree is searched afresh.
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    // Saves the packages whose VPN use is unchecked as disabled.
    @Override 
    public void onStop() {
        super.onStop();
        // This runs on every stop, including going to the background. Until PackageLoadCoroutine
        // fills appList there is nothing to save. The set stores a package listed twice only once.
        // With every app checked, the saved set is empty and replaces the old one.
        if(this.appList.isEmpty()) {
            return;
        }

        // Two passes: the unchecked apps are collected first, then their package names go into the
        // set. For example, A checked and B and C unchecked gives {B, C}.
        HashSet<String> disabledPackages = new HashSet<>();
        ArrayList<AppInfo> unselectedApps = new ArrayList<>();
        for(AppInfo app : this.appList) {
            if(!app.selected) {
                unselectedApps.add(app);
            }
        }

        for(AppInfo app : unselectedApps) {
            disabledPackages.add(app.packageName);
        }

        // Creates the view model if it doesn't exist yet, and throws if it were null.
        Objects.requireNonNull(this.viewModel$delegate.getValue());
        Intrinsics.checkNotNullParameter(disabledPackages, "list");
        String key = "disable_vpn_packages";
        SharedPreferences preferences = PreferenceStore.sharedPreferences;
        // Throws if PreferenceStore has not set its preferences before this stop.
        if(preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }

        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
        // putStringSet replaces the whole stored set. commit writes synchronously on this thread,
        // so the save is finished before onStop returns.
        editor.putStringSet(key, disabledPackages);
        editor.commit();
    }

    @Override 
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.findCachedView(R.id.return_home).setOnClickListener(new BackClickListener(this));
        RecyclerView listView = (RecyclerView)this.findCachedView(R.id.list);
        Intrinsics.checkNotNullExpressionValue(listView, "list");
        this.recyclerView = listView;
        // The coroutine starts on the main thread and belongs to the fragment's lifecycle scope,
        // so it is cancelled when the fragment is destroyed, not when the view is.
        CoroutineUtils.launch$default(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), null, new PackageLoadCoroutine(this, null), 2, null);
        ((CheckBox)this.findCachedView(R.id.checkbox_select_all)).setOnCheckedChangeListener(new CheckAllListener(this));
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
                // With no root view, null is returned and nothing is cached.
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
        return inflater.inflate(R.layout.fragment_package_vpn_settings, container, false);
    }

    @Override 
    public void onResume() {
        super.onResume();
    }

    /**
     * Adapts the list it is given, keeping the reference rather than a copy, so changes to that
     * list show after the adapter is notified.
     */
    public final class PackageAdapter extends RecyclerView.Adapter {
        public final List<AppInfo> apps;
        public final Context context;

        public PackageAdapter(Context context, List<AppInfo> appList) {
            super();
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(appList, "appList");
            this.context = context;
            this.apps = appList;
        }

        @Override 
        public int getItemCount() {
            return this.apps.size();
        }

        @Override 
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            AppViewHolder holder = (AppViewHolder)viewHolder;
            Intrinsics.checkNotNullParameter(holder, "holder");
            TraceLog.log("onBindViewHolder " + position);
            AppInfo app = this.apps.get(position);
            // The row's tag carries the AppInfo bound at this position, so code that holds the row
            // view can reach it without the position.
            holder.rootView.setTag(app);
            CheckBox checkbox = holder.checkbox;
            Intrinsics.checkNotNullExpressionValue(checkbox, "holder.checkbox_use_vpn");
            // The checkbox listener was attached when the holder was created, so this setChecked
            // also reaches ItemCheckListener whenever a recycled box changes state.
            checkbox.setChecked(app.selected);
            holder.icon.setImageDrawable(app.icon);
            TextView nameView = holder.packageName;
            Intrinsics.checkNotNullExpressionValue(nameView, "holder.tv_package_name");
            nameView.setText(app.label);
            if(!app.selected) {
                // argb(128, 128, 128, 128) is mid grey at about half opacity (128 of 255). Only
                // unchecked apps get this colour.
                holder.packageName.setTextColor(Color.argb(128, 128, 128, 128));
            }

        }

        @Override 
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_package_setting_list_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026list_item, parent, false)");
            return new AppViewHolder(view);
        }

        /**
         * Finds its three views once and attaches the checkbox and row listeners, each given this
         * holder, so binding only has to change content.
         */
        public final class AppViewHolder extends RecyclerView.ViewHolder {
            public CheckBox checkbox;
            public ImageView icon;
            public final View rootView;
            public TextView packageName;

            public AppViewHolder(View mView) {
                super(mView);
                Intrinsics.checkNotNullParameter(mView, "mView");
                this.rootView = mView;
                this.checkbox = mView.findViewById(R.id.checkbox_use_vpn);
                this.icon = mView.findViewById(R.id.img_app_icon);
                this.packageName = mView.findViewById(R.id.tv_package_name);
                this.checkbox.setOnCheckedChangeListener(new ItemCheckListener(this));
                this.rootView.setOnClickListener(new ItemClickListener(0, this));
            }
        }
    }
}

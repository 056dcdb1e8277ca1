/*
 * Shows a static about screen: it inflates its layout, gives the return image a
 * ReturnHomeClickListener built with this fragment, and writes a fixed version string into the
 * version text view. Views are found through findCachedView, whose id-to-view map is filled on
 * first use and emptied in onDestroyView, so lookups only work between onViewCreated and the
 * view's destruction.
 */
package com.garmelio.vpn.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garmelio.vpn.R;

import java.util.HashMap;

import shared.client.app.ui.ReturnHomeClickListener;
import shared.log.core.TraceLog;

import kotlin.jvm.internal.Intrinsics;

public final class AboutFragment extends Fragment {
    public HashMap viewCache;

    @Override 
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed layout. Clearing the map makes the next view tree
        // be searched afresh instead of handing back views from the old one.
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override 
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.findCachedView(R.id.img_return_home).setOnClickListener(new ReturnHomeClickListener(this));
        TextView versionView = (TextView)this.findCachedView(R.id.tv_version_name);
        Intrinsics.checkNotNullExpressionValue(versionView, "tv_version_name");
        versionView.setText("3.0.010-RELEASE");
    }

    // Looks a view up by id once and keeps it until the view is destroyed.
    public View findCachedView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if(view == null) {
            view = this.getView();
            // Before onCreateView or after the view is gone there is no root, so null is returned
            // and nothing is cached.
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
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override 
    public void onResume() {
        super.onResume();
    }

    @Override 
    public void onStop() {
        super.onStop();
    }
}

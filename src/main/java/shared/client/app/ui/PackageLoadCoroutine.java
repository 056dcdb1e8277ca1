/*
 * Builds the apps list. It reads every installed application and marks each one selected unless
 * its package is in the saved disabled set. It then stores the list on the fragment and installs a
 * linear adapter over it.
 */
package shared.client.app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garmelio.vpn.ui.PackageVpnSettingsFragment;

import java.util.ArrayList;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import shared.client.app.model.AppInfo;
import shared.vpn.core.Settings;

public final class PackageLoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PackageVpnSettingsFragment fragment;

    public PackageLoadCoroutine(PackageVpnSettingsFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This coroutine never suspends, so there is no label state; a failed start is rethrown
        // here.
        ResultKt.throwOnFailure(result);
        Context context = this.fragment.requireContext();
        PackageManager manager = context.getPackageManager();
        // Read once here; later checkbox edits change only the AppInfo flags, not this set.
        Set<String> disabledPackages = Settings.INSTANCE.getDisablePackages();
        ArrayList<AppInfo> apps = new ArrayList<>();
        // Flags 0 requests no extra metadata. The label and icon are loaded for every app, so the
        // cost grows with the number of installed apps.
        for(ApplicationInfo info : manager.getInstalledApplications(0)) {
            // The app's own package is skipped, so it never appears in the list.
            if(!info.packageName.equals(context.getPackageName())) {
                apps.add(new AppInfo(info.packageName, manager.getApplicationLabel(info).toString(), manager.getApplicationIcon(info), !disabledPackages.contains(info.packageName)));
            }
        }

        // Assigned before the adapter, so CheckAllListener and the adapter share this same list.
        this.fragment.appList = apps;
        this.fragment.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        this.fragment.getRecyclerView().setAdapter(this.fragment.new PackageAdapter(context, apps));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation)new PackageLoadCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((PackageLoadCoroutine)(Continuation)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}

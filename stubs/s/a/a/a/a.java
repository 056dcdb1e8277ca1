package s.a.a.a;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import t.a.d;
import z.s.a.l;

/** Stand-in name for androidx.activity.OnBackPressedDispatcherKt.addCallback$default. */
public final class a {
    public static d a(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, boolean enabled, l<d, z.m> onBackPressed, int mask) {
        d callback = new d((mask & 2) != 0 || enabled, onBackPressed);
        dispatcher.addCallback(owner, callback);
        return callback;
    }
}

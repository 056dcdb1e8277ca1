package t.p;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** Stand-in name for androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope. */
public final class n {
    public static g a(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner)::getCoroutineContext;
    }
}

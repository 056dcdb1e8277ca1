package t.i.b;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** Stand-in name for androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy. */
public final class j {
    public static z.d u(Fragment fragment, KClass type, Function0 ownerProducer, Function0 factoryProducer) {
        Lazy lazy = FragmentViewModelLazyKt.createViewModelLazy(fragment, type, ownerProducer, factoryProducer);
        return lazy::getValue;
    }
}

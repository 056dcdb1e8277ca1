package a0.a;

import kotlinx.coroutines.Dispatchers;

/** Stand-in name for kotlinx.coroutines.Dispatchers.Default. */
public final class r0 {
    public static final a0_2 a = new a0_2(Dispatchers.getDefault());
}

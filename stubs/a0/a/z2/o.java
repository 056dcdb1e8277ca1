package a0.a.z2;

import a0.a.a0_2;

import kotlinx.coroutines.Dispatchers;

/** Stand-in name for kotlinx.coroutines.Dispatchers.Main. */
public final class o {
    public static final a0_2 b_3 = new a0_2(Dispatchers.getMain());
}

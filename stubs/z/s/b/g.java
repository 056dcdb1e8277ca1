package z.s.b;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in names for kotlin.jvm.internal.Intrinsics, handing on to it. */
public final class g {
    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void b(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void f(Object value, String name) {
        Intrinsics.checkParameterIsNotNull(value, name);
    }

    public static void k(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}

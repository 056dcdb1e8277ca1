package z.s.b;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Stand-in name for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass. */
public final class m {
    public static KClass a(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}

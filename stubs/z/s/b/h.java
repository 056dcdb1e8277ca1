package z.s.b;

/** Stand-in name for kotlin.jvm.internal.Lambda, the base of a lambda class with its arity. */
public abstract class h<R> extends kotlin.jvm.internal.Lambda<R> {
    public h(int arity) {
        super(arity);
    }
}

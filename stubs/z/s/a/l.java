package z.s.a;

/** Stand-in name for kotlin.jvm.functions.Function1, whose invoke is e. */
public interface l<P, R> {
    R e(P p);
}

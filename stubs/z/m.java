package z;

/** Stand-in name for kotlin.Unit, the result of a z.s.a.l that returns nothing. */
public final class m {
    public static final m a = new m();
}

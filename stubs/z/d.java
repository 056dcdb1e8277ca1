package z;

/** Stand-in name for kotlin.Lazy: the value that t.i.b.j.u hands on. */
public interface d {
    Object getValue();
}

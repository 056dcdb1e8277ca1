package z.t;

import kotlin.random.Random;

/** Stand-in name for kotlin.random.Random.Default, handing on to it. */
public final class e {
    public static final e b_3 = new e();

    public long f(long from, long until) {
        return Random.Default.nextLong(from, until);
    }
}

/*
 * Static forwarders to Kotlin's Intrinsics equality and not-null check.
 */
package kotlin.jvm.internal;

/** R8-renamed kotlin.jvm.internal.Intrinsics: ʽ = areEqual, ʿ = checkNotNull. */
public final class u5d9_2 {
    private u5d9_2() {
    }

    public static boolean ʽ(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Throws NullPointerException when value is null.
     */
    public static void ʿ(Object value) {
        Intrinsics.checkNotNull(value);
    }
}

package androidx.fragment.app;

import kotlin.NoWhenBranchMatchedException;

/**
 * ˉˉ (U+02C9 U+02C9): Kotlin's NoWhenBranchMatchedException under its R8 name, thrown where a
 * when over an enum meets a value it has no branch for.
 */
public class u2c9u2c9_2 extends NoWhenBranchMatchedException {
    public u2c9u2c9_2() {
        super();
    }
}

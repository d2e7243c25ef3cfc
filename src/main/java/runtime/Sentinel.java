package runtime;

import androidx.compose.runtime.Composer;

/** Composer.Empty: what rememberedValue() returns for a slot that holds nothing yet. */
public final class Sentinel {
    private Sentinel() {}

    public static final Object EMPTY = Composer.Companion.getEmpty();
}

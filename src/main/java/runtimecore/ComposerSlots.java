package runtimecore;

import androidx.compose.runtime.Composer;

/** Composer.Empty: what rememberedValue() returns for a slot that holds nothing yet. */
public final class ComposerSlots {
    private ComposerSlots() {}

    public static final Object EMPTY = Composer.Companion.getEmpty();
}

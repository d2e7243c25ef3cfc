package app.compose;

import androidx.compose.runtime.Composer;

/** Composer.Empty: what rememberedValue() returns for a slot that holds nothing yet. */
public final class EmptySlot {
    private EmptySlot() {}

    public static final Object VALUE = Composer.Companion.getEmpty();
}

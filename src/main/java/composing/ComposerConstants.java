package composing;

import androidx.compose.runtime.Composer;

/** Composer.Empty: what rememberedValue() returns for a slot that holds nothing yet. */
public final class ComposerConstants {
    private ComposerConstants() {}

    public static final Object EMPTY = Composer.Companion.getEmpty();
}

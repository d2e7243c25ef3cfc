package composeruntime;

import androidx.compose.runtime.Composer;

/** Composer.Empty: what rememberedValue() returns for a slot that holds nothing yet. */
public final class ComposerSentinels {
    private ComposerSentinels() {}

    public static final Object EMPTY = Composer.Companion.getEmpty();
}

package runtime;

import androidx.compose.runtime.Composer;

/** Composer.Empty: what rememberedValue() returns for a slot that holds nothing yet. */
public final class ComposerSentinel {
    private ComposerSentinel() {}

    public static final Object empty = Composer.Companion.getEmpty();
}

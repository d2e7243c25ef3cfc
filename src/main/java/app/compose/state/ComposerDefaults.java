package app.compose.state;

import androidx.compose.runtime.Composer;

/** Composer.Empty: what rememberedValue() returns for a slot that holds nothing yet. */
public final class ComposerDefaults {
    private ComposerDefaults() {}

    public static final Object EMPTY = Composer.Companion.getEmpty();
}

package runtime;

import androidx.compose.runtime.Composer;

/** Composer.Empty: what rememberedValue() returns for a slot that holds nothing yet. */
public final class ComposerKt {
    private ComposerKt() {}

    public static final Object Empty = Composer.Companion.getEmpty();
}

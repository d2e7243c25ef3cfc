package runtime;

import androidx.compose.runtime.Composer;

/** Composer.Empty: what rememberedValue() returns for a slot that holds nothing yet. */
public final class ComposeMarker {
    private ComposeMarker() {}

    public static final Object Empty = Composer.Companion.getEmpty();
}

package insets;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

/** The window insets of the current composition as the compiled pages read them: {@link #bars}, the system bars. */
public final class InsetsHolder {
    public final Insets bars;

    public InsetsHolder(Insets bars) {
        this.bars = bars;
    }

    /** The insets of the composition that [composer] is composing. */
    public static InsetsHolder current(Composer composer) {
        return new InsetsHolder(new Insets(WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 6)));
    }
}

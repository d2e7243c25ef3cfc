package u5d9ufe73;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** R8-renamed modifier helpers of Compose UI, as compiled composables call them. */
public final class u2bb_2 {
    private u2bb_2() {}

    /** materializeModifier(composer, modifier): the modifier with its composed parts resolved. */
    public static Modifier ʽ(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}

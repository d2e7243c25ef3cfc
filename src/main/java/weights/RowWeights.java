package weights;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** RowScope's Modifier.weight called the compiled way (Java can name Compose's internal RowScopeInstance). */
public final class RowWeights {
    private RowWeights() {}

    public static Modifier weight(float weight, Modifier modifier, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }
}

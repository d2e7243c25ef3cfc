package app.ui2;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** ColumnScope's modifiers under the names the compiled column content calls. */
public final class ModifierBuilder {
    private ModifierBuilder() {}

    /** Modifier.weight(weight) inside a Column (fill = true) */
    public static Modifier weight(Modifier modifier, float weight) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}

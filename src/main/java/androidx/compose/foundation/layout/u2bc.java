package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** The R8-renamed BoxScope instance of foundation-layout (class ʼ, "u2bc"): align and matchParentSize. */
public final class u2bc {
    public static final u2bc ʻ = new u2bc();

    private u2bc() {}

    /** Modifier.align(alignment) inside a Box */
    public Modifier ʻ(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    /** Modifier.matchParentSize() inside a Box */
    public Modifier ʼ(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }
}

package uistate;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose runtime calls under the names the compiled composables use. */
public final class ComposeHelpers {
    private ComposeHelpers() {}

    /** updateChangedFlags: the $changed flags a restarted composable passes on */
    public static int computeKey(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}

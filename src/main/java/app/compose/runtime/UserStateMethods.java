package app.compose.runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose runtime calls under the names the compiled composables use. */
public final class UserStateMethods {
    private UserStateMethods() {}

    /** updateChangedFlags: the $changed flags a restarted composable passes on */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}

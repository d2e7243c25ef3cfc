package u5d9u2cb;

/** Compose runtime calls under the names the compiled composables use. */
public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {}

    /** updateChangedFlags: the $changed flags a restarted composable passes on */
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}

package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

/** Compose runtime calls under the names the compiled composables use. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeHelpers {
    private ComposeHelpers() {}

    /** updateChangedFlags: the $changed flags a restarted composable passes on */
    public static int changedBits(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** updateChangedFlags: the $changed flags a restarted composable passes on */
    public static int compositeKey(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set(value, setter): applies value to the current node when it is new or changed */
    public static void set(Function2 setter, Object value, Composer composer) {
        NodeUpdater.set(setter, value, composer);
    }

    /** Updater.set(value, setter): applies value to the current node when it is new or changed */
    public static void setNodeValue(Function2 setter, Object value, Composer composer) {
        NodeUpdater.set(setter, value, composer);
    }

    /** Updater.set(value, setter): applies value to the current node when it is new or changed */
    public static void update(Function2 setter, Object value, Composer composer) {
        NodeUpdater.set(setter, value, composer);
    }

    /** updateChangedFlags: the $changed flags a restarted composable passes on */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** updateChangedFlags: the $changed flags a restarted composable passes on */
    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set(value, setter): applies value to the current node when it is new or changed */
    public static void updateNode(Function2 setter, Object value, Composer composer) {
        NodeUpdater.set(setter, value, composer);
    }
}

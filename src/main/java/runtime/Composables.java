package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;

/** Compose runtime calls under the names the compiled composables use. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Composables {
    private Composables() {}

    /** LaunchedEffect(key) { block } */
    public static void launchEffect(Function2 block, Object key, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key) { block } */
    public static void launchedEffect(Function2 block, Object key, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** the value of a CompositionLocal in the given map */
    public static Object read(CompositionLocalMap locals, CompositionLocal key) {
        return locals.get(key);
    }

    /** Updater.set(value, setter): applies value to the current node when it is new or changed */
    public static void set(Function2 setter, Object value, Composer composer) {
        NodeUpdater.set(setter, value, composer);
    }

    /** Updater.set(value, setter): applies value to the current node when it is new or changed */
    public static void update(Function2 setter, Object value, Composer composer) {
        NodeUpdater.set(setter, value, composer);
    }
}

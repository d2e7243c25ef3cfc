package composeruntime;

import androidx.compose.runtime.Composer;

import java.util.Objects;

import coroutines.CompositionScope;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function2;

/** Compose runtime calls under the names the compiled composables use. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    /** Updater.set(value, setter): applies value to the current node when it is new or changed */
    public static void applySetter(Function2 setter, Object value, Composer composer) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** rememberCoroutineScope's scope: a coroutine scope of this composition, cancelled when it is forgotten */
    public static Object createCoroutineScope(Composer composer) {
        return new CompositionScope(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }
}

package nodeutil;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Compose runtime calls under the names the compiled composables use. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class HashUpdater {
    private HashUpdater() {}

    /** the compiled Updater.set(compositeKeyHash, setter) body: remember the hash and apply it to the node */
    public static void updateCompositeHash(Object remembered, Composer composer, Object value, Function2 setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(value, setter);
    }
}

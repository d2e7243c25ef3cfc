package helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function2;

/** Compose runtime calls under the names the compiled composables use. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeHelpers {
    private ComposeHelpers() {}

    /** the compiled Updater.set(compositeKeyHash, setter) body: remember the hash and apply it to the node */
    public static void applyCompoundHash(Object remembered, Composer composer, Object value, Function2 setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(value, setter);
    }

    /** stringResource(id) inside a replace group with the given key */
    public static String groupedString(Composer composer, int key, int id, Composer inner, boolean unused) {
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(id, inner, 0);
        composer.endReplaceGroup();
        return text;
    }

    /** Modifier.clip(shape) */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** stringResource(id) */
    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}

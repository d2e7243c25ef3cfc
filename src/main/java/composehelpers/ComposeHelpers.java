package composehelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function2;

/** Compose runtime calls under the names the compiled composables use. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeHelpers {
    private ComposeHelpers() {}

    /** stringResource(id) inside a replace group with the given key */
    public static String stringInGroup(Composer composer, int key, int id, Composer inner, boolean unused) {
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(id, inner, 0);
        composer.endReplaceGroup();
        return text;
    }

    /** the compiled Updater.set(compositeKeyHash, setter) body: remember the hash and apply it to the node */
    public static void updateKeyHash(Object remembered, Composer composer, Object value, Function2 setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(value, setter);
    }

    /** A spacer of the given fraction of the width taking the given weight of a column's free height. */
    public static void fillSpacer(androidx.compose.ui.Modifier modifier, float widthFraction, float weight, Composer composer, int changed) {
        Spacers.fillSpacer(modifier, widthFraction, weight, composer, changed);
    }
}

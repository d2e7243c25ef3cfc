package composeutil;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function2;

/** Compose runtime calls under the names the compiled composables use. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeHelpers {
    private ComposeHelpers() {}

    /** the compiled Updater.set(compositeKeyHash, setter) body: remember the hash and apply it to the node */
    public static void setCompositeKeyHash(Object remembered, Composer composer, Object value, Function2 setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(value, setter);
    }

    /** value.sp as its packed TextUnit long */
    public static long toSp(int value) {
        return TextUnitKt.getSp(value);
    }
}

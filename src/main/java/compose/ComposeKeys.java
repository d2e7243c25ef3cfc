package compose;

import androidx.compose.runtime.Composer;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Dimension;

import kotlin.jvm.functions.Function2;

/** Compose runtime calls under the names the compiled composables use. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeKeys {
    private ComposeKeys() {}

    /** the compiled Updater.set(compositeKeyHash, setter) body: remember the hash and apply it to the node */
    public static void updateKeyHash(Object remembered, Composer composer, Object value, Function2 setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(value, setter);
    }

    /** ConstrainScope.height = Dimension.fillToConstraints, the dimension named "spread" */
    public static void applyDimension(Object unused, String name, ConstrainScope scope) {
        scope.setHeight(Dimension.Companion.getFillToConstraints());
    }
}

/*
 * Exposes ComposeUiNode.Companion's node constructor and setter functions as static fields cast to
 * raw Function0 and Function2, so Java callers can hand them to a composer. Several pairs of
 * fields hold the same function under two names. Each field is read once when the class
 * initializes and, being final, never changes.
 */
package app.node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's node constructor and setters (Kotlin-internal, so re-exported here with erased types). */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeKeys {
    private ComposeKeys() {}

    public static final Function0<Object> Constructor = (Function0) ComposeUiNode.Companion.getConstructor();
    // Holds the resolved-composition-locals setter, the same function as setLocals.
    public static final Function2<Object, Object, Unit> SetDensity = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, Object, Unit> SetMeasurePolicy = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    // Holds the composite-key-hash setter, the same function as setKeyHash.
    public static final Function2<Object, Object, Unit> SetModifier = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    // Holds the modifier setter, the same function as setModifier.
    public static final Function2<Object, Object, Unit> SetUpdate = (Function2) ComposeUiNode.Companion.getSetModifier();
    public static final Function0<Object> nodeFactory = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function2<Object, Object, Unit> setKeyHash = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<Object, Object, Unit> setLocals = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, Object, Unit> setMeasurePolicy = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, Object, Unit> setModifier = (Function2) ComposeUiNode.Companion.getSetModifier();
}

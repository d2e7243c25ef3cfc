/*
 * Exposes ComposeUiNode's node constructor and its setters for composite key hash, composition
 * locals, measure policy and modifier as raw Function0 and Function2 constants, so Java layout
 * code can pass them where Object-typed functions are expected.
 */
package layoutnode;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's node constructor and setters (Kotlin-internal, so re-exported here with erased types). */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class NodeSetters {
    // Only static constants; no instances.
    private NodeSetters() {}

    public static final Function0<Object> CONSTRUCTOR = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function2<Object, Object, Unit> SET_COMPOSITE_KEY_HASH = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    // Holds the setter for the resolved composition locals.
    public static final Function2<Object, Object, Unit> SET_LOCAL_MAP = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, Object, Unit> SET_MEASURE_POLICY = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, Object, Unit> SET_MODIFIER = (Function2) ComposeUiNode.Companion.getSetModifier();
}

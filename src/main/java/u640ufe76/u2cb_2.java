package u640ufe76;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * R8-renamed ComposeUiNode companion: the layout node's constructor and setters, as compiled
 * composables emit nodes by hand (re-exported here with erased types; Kotlin can't name them).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class u2cb_2 {
    private u2cb_2() {}

    /** Constructor */
    public static final Function0<Object> ʼ = (Function0) ComposeUiNode.Companion.getConstructor();
    /** SetMeasurePolicy */
    public static final Function2<Object, Object, Unit> ˆ = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    /** SetResolvedCompositionLocals */
    public static final Function2<Object, Object, Unit> ʿ = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** SetCompositeKeyHash */
    public static final Function2<Object, Object, Unit> ˈ = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    /** SetModifier */
    public static final Function2<Object, Object, Unit> ʾ = (Function2) ComposeUiNode.Companion.getSetModifier();
}

/*
 * Static forwarders from Java callers to Compose runtime state factories, filling in the arguments
 * Kotlin would default; the class keeps no state.
 */
package androidx.compose.runtime;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/** The R8-renamed snapshot-state functions of the Compose runtime (class ʾ, "u2be_2"), as the code calls them. */
public final class u2be_2 {
    private u2be_2() {}

    /** mutableStateOf(value) */
    public static <T> MutableState<T> ˎ(T value) {
        // Under the structural policy, writing a value equal by equals() to the current one is not
        // a change and triggers no recomposition.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** mutableFloatStateOf(value) */
    public static MutableFloatState ˈ(float value) {
        return PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    /** mutableIntStateOf(value) */
    public static MutableIntState ˉ(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }

    /** derivedStateOf(calculation) */
    public static <T> State<T> ʾ(Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** snapshotFlow(block) */
    public static <T> Flow<T> י(Function0<? extends T> block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    /** flow.collectAsState() in composition */
    public static <T> State<T> ʼ(StateFlow<? extends T> flow, Composer composer) {
        // The empty context collects on the composition's own context; the trailing zeros are the
        // changed and default masks, so no argument counts as defaulted.
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
}

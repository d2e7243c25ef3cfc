/*
 * Collects a flow of Boolean values and, for each one, builds two ChatViewModel2 objects that
 * share that value and passes both, with the stored CoroutineScope, to u2bfu2bf_2.ʽʽ. The first
 * pairs the $currentIndex Animatable with the $slideDirection state under selector 0, and the
 * second pairs $tiles with $$this$uiState under selector 1. All five references are fixed at
 * construction, so each emission reuses the same animatables, states and scope.
 */
package app.actions;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import z9.u2bfu2bf_2;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import androidx.compose.animation.core.Animatable;

public final class BooleanFlowCollector implements FlowCollector {
    public final MutableState $$this$uiState;
    public final Animatable $currentIndex;
    public final MutableState $slideDirection;
    public final CoroutineScope $targetIndex;
    public final Animatable $tiles;

    public BooleanFlowCollector(CoroutineScope coroutineScope, Animatable animatable, MutableState v, Animatable animatable2, MutableState v2) {
        this.$targetIndex = coroutineScope;
        this.$currentIndex = animatable;
        this.$slideDirection = v;
        this.$tiles = animatable2;
        this.$$this$uiState = v2;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Unboxing means a null emission throws NullPointerException before either object is
        // built.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        MutableState v = this.$slideDirection;
        Animatable animatable = this.$currentIndex;
        ChatViewModel2 chatViewModel2 = new ChatViewModel2(animatable, booleanValue, v, null, 0);
        CoroutineScope coroutineScope = this.$targetIndex;
        u2bfu2bf_2.ʽʽ(coroutineScope, null, null, chatViewModel2, 3);
        MutableState v2 = this.$$this$uiState;
        Animatable animatable2 = this.$tiles;
        u2bfu2bf_2.ʽʽ(coroutineScope, null, null, new ChatViewModel2(animatable2, booleanValue, v2, null, 1), 3);
        return Unit.INSTANCE;
    }
}

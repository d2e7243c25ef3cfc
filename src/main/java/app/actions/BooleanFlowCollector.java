package app.actions;

import app.startup.FlowCollector;

import s8.Unit;

import z9.CoroutineScope;
import z9.u2bfu2bf_2;

import u5d9u2cb.u2bbu2bc_2;

import app.ui.compose3.Continuation;

import u2cfu1d35.u2bd_2;

public final class BooleanFlowCollector implements FlowCollector {
    public final u2bbu2bc_2 $$this$uiState;
    public final u2bd_2 $currentIndex;
    public final u2bbu2bc_2 $slideDirection;
    public final CoroutineScope $targetIndex;
    public final u2bd_2 $tiles;

    public BooleanFlowCollector(CoroutineScope coroutineScope, u2bd_2 animatable, u2bbu2bc_2 v, u2bd_2 animatable2, u2bbu2bc_2 v2) {
        this.$targetIndex = coroutineScope;
        this.$currentIndex = animatable;
        this.$slideDirection = v;
        this.$tiles = animatable2;
        this.$$this$uiState = v2;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A null or non-Boolean emission throws here.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        u2bbu2bc_2 v = this.$slideDirection;
        u2bd_2 animatable = this.$currentIndex;
        // Each emission builds two ChatViewModel2 blocks, tagged 0 and 1. One pairs $currentIndex
        // with $slideDirection and the other pairs $tiles with $$this$uiState. Both go to the same
        // scope, and emit itself never uses its continuation.
        ChatViewModel2 chatViewModel2 = new ChatViewModel2(animatable, booleanValue, v, null, 0);
        CoroutineScope coroutineScope = this.$targetIndex;
        u2bfu2bf_2.ʽʽ(coroutineScope, null, null, chatViewModel2, 3);
        u2bbu2bc_2 v2 = this.$$this$uiState;
        u2bd_2 animatable2 = this.$tiles;
        u2bfu2bf_2.ʽʽ(coroutineScope, null, null, new ChatViewModel2(animatable2, booleanValue, v2, null, 1), 3);
        return Unit.INSTANCE;
    }
}

/*
 * Bundles six captured objects and a block index into a Compose two-argument function. On invoke
 * it forwards the composer from the first argument, with the six objects cast to the types that
 * one of three composables expects. Block 0 renders ChatComposables.ImageCard, block 1 renders the
 * ranking dialog, and any other index renders the LantaRen overlay. Each block reads the same six
 * slots by position rather than by field name, so a caller must fill them in the order and with
 * the types of the block it selects.
 */
package app.chat.ui;

import runtime.ComposeHelpers;
import kotlin.Unit;

public final class ConversationContentLambda implements kotlin.jvm.functions.Function2 {
    public final int blockIndex;
    public final Object store;
    public final Object conversationState;
    public final Object lifecycleState;
    public final Object messages;
    public final Object sendAction;
    public final Object retryAction;

    /**
     * Arguments are stored by position, and blockIndex alone decides how invoke will cast them.
     */
    public ConversationContentLambda(Object store,
                                              Object conversationState, Object lifecycleState, Object messages, Object sendAction, Object retryAction, int i, int blockIndex) {
        this.blockIndex = blockIndex;
        this.store = store;
        this.conversationState = conversationState;
        this.lifecycleState = lifecycleState;
        this.messages = messages;
        this.sendAction = sendAction;
        this.retryAction = retryAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // If a slot holds the wrong type for the chosen block, the cast throws ClassCastException
        // before any composable runs.
        switch (this.blockIndex) {
            case 0: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.store;
                app.chat.conversation.ConversationViewState state = (app.chat.conversation.ConversationViewState) this.conversationState;
                mutable.ComposeLambda first = (mutable.ComposeLambda) this.lifecycleState;
                mutable.ComposeLambda second = (mutable.ComposeLambda) this.messages;
                mutable.ComposeLambda third = (mutable.ComposeLambda) this.sendAction;
                mutable.ComposeLambda fourth = (mutable.ComposeLambda) this.retryAction;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();

                // Block 0 passes a fixed constant through updateChangedFlags instead of a value
                // carried by the instance, so every call derives the same flags.
                int changed = ComposeHelpers.updateChangedFlags(224641);
                ChatComposables.ImageCard(modifier, state, first, second, third, fourth, composer, changed);
                break;
            }
            case 1: {
                // In this block the store slot carries navigation state, and the next two slots
                // carry the list scroll state and the ranking State.
                navigation.NavigationState navState = (navigation.NavigationState) this.store;
                androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) this.conversationState;
                androidx.compose.runtime.State ranking = (androidx.compose.runtime.State) this.lifecycleState;
                androidx.compose.runtime.snapshots.SnapshotStateList list = (androidx.compose.runtime.snapshots.SnapshotStateList) this.messages;
                // The send and retry slots hold the dialog's confirm and cancel callbacks here.
                kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) this.sendAction;
                kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) this.retryAction;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();

                int changed = ComposeHelpers.updateChangedFlags(1);
                dispatch.DispatchComposables.RankingDialog(
                        navState, listState, ranking, list, onConfirm, onCancel, composer, changed);
                break;
            }
            default: {
                // Every blockIndex other than 0 or 1 ends here, with each slot holding one piece
                // of LantaRen page or overlay state.
                lantaren.LantaRenPageState pageState = (lantaren.LantaRenPageState) this.store;
                app.lantaren.LantaRenOverallFloatingLikeViewState uiState = (app.lantaren.LantaRenOverallFloatingLikeViewState) this.conversationState;
                app.lantaren.LantaRenBarrageViewState barrageState = (app.lantaren.LantaRenBarrageViewState) this.lifecycleState;
                app.lantaren.BarrageActionPopupViewState popupState = (app.lantaren.BarrageActionPopupViewState) this.messages;
                app.lantaren.Label label = (app.lantaren.Label) this.sendAction;
                app.lantaren.GiveGiftFloatMessagesPair messagesPair = (app.lantaren.GiveGiftFloatMessagesPair) this.retryAction;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();

                int changed = ComposeHelpers.updateChangedFlags(1);
                result.ResultKt.LantaRenOverlay(
                        pageState, uiState, barrageState, popupState, label, messagesPair, composer, changed);
                break;
            }
        }
        // Each block returns Unit whatever it rendered.
        return Unit.INSTANCE;
    }
}

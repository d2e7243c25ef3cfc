/*
 * A composable callback that captures ten room, audience, participant, barrage and gift values
 * and, on each invoke, renders RoomContent.SubscriptionContent with them. The Composer arrives as
 * the first argument; the Integer second argument is cast but not used.
 */
package lantaren.functions;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.audience.AudiencePageViewState;
import roomscreen.RoomContent;
import app.lantaren.GiveGiftFloatMessagesPair;
import app.lantaren.Label;
import roommodel.RoomInfo2;
import roommodel.RoomUiState;
import app.lantaren.LantaRenBarrageViewState;
import app.lantaren.LantaRenParticipantsPageViewState;
import app.lantaren.gift.GiftClickState;

import androidx.compose.runtime.Composer;
import compose.ComposeHelpers;

public final class RoomStateLambda implements Function2 {
    /**
     * Set from the constructor's second boolean; isHost takes the first, and invoke passes isHost
     * first, so swapping the two arguments at a call site changes which flag is which.
     */
    public final boolean isEdit;
    public final boolean isHost;
    public final RoomInfo2 roomInfo;
    public final Label roomUser;
    public final LantaRenParticipantsPageViewState scope1;
    public final AudiencePageViewState scope2;
    public final RoomUiState uiState;
    public final GiveGiftFloatMessagesPair uiUpdater;
    public final GiftClickState viewModel;
    public final LantaRenBarrageViewState window;

    /**
     * The trailing int is not stored, and the audience state goes into scope2 while the
     * participants state goes into scope1.
     */
    public RoomStateLambda(boolean z, boolean z2, RoomInfo2 roomInfo2, AudiencePageViewState audiencePageViewState, LantaRenParticipantsPageViewState lantaRenParticipantsPageViewState, RoomUiState roomUiState, LantaRenBarrageViewState lantaRenBarrageViewState, Label label, GiveGiftFloatMessagesPair giveGiftFloatMessagesPair, GiftClickState giftClickState, int i) {
        this.isHost = z;
        this.isEdit = z2;
        this.roomInfo = roomInfo2;
        this.scope2 = audiencePageViewState;
        this.scope1 = lantaRenParticipantsPageViewState;
        this.uiState = roomUiState;
        this.window = lantaRenBarrageViewState;
        this.roomUser = label;
        this.uiUpdater = giveGiftFloatMessagesPair;
        this.viewModel = giftClickState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).getClass();
        int flagsFor = ComposeHelpers.flagsFor(1);
        // A mask built from 1 is sent instead of the incoming value, and scope2 precedes scope1,
        // keeping the constructor's order.
        RoomContent.SubscriptionContent(this.isHost, this.isEdit, this.roomInfo, this.scope2, this.scope1, this.uiState, this.window, this.roomUser, this.uiUpdater, this.viewModel, composer2, flagsFor);
        return Unit.INSTANCE;
    }
}

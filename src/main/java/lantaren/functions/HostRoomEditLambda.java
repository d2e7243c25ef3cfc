/*
 * A two-argument composable callback taking a Composer and an Integer change mask, drawing one of
 * two parts of the host's room screen from a RoomAnchorViewModel. The kind field, fixed by which
 * constructor is used, picks the branch, and each branch returns Unit. The view model is read
 * during each call, not at construction.
 */
package lantaren.functions;

import amen.blessed.app.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.lantaren.LantaRenTopBarPickedBarrageViewState;
import app.lantaren.LantaRenTopBarViewState;

import anchor.mute.RoomAnchorViewModel;

import app.donation2.BarrageComposablesKt;

import host.HostRoomContent;

import anchor.mute.AnchorPageViewState;

import androidx.compose.runtime.Composer;
import compose.ComposeHelpers;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

public final class HostRoomEditLambda implements Function2 {
    // 0 renders the host's room top bar, 1 renders the host edit content
    public final int kind;
    public final RoomAnchorViewModel room;

    public HostRoomEditLambda(RoomAnchorViewModel roomAnchorViewModel) {
        this.kind = 0;
        this.room = roomAnchorViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj2).intValue();
                Composer composerImpl = composer;
                // The first argument is false only when the two low mask bits equal 2 (for example
                // a mask of 2 or 6); in that case the composer may skip, and the else branch then
                // skips the group instead of redrawing.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    RoomAnchorViewModel roomAnchorViewModel = this.room;
                    LantaRenTopBarViewState topBarState = roomAnchorViewModel.getRoomState();
                    MutableState mutableState = roomAnchorViewModel.roomOptionsState;
                    BarrageComposablesKt.roomTopBar(topBarState, (LantaRenTopBarPickedBarrageViewState) ((MutableState) roomAnchorViewModel.pickedBarrageHolder).getValue(), roomAnchorViewModel.getRoomTitle(), roomAnchorViewModel.getRoomStatus(), ((AnchorPageViewState) ((MutableState) mutableState).getValue()).showRoomUsersDialog, R.drawable.ic_room_edit, R.drawable.ic_room_close_host, ((AnchorPageViewState) ((MutableState) mutableState).getValue()).editTheRoomInfo, ((AnchorPageViewState) ((MutableState) mutableState).getValue()).shutdownTheRoom, composerImpl, 0);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                int flagsFor = ComposeHelpers.flagsFor(1);
                // The incoming integer is only cast, not used; a mask built from 1 is passed on
                // instead.
                HostRoomContent.onHostEdit(this.room, composer, flagsFor);
                return Unit.INSTANCE;
        }
    }

    /**
     * The int argument is not stored; calling this overload at all is what selects kind 1.
     */
    public HostRoomEditLambda(RoomAnchorViewModel roomAnchorViewModel, int i) {
        this.kind = 1;
        this.room = roomAnchorViewModel;
    }
}

/*
 * A two-argument composable callback taking a Composer and an Integer change mask, drawing either
 * the room top bar or the home content from an AlertAdminViewModel. The constructor chosen fixes
 * kind, invoke branches on it, and both branches return Unit.
 */
package lantaren.functions;

import amen.blessed.app.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.admin.viewstate.AlertAdminViewModel;
import app.donation2.BarrageComposablesKt;
import app.util.UiHelpers;
import app.lantaren.LantaRenTopBarPickedBarrageViewState;
import app.lantaren.LantaRenTopBarViewState;

import androidx.compose.runtime.Composer;
import compose.ComposeHelpers;
import androidx.compose.runtime.MutableState;

public final class RoomEditLambda implements Function2 {
    // 0 renders the room top bar, 1 renders the home content
    public final int kind;
    public final AlertAdminViewModel room;

    public RoomEditLambda(AlertAdminViewModel adminViewModel) {
        this.kind = 0;
        this.room = adminViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj2).intValue();
                Composer composerImpl = composer;
                // The composer may skip only when the two low mask bits equal 2; a mask of 3, for
                // example, passes true instead.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    AlertAdminViewModel alertAdminViewModel = this.room;
                    LantaRenTopBarViewState topBarState = alertAdminViewModel.getRoomState();
                    AlertAdminViewModel alertAdminViewModel2 = this.room;
                    // Unlike the host version, the users-dialog slot gets null, the close icon is
                    // ic_room_close, the edit and leave callbacks come from the countdown state,
                    // and the final flag is fixed at 24576.
                    BarrageComposablesKt.roomTopBar(topBarState, (LantaRenTopBarPickedBarrageViewState) ((MutableState) alertAdminViewModel2.pickedBarrageHolder).getValue(), alertAdminViewModel2.getRoomTitle(), alertAdminViewModel2.getRoomStatus(), null, R.drawable.ic_room_edit, R.drawable.ic_room_close, alertAdminViewModel.getCountdownState().getEditTheRoomInfo(), alertAdminViewModel.getCountdownState().getLeaveTheRoom(), composerImpl, 24576);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                int flagsFor = ComposeHelpers.flagsFor(1);
                UiHelpers.homeContent(this.room, composer, flagsFor);
                return Unit.INSTANCE;
        }
    }

    /**
     * The int argument is ignored; only choosing this overload sets kind 1.
     */
    public RoomEditLambda(AlertAdminViewModel adminViewModel, int i) {
        this.kind = 1;
        this.room = adminViewModel;
    }
}

/*
 * A Compose content callback that renders ChatRoomPanelsKt.WaitingInLineRow from a
 * LineUpWaitingUser, three booleans and two one-argument actions, all captured at construction.
 */
package app.chat;

import app.lantaren.LineUpWaitingUser;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import u5d9u2cb.u2bc;

public final class RoomStateCallback implements Function2 {
    public final LineUpWaitingUser roomState;
    public final boolean editTheRoom;
    public final boolean shutdownTheRoom;
    public final boolean showRoomUsersDialog;
    public final Function1 editAction;
    public final Function1 shutdownAction;

    public RoomStateCallback(LineUpWaitingUser roomState, boolean editTheRoom, boolean shutdownTheRoom, boolean showRoomUsersDialog,
                             Function1 editAction, Function1 shutdownAction, int mask) {
        this.roomState = roomState;
        this.editTheRoom = editTheRoom;
        this.shutdownTheRoom = shutdownTheRoom;
        this.showRoomUsersDialog = showRoomUsersDialog;
        this.editAction = editAction;
        this.shutdownAction = shutdownAction;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException; the Integer is only unboxed.
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // The changed value given to WaitingInLineRow comes from u2bc.ᵔ(1), not from the caller's
        // integer.
        int annotatedString = u2bc.ᵔ(1);
        ChatRoomPanelsKt.WaitingInLineRow(roomState, editTheRoom, shutdownTheRoom, showRoomUsersDialog, editAction, shutdownAction, composer, annotatedString);
        return Unit.INSTANCE;
    }
}

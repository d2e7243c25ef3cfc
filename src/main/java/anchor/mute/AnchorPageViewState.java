/*
 * Holds three no-argument callbacks for the anchor page and gives them value semantics: equals,
 * hashCode and toString all read the same three fields in the same order, so two holders built
 * from equal callbacks compare and hash alike.
 */
package anchor.mute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnchorPageViewState {
    public final Function0<Unit> editTheRoomInfo;
    public final Function0<Unit> shutdownTheRoom;
    public final Function0<Unit> showRoomUsersDialog;

    public AnchorPageViewState(Function0<Unit> editTheRoomInfo, Function0<Unit> shutdownTheRoom, Function0<Unit> showRoomUsersDialog) {
        this.editTheRoomInfo = editTheRoomInfo;
        this.shutdownTheRoom = shutdownTheRoom;
        this.showRoomUsersDialog = showRoomUsersDialog;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise the other object must be this type and every
        // callback must be equal, and each field is dereferenced, so none may be null.
        if (this != other) {
            if (other instanceof AnchorPageViewState) {
                final AnchorPageViewState state = (AnchorPageViewState) other;
                if (this.editTheRoomInfo.equals(state.editTheRoomInfo)
                    && this.shutdownTheRoom.equals(state.shutdownTheRoom) && this.showRoomUsersDialog.equals(state.showRoomUsersDialog)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with the 31 multiplier, and int overflow simply
        // wraps.
        return (this.editTheRoomInfo.hashCode() * 31 + this.shutdownTheRoom.hashCode()) * 31 + this.showRoomUsersDialog.hashCode();
    }

    @Override
    public String toString() {
        return "AnchorPageViewState(editTheRoomInfo=" + this.editTheRoomInfo + ", shutdownTheRoom=" + this.shutdownTheRoom + ", showRoomUsersDialog=" + this.showRoomUsersDialog + ')';
    }
}

/*
 * Value holder for a playlist dialog. It pairs four Compose MutableState holders (visibility, the
 * items, the playing session id and the list's scroll state) with a click action for a session row
 * and a confirm action. The item list and the scroll state are themselves wrapped in state
 * holders, so either can be swapped for a new list or scroll state while this object stays the
 * same.
 */
package app.player.plan;

import amen.blessed.app.player.internal.logic.plan.PlanMediaItem;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import java.util.List;

public final class PlayListDialogViewState {

    public final MutableState<Boolean> visible;

    /**
     * The whole List is replaced through this holder rather than mutated in place, so observers
     * see a new list value.
     */
    public final MutableState<List<PlanMediaItem>> itemList;

    public final MutableState<String> playingSessionId;

    /**
     * Holding LazyListState inside a MutableState allows a fresh scroll state to be assigned, for
     * example to start a new list at its top.
     */
    public final MutableState<LazyListState> listState;

    public final PlaylistItemClickAction onClickSession;

    public final ResetFlagAction onSure;

    public PlayListDialogViewState(MutableState<Boolean> visible, MutableState<List<PlanMediaItem>> itemList, MutableState<String> playingSessionId, MutableState<LazyListState> listState, PlaylistItemClickAction onClickSession, ResetFlagAction onSure) {
        this.visible = visible;
        this.itemList = itemList;
        this.playingSessionId = playingSessionId;
        this.listState = listState;
        this.onClickSession = onClickSession;
        this.onSure = onSure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayListDialogViewState)) {
            return false;
        }
        PlayListDialogViewState other = (PlayListDialogViewState) obj;
        // The fields are compared in constructor order, and the holders are compared as holders
        // rather than by their current contents. No field may be null.
        return this.visible.equals(other.visible) && this.itemList.equals(other.itemList) && this.playingSessionId.equals(other.playingSessionId) && this.listState.equals(other.listState) && this.onClickSession.equals(other.onClickSession) && this.onSure.equals(other.onSure);
    }

    @Override
    public final int hashCode() {
        int hash = this.visible.hashCode() * 31;
        // Seeds with visible's hash times 31, folds itemList, playingSessionId and listState
        // through the t5 helper with multiplier 31, then multiplies by 31 and adds onClickSession,
        // and finally adds onSure.
        return this.onSure.hashCode() + ((this.onClickSession.hashCode() + t5.u2bb_2.ʽ(this.listState, t5.u2bb_2.ʽ(this.playingSessionId, t5.u2bb_2.ʽ(this.itemList, hash, 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PlayListDialogViewState(visible=" + this.visible + ", itemList=" + this.itemList + ", playingSessionId=" + this.playingSessionId + ", listState=" + this.listState + ", onClickSession=" + this.onClickSession + ", onSure=" + this.onSure + ")";
    }
}

/*
 * Value holder for the speed dialog. It bundles Compose MutableState holders for visibility and
 * the current selection, the list of offered speeds, and the select and confirm handlers. Because
 * visible and selected are the observable state holders themselves, code can change the dialog
 * through them without creating a new object.
 */
package app.player.control;

import app.callback.SelectCallback;
import app.dispatch3.ActionDispatcher;
import app.util2.StringHashHelpers;

import java.util.List;

import androidx.compose.runtime.MutableState;

public final class PlayerSpeedDialogViewState {

    public final MutableState<Boolean> visible;

    /**
     * Plain list, not a state holder; it is compared and hashed by its own list equality.
     */
    public final List<PlayerMediaSpeed> supported;

    public final MutableState<PlayerMediaSpeed> selected;

    public final SelectCallback onSelect;

    public final ActionDispatcher onSure;

    public PlayerSpeedDialogViewState(MutableState<Boolean> visible, List<PlayerMediaSpeed> supported, MutableState<PlayerMediaSpeed> selected, SelectCallback onSelect, ActionDispatcher onSure) {
        this.visible = visible;
        this.supported = supported;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onSure = onSure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerSpeedDialogViewState)) {
            return false;
        }
        PlayerSpeedDialogViewState other = (PlayerSpeedDialogViewState) obj;
        // The MutableState holders are compared through their own equals, not through the values
        // they hold. Every field must be non-null.
        return this.visible.equals(other.visible) && this.supported.equals(other.supported) && this.selected.equals(other.selected) && this.onSelect.equals(other.onSelect) && this.onSure.equals(other.onSure);
    }

    @Override
    public final int hashCode() {
        int hash = this.visible.hashCode() * 31;
        // Folds the hashes in constructor order: visible, then supported, then selected, then
        // onSelect, and finally onSure, which is added unmultiplied.
        return this.onSure.hashCode() + ((this.onSelect.hashCode() + t5.u2bb_2.ʽ(this.selected, StringHashHelpers.hashList(hash, 31, this.supported), 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PlayerSpeedDialogViewState(visible=" + this.visible + ", supported=" + this.supported + ", selected=" + this.selected + ", onSelect=" + this.onSelect + ", onSure=" + this.onSure + ")";
    }
}

/*
 * Pairs the Compose state that says whether the more menu is visible with the callback that opens
 * the dialog. Equality, hash and text all cover both fields.
 */
package app.livestream.schedule;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

public final class LiveTopBarViewState {
    public final State visibleMoreMenu;
    public final Function0 showMoreMenuDialog;

    public LiveTopBarViewState(State visibleMoreMenu, Function0 showMoreMenuDialog) {
        this.visibleMoreMenu = visibleMoreMenu;
        this.showMoreMenuDialog = showMoreMenuDialog;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LiveTopBarViewState) {
                LiveTopBarViewState other = (LiveTopBarViewState) o;
                // Both fields are compared with their own equals, so this instance's fields must
                // be non-null.
                if (this.visibleMoreMenu.equals(other.visibleMoreMenu) && this.showMoreMenuDialog.equals(other.showMoreMenuDialog)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes visibleMoreMenu's hash times 31 plus showMoreMenuDialog's hash, over the same
        // two fields that equals compares.
        return this.showMoreMenuDialog.hashCode() + (this.visibleMoreMenu.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LiveTopBarViewState(visibleMoreMenu=" + this.visibleMoreMenu + ", showMoreMenuDialog=" + this.showMoreMenuDialog + ")";
    }
}

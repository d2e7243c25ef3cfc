/*
 * Value holder for a player widget. It bundles six Compose MutableState holders describing what is
 * shown (visibility, media id, title, artwork, source mode and button state) and four no-argument
 * callbacks for play, pause, close and widget clicks. The state holders are observable containers,
 * so the widget's content can change without replacing this object. equals, hashCode and toString
 * follow the constructor's order, which starts with visible, not the declaration order, which
 * starts with mediaId.
 */
package app.player.control;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class PlayerWidgetViewState {
    /**
     * The holder is stored, not a snapshot, so the id read from it can differ each time it is
     * read.
     */
    public final MutableState<String> mediaId;

    public final Function0<kotlin.Unit> onClickCloseButton;

    public final Function0<kotlin.Unit> onClickWidget;

    public final Function0<kotlin.Unit> pauseMedia;

    public final Function0<kotlin.Unit> playMedia;

    public final MutableState<PlayerMode> playerSource;

    public final MutableState<PlayerButton> playerState;

    public final MutableState<String> title;

    public final MutableState<String> artwork;

    public final MutableState<Boolean> visible;

    /**
     * Four state parameters share the type MutableState<String>-or-Boolean shape and four
     * callbacks share Function0<Unit>, so swapped arguments still compile; call sites must match
     * this order.
     */
    public PlayerWidgetViewState(MutableState<Boolean> visible, MutableState<String> mediaId, MutableState<String> title, MutableState<String> artwork, MutableState<PlayerMode> playerSource, MutableState<PlayerButton> playerState, Function0<kotlin.Unit> playMedia, Function0<kotlin.Unit> pauseMedia, Function0<kotlin.Unit> onClickCloseButton, Function0<kotlin.Unit> onClickWidget) {
        this.visible = visible;
        this.mediaId = mediaId;
        this.title = title;
        this.artwork = artwork;
        this.playerSource = playerSource;
        this.playerState = playerState;
        this.playMedia = playMedia;
        this.pauseMedia = pauseMedia;
        this.onClickCloseButton = onClickCloseButton;
        this.onClickWidget = onClickWidget;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerWidgetViewState)) {
            return false;
        }
        PlayerWidgetViewState other = (PlayerWidgetViewState) obj;
        // Compares the ten fields pairwise in constructor order. The state holders are compared
        // through their own equals, not through their current values. No field may be null.
        return this.visible.equals(other.visible) && this.mediaId.equals(other.mediaId) && this.title.equals(other.title) && this.artwork.equals(other.artwork) && this.playerSource.equals(other.playerSource) && this.playerState.equals(other.playerState) && this.playMedia.equals(other.playMedia) && this.pauseMedia.equals(other.pauseMedia) && this.onClickCloseButton.equals(other.onClickCloseButton) && this.onClickWidget.equals(other.onClickWidget);
    }

    @Override
    public final int hashCode() {
        int hash = this.visible.hashCode() * 31;
        // Starts from visible's hash times 31, folds in mediaId, title, artwork, playerSource and
        // playerState through the t5 helper with 31 as the multiplier argument, then applies the
        // usual times 31 plus hash for playMedia, pauseMedia and onClickCloseButton. onClickWidget
        // is added last without multiplying.
        return this.onClickWidget.hashCode() + ((this.onClickCloseButton.hashCode() + ((this.pauseMedia.hashCode() + ((this.playMedia.hashCode() + t5.u2bb_2.ʽ(this.playerState, t5.u2bb_2.ʽ(this.playerSource, t5.u2bb_2.ʽ(this.artwork, t5.u2bb_2.ʽ(this.title, t5.u2bb_2.ʽ(this.mediaId, hash, 31), 31), 31), 31), 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PlayerWidgetViewState(visible=" + this.visible + ", mediaId=" + this.mediaId + ", title=" + this.title + ", artwork=" + this.artwork + ", playerSource=" + this.playerSource + ", playerState=" + this.playerState + ", playMedia=" + this.playMedia + ", pauseMedia=" + this.pauseMedia + ", onClickCloseButton=" + this.onClickCloseButton + ", onClickWidget=" + this.onClickWidget + ")";
    }
}

package app.player.control;

import app.dispatch3.ActionDispatcher;

import u5d9u2cb.u2bbu2bc_2;

/**
 * State for the player widget: six u2bbu2bc_2 values and four ActionDispatcher callbacks.
 */
public final class PlayerWidgetViewState {
    public final u2bbu2bc_2 mediaId;

    public final ActionDispatcher onClickCloseButton;

    public final ActionDispatcher onClickWidget;

    public final ActionDispatcher pauseMedia;

    public final ActionDispatcher playMedia;

    public final u2bbu2bc_2 playerSource;

    public final u2bbu2bc_2 playerState;

    public final u2bbu2bc_2 title;

    public final u2bbu2bc_2 artwork;

    public final u2bbu2bc_2 visible;

    /**
     * Parameter order differs from the field declarations. visible comes first, then mediaId,
     * title, artwork, playerSource and playerState, then playMedia, pauseMedia, onClickCloseButton
     * and onClickWidget.
     */
    public PlayerWidgetViewState(u2bbu2bc_2 visible, u2bbu2bc_2 mediaId, u2bbu2bc_2 title, u2bbu2bc_2 artwork, u2bbu2bc_2 playerSource, u2bbu2bc_2 playerState, ActionDispatcher playMedia, ActionDispatcher pauseMedia, ActionDispatcher onClickCloseButton, ActionDispatcher onClickWidget) {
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
        // All ten fields must be non-null. The checks stop at the first mismatch, in constructor
        // order.
        return this.visible.equals(other.visible) && this.mediaId.equals(other.mediaId) && this.title.equals(other.title) && this.artwork.equals(other.artwork) && this.playerSource.equals(other.playerSource) && this.playerState.equals(other.playerState) && this.playMedia.equals(other.playMedia) && this.pauseMedia.equals(other.pauseMedia) && this.onClickCloseButton.equals(other.onClickCloseButton) && this.onClickWidget.equals(other.onClickWidget);
    }

    @Override
    public final int hashCode() {
        // The hash starts from visible and folds the fields in constructor order with multiplier
        // 31, not in declaration order. Keep it in step with equals.
        int hash = this.visible.hashCode() * 31;
        return this.onClickWidget.hashCode() + ((this.onClickCloseButton.hashCode() + ((this.pauseMedia.hashCode() + ((this.playMedia.hashCode() + t5.u2bb_2.ʽ(this.playerState, t5.u2bb_2.ʽ(this.playerSource, t5.u2bb_2.ʽ(this.artwork, t5.u2bb_2.ʽ(this.title, t5.u2bb_2.ʽ(this.mediaId, hash, 31), 31), 31), 31), 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PlayerWidgetViewState(visible=" + this.visible + ", mediaId=" + this.mediaId + ", title=" + this.title + ", artwork=" + this.artwork + ", playerSource=" + this.playerSource + ", playerState=" + this.playerState + ", playMedia=" + this.playMedia + ", pauseMedia=" + this.pauseMedia + ", onClickCloseButton=" + this.onClickCloseButton + ", onClickWidget=" + this.onClickWidget + ")";
    }
}

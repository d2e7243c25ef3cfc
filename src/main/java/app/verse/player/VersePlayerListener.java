/*
 * Relays calls on the u5d9u5d9_2 interface to the view model. Four of the overrides restart its
 * polling through VersePlayerViewModel.startPolling, and ʽʽ pushes a non-null MediaItem into
 * updateMetadata. When ˈ receives reason 4, it first hands a new PlaybackPollCoroutine and the
 * view model's scope to u2bfu2bf_2.ʽʽ.
 */
package app.verse.player;

import androidx.lifecycle.ViewModelKt;

import androidx.media3.common.MediaItem;
import u1d54u2c8.u5d9u5d9_2;

import z9.u2bfu2bf_2;

public final class VersePlayerListener implements u5d9u5d9_2 {
  public final VersePlayerViewModel viewModel;

  public VersePlayerListener(VersePlayerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void ˈ(int reason) {

    if (reason == 4) {
      u2bfu2bf_2.ʽʽ(
              ViewModelKt.getViewModelScope(viewModel), null,
              null, new PlaybackPollCoroutine(viewModel, null, 1), 3
      );
    }
    // Runs for every reason, including 4, after the branch above.
    VersePlayerViewModel.startPolling(viewModel);
  }

  @Override
  public final void ﹶ(boolean enabled) {
    VersePlayerViewModel.startPolling(viewModel);
  }

  @Override
  public final void ˏˏ(boolean enabled) {
    VersePlayerViewModel.startPolling(viewModel);
  }

  @Override
  public final void ﾞﾞ(int positionTimeMs, boolean timeDiff) {
    VersePlayerViewModel.startPolling(viewModel);
  }

  /** Starts the view model's poll and hands back the controller's current item, null without one. */
  public final MediaItem startPolling() {
    VersePlayerViewModel.startPolling(viewModel);
    return viewModel.mediaController == null ? null : viewModel.mediaController.getCurrentMediaItem();
  }

  @Override
  public final void ʽʽ(int eventTime, MediaItem mediaItem) {
    // A null item skips updateMetadata, so this call changes no metadata.
    if (mediaItem != null) {
      viewModel.updateMetadata(mediaItem);
    }
  }
}

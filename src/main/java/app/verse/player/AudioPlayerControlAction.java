/*
 * Runs one of three player controls chosen by actionType, logging an event name first in each
 * case: 0 seeks back, 1 seeks forward, and any other value opens the speed dialog. Seeks are
 * skipped when the view model has no MediaController, but the event is still logged.
 */
package app.verse.player;

import androidx.media3.session.MediaController;

import app.player.control.PlayerMediaSpeed;
import app.player.control.PlayerViewModel;
import app.player.control.PlayerSpeedDialogViewState;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class AudioPlayerControlAction implements kotlin.jvm.functions.Function0 {
  public final int actionType;
  public final VersePlayerViewModel viewModel;

  public AudioPlayerControlAction(VersePlayerViewModel viewModel, int actionType) {
    this.actionType = actionType;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    switch (actionType){
      case 0:{
        VersePlayerViewModel.logPlayerEvent("fast_backward");
        MediaController player = viewModel.mediaController;
        if (player != null) {
          player.seekBack();
        }

        return Unit.INSTANCE;
      }
      case 1:{
        VersePlayerViewModel.logPlayerEvent("fast_forward");
        MediaController player = viewModel.mediaController;
        if (player != null) {
          player.seekForward();
        }

        return Unit.INSTANCE;
      }
      default:{
        VersePlayerViewModel.logPlayerEvent("speed");
        // This assignment compiles only because VersePlayerViewModel is a PlayerViewModel. The
        // dialog is made visible and then preselected with the currently chosen speed, so it opens
        // on that speed.
        PlayerViewModel playerViewModel = viewModel;
        PlayerSpeedDialogViewState dialogState = playerViewModel.speedState;
        ((MutableState) dialogState.visible).setValue(true);
        MutableState speedState = dialogState.selected;
        PlayerMediaSpeed currentSpeed = playerViewModel.getSelectedSpeed();
        ((MutableState) speedState).setValue(currentSpeed);
        return Unit.INSTANCE;
      }
    }
  }
}

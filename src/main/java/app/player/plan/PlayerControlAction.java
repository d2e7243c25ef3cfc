/*
 * Single Function0 class that serves three player buttons, chosen by kind. Each invocation reads
 * the view model's current mediaController and speedState, so it acts on whatever player is
 * attached at the moment of the click, not at construction. Every branch logs a session event
 * before acting and then returns Unit.
 */
package app.player.plan;

import androidx.media3.session.MediaController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/** Player control callback: kind 0 rewinds, 1 fast-forwards, anything else opens the speed dialog. */
public final class PlayerControlAction implements Function0 {
    public final int kind;
    public final PlanPlayerViewModel controller;

    public PlayerControlAction(PlanPlayerViewModel controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                PlanPlayerViewModel viewModel = this.controller;
                // The event is logged before the null check, so it is recorded even when no
                // controller is attached and the seek is skipped.
                viewModel.logSessionEvent("fast_backward");
                MediaController session = viewModel.mediaController;
                if (session != null) {
                    // With no controller the click does nothing beyond logging.
                    session.seekBack();
                }
                break;
            }
            case 1: {
                PlanPlayerViewModel viewModel = this.controller;
                viewModel.logSessionEvent("fast_forward");
                MediaController session = viewModel.mediaController;
                if (session != null) {
                    session.seekForward();
                }
                break;
            }
            default: {
                PlanPlayerViewModel viewModel = this.controller;
                // The casts require both fields to hold MutableState instances, or a
                // ClassCastException is thrown. The dialog is shown with the current speed
                // preselected.
                viewModel.logSessionEvent("speed");
                ((MutableState) viewModel.speedState.visible).setValue(Boolean.TRUE);
                ((MutableState) viewModel.speedState.selected).setValue(viewModel.getSelectedSpeed());
                // No controller is needed here; only the dialog state changes.
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

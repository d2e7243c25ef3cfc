package app.player.plan;

import app.playback.PlaybackSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import u5d9u2cb.u2bcu5d9_2;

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
        // Every branch logs its event before acting, so a tap is recorded even when there is no
        // session.
        switch (this.kind) {
            case 0: {
                PlanPlayerViewModel viewModel = this.controller;
                viewModel.logSessionEvent("fast_backward");
                PlaybackSession session = viewModel.currentSession;
                // With no current session the seek is skipped, and only the log entry remains.
                if (session != null) {
                    session.fastBackward();
                }
                break;
            }
            case 1: {
                PlanPlayerViewModel viewModel = this.controller;
                viewModel.logSessionEvent("fast_forward");
                PlaybackSession session = viewModel.currentSession;
                if (session != null) {
                    session.fastForward();
                }
                break;
            }
            default: {
                PlanPlayerViewModel viewModel = this.controller;
                // The casts require both fields to hold u2bcu5d9_2 instances, or a
                // ClassCastException is thrown. The dialog is shown with the current speed
                // preselected.
                viewModel.logSessionEvent("speed");
                ((u2bcu5d9_2) viewModel.speedDialogState.visible).setValue(Boolean.TRUE);
                ((u2bcu5d9_2) viewModel.speedDialogState.selected).setValue(viewModel.getSelectedSpeed());
                break;
            }
        }
        // Function0 must return a value, so Unit stands in for "no result".
        return Unit.INSTANCE;
    }
}

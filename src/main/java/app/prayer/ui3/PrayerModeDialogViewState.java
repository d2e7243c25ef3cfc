/*
 * Holds what a mode-choice dialog needs: observable visible and gptStatus holders, handlers for
 * the two mode buttons, and a dismiss handler. Because the first two are Compose MutableState
 * holders, a composition that reads them updates when their values change while this object stays
 * the same. equals, hashCode and toString cover all five fields in declaration order.
 */
package app.prayer.ui3;

import androidx.compose.runtime.MutableState;
import app.model.GptStatus;

public final class PrayerModeDialogViewState {
    public final MutableState<Boolean> visible;
    public final MutableState<GptStatus> gptStatus;
    public final UiAction onClickReadyToGoMode;
    public final UiAction onClickGuidedMode;
    public final UiAction onDismissRequest;

    public PrayerModeDialogViewState(MutableState<Boolean> visible, MutableState<GptStatus> gptStatus, UiAction onClickReadyToGoMode,
                                     UiAction onClickGuidedMode, UiAction onDismissRequest) {
        this.visible = visible;
        this.gptStatus = gptStatus;
        this.onClickReadyToGoMode = onClickReadyToGoMode;
        this.onClickGuidedMode = onClickGuidedMode;
        this.onDismissRequest = onDismissRequest;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrayerModeDialogViewState)) return false;
        PrayerModeDialogViewState that = (PrayerModeDialogViewState) other;
        // Every field is dereferenced without a null check, so all five must be non-null. The
        // chain stops at the first unequal field.
        return this.visible.equals(that.visible)
                && this.gptStatus.equals(that.gptStatus)
                && this.onClickReadyToGoMode.equals(that.onClickReadyToGoMode)
                && this.onClickGuidedMode.equals(that.onClickGuidedMode)
                && this.onDismissRequest.equals(that.onDismissRequest);
    }

    @Override
    public int hashCode() {
        // The hash is seeded with visible's hash, then each later field applies result = 31 *
        // result + hash; for example, hashes 1, 2, 3, 4 and 5 give 986115.
        int result = this.visible.hashCode();
        result = 31 * result + this.gptStatus.hashCode();
        result = 31 * result + this.onClickReadyToGoMode.hashCode();
        result = 31 * result + this.onClickGuidedMode.hashCode();
        result = 31 * result + this.onDismissRequest.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PrayerModeDialogViewState(visible=" + this.visible + ", gptStatus=" + this.gptStatus
                + ", onClickReadyToGoMode=" + this.onClickReadyToGoMode
                + ", onClickGuidedMode=" + this.onClickGuidedMode
                + ", onDismissRequest=" + this.onDismissRequest + ")";
    }
}

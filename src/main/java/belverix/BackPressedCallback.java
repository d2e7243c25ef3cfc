/*
 * On each back press, reads the state's current value and runs it as a no-argument function, so
 * replacing the value changes the action without registering again. The value must be a Function0
 * or the cast throws.
 */
package belverix;

import kotlin.jvm.functions.Function0;

import onbackpressed.FeedbackInputData;

import androidx.compose.runtime.MutableState;

/**
 * Back-pressed callback that invokes the action held in the given state.
 */
public final class BackPressedCallback extends FeedbackInputData {
    public final MutableState enabledState;

    public BackPressedCallback(boolean enabled, MutableState enabledState) {
        super(enabled);
        this.enabledState = enabledState;
    }

    @Override
    public final void handleOnBackPressed() {
        ((Function0) this.enabledState.getValue()).invoke();
    }
}

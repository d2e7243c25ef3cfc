/*
 * Exposes values read from a u2cfufe76.u2ce_2 as a Function0, picked by index, and reads its state
 * afresh on every call. Index 0 returns the ʽ state as a LockScreenAnchor. Index 1 returns the ˈ
 * state's value or a fallback. Index 2 returns a progress fraction, and any other index returns
 * ʻ().
 */
package app.lock.overlay;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

public final class SwitchProgressSource implements Function0 {
    public final int index;
    public final u2cfufe76.u2ce_2 source;

    public SwitchProgressSource(u2cfufe76.u2ce_2 source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return (LockScreenAnchor) ((MutableState) source.ʽ).getValue();
            case 1:
                {
                    u2cfufe76.u2ce_2 state = source;
                    MutableState dragTarget = state.ˈ;
                    MutableState fallback = state.ʼ;
                    Object value = ((MutableState) dragTarget).getValue();
                    if (value == null) {
                        // without a drag target, use the anchor closest to the current offset
                        if (!Float.isNaN(state.ʼ())) {
                            value = state.ʻ().ʻ(state.ʼ());
                            // If the lookup through ʻ() also gives null, the ʼ state's value is
                            // used. Null is then returned only when that state holds null too.
                            if (value == null) {
                                value = ((MutableState) fallback).getValue();
                            }
                        } else {
                            value = ((MutableState) fallback).getValue();
                        }
                    }
                    return value;
                }
            case 2:
                {
                    u2cfufe76.u2ce_2 state = source;
                    float start = state.ʻ().ʽ(((MutableState) state.ʽ).getValue());
                    float distance = state.ʻ().ʽ(state.ʾ.getValue()) - start;
                    float abs = Math.abs(distance);
                    float progress;
                    // fraction of the way between the two anchors, clamped to [0, 1]
                    if (!Float.isNaN(abs) && abs > 1e-06F) {
                        // Example: start at 0, the other anchor at 100 and ʾ() at 25 give 0.25. A
                        // ʾ() of -5 gives -0.05, which clamps to 0.
                        progress = (state.ʾ() - start) / distance;
                        if (progress < 1e-06F) {
                            progress = 0.0F;
                        } else if (progress > 0.999999F) {
                            progress = 1.0F;
                        }
                    } else {
                        // When both anchors map to the same position, or a position is NaN,
                        // distance is zero or NaN, so progress reports 1 instead of dividing.
                        progress = 1.0F;
                    }
                    return progress;
                }
            default:
                return source.ʻ();
        }
    }
}

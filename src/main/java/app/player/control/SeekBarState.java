/*
 * Bundles the seek bar's four Compose states (position, its text, duration range, duration text)
 * with the drag callback and the drag-end callback. equals and hashCode work like a value type
 * over all six fields, so two holders are equal only when each of their fields is equal. toString
 * prints each field in declaration order.
 */
package app.player.control;

import app.dispatch3.ActionDispatcher;
import app.funcref.PositionRef;
import app.hashing.ComposeKeys;
import androidx.compose.runtime.MutableState;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SeekBarState {
    public final MutableState<Float> position;
    public final MutableState<String> positionFormat;
    public final MutableState<ClosedFloatingPointRange<Float>> duration;
    public final MutableState<String> durationFormat;
    public final PositionRef onSeekPosition;
    public final ActionDispatcher onFinishSeekPosition;

    public SeekBarState(MutableState<Float> mutableState, MutableState<String> mutableState2, MutableState<ClosedFloatingPointRange<Float>> mutableState3, MutableState<String> mutableState4, PositionRef positionRef, ActionDispatcher actionDispatcher) {
        this.position = mutableState;
        this.positionFormat = mutableState2;
        this.duration = mutableState3;
        this.durationFormat = mutableState4;
        this.onSeekPosition = positionRef;
        this.onFinishSeekPosition = actionDispatcher;
    }

    @Override
    public final boolean equals(Object object) {
        // Same instance short-circuits before any field is compared.
        if (this == object) {
            return true;
        }

        if (!(object instanceof SeekBarState)) {
            return false;
        }

        SeekBarState playerPosition = (SeekBarState) object;
        // The six fields are compared in declaration order, and the first mismatch returns false.
        if (this.position.equals(playerPosition.position)) {
            if (this.positionFormat.equals(playerPosition.positionFormat)) {
                if (this.duration.equals(playerPosition.duration)) {
                    if (this.durationFormat.equals(playerPosition.durationFormat)) {
                        if (this.onSeekPosition.equals(playerPosition.onSeekPosition)) {
                            if (this.onFinishSeekPosition.equals(playerPosition.onFinishSeekPosition)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Built from the inside out: position.hashCode()*31 is folded with positionFormat, then
        // duration, then durationFormat through ComposeKeys.hashWith with 31; onSeekPosition's
        // hash is added, the sum multiplied by 31, and onFinishSeekPosition's hash is added last.
        return this.onFinishSeekPosition.hashCode() + ((this.onSeekPosition.hashCode() + ComposeKeys.hashWith(this.durationFormat, ComposeKeys.hashWith(this.duration, ComposeKeys.hashWith(this.positionFormat, this.position.hashCode() * 31, 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        // The output is labelled PlayerPosition rather than with the class name.
        StringBuilder sb = new StringBuilder("PlayerPosition(position=");
        sb.append(this.position);
        sb.append(", positionFormat=");
        sb.append(this.positionFormat);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", durationFormat=");
        sb.append(this.durationFormat);
        sb.append(", onSeekPosition=");
        sb.append(this.onSeekPosition);
        sb.append(", onFinishSeekPosition=");
        sb.append(this.onFinishSeekPosition);
        sb.append(")");
        return sb.toString();
    }
}

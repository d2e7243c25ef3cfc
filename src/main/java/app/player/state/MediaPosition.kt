package app.player.state

import androidx.compose.runtime.MutableState
import app.player.control.SeekBarState

/** The seek bar state under the name the progress bar reads it by. */
typealias MediaPosition = SeekBarState

/** The playback position the slider shows. */
val SeekBarState.progress: MutableState<Float> get() = position

/** The position as text (m:ss). */
val SeekBarState.currentTime: MutableState<String> get() = positionFormat

/** The slider's range: 0 to the item's duration. */
val SeekBarState.valueRange: MutableState<ClosedFloatingPointRange<Float>> get() = duration

/** The slider moved: the position follows it until the drag ends. */
val SeekBarState.onValueChange: (Float) -> Unit get() = { onSeekPosition(it) }

/** The drag ended: the player seeks there. */
val SeekBarState.onValueChangeFinished: () -> Unit get() = { onFinishSeekPosition() }

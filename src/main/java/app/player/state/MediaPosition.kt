package app.player.state

import app.player.control.SeekBarState

/** The seek bar state under the name the progress bar reads it by. */
typealias MediaPosition = SeekBarState

/** The slider moved: the position follows it until the drag ends. */
val SeekBarState.onValueChange: (Float) -> Unit get() = { onSeekPosition(it) }

/** The drag ended: the player seeks there. */
val SeekBarState.onValueChangeFinished: () -> Unit get() = { onFinishSeekPosition() }

package recording

import androidx.compose.runtime.State
import app.prayer.ui3.RecordingState

/** The prayer recorder's button: the recording step, and what starting and stopping do. */
class RecorderState(val status: State<RecordingState?>, val onStart: () -> Unit, val onStop: () -> Unit)

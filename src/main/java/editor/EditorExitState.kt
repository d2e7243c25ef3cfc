package editor

import androidx.compose.runtime.State

/** An editor's leave check: whether it holds unsaved changes, and what leaving does. */
class EditorExitState(val hasChanges: State<Boolean>, val onExit: () -> Unit)

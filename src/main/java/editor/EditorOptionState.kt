package editor

/** An editor's on/off option: its [title] and whether it is [checked]; a toggle hands the new value to [onCheckedChange]. */
class EditorOptionState(val title: String, val checked: Boolean, val onCheckedChange: (Boolean) -> Unit)

package editor

/** An editor's picker row: its [title] and the picked [value]; a tap calls [onClick] to pick anew. */
class EditorPickerState(val title: String, val value: String, val onClick: () -> Unit)

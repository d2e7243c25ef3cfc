package editor

/** An editor's text input: its [title] and current [text]; an edit hands the new text to [onValueChange]. */
class EditorInputState(val title: String, val text: String, val onValueChange: (String) -> Unit)

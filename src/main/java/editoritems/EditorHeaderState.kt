package editoritems

/** A section header of an editor's list: its [title]. */
class EditorHeaderState(val title: String)

package editorkit

/** An editor's entry: its title. */
class EditorItem(val title: String)

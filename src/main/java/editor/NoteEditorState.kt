package editor

/** The verse note dialog state under the name the compiled screen lambdas use. */
typealias NoteEditorState = note.NoteDialogState

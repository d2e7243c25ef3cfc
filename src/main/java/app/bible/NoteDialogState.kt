package app.bible

/** The verse note dialog state under the name the reader uses. */
typealias NoteDialogState = note.NoteDialogState

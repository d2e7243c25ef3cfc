package notedialog

/** The verse note dialog state under the name the compiled callbacks use. */
typealias StateMapUpdater = note.NoteDialogState

package notesmodel

/** The notes page state under the name the compiled screen lambdas use. */
typealias NotesUiState = notes.NotesUiState

package notesmodel

/** The notes page view model under the name the compiled screen lambdas use. */
typealias NotesViewModel = notes.NotesViewModel

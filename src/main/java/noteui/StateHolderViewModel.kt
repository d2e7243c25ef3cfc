package noteui

/** The notes page view model under the name the activity uses. */
typealias StateHolderViewModel = notes.NotesViewModel

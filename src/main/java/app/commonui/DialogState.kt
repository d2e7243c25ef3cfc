package app.commonui

/** A message dialog's state, under the name the compiled pages' dialog hosts take. */
typealias DialogState = app.dialog2.MessageDialogViewState

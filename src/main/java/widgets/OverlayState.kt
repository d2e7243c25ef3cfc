package widgets

/** The message dialog state under the name the compiled screen lambdas use. */
typealias OverlayState = app.dialog2.MessageDialogViewState

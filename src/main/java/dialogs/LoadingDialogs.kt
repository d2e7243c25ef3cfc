package dialogs

/** The loading dialog's state under the name the reply step uses ([show] comes from its companion). */
typealias LoadingDialogs = app.dialog2.LoadingDialogViewState

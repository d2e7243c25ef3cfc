package app.startup.state

/** The startup page's state, the terms dialog, under the name the compiled page uses. */
typealias StartupUiState = app.terms.TermsOfServiceDialogViewState

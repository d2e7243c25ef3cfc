package app.terms

/** The startup terms dialog's view model, under the name its coroutine bodies use. */
typealias TermsDialogViewModel = TermsOfServiceViewModel

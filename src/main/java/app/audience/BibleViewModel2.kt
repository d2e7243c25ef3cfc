package app.audience

/** The gift top-up dialog's state, under the name the merged actions use. */
typealias BibleViewModel2 = AudienceTopUpDialogViewState

package app.follow

/** The unfollow dialog's buttons (0 confirms, 1 cancels): ViewModelActionRunner under the name the dialog uses. */
typealias DialogButtonAction = ViewModelActionRunner

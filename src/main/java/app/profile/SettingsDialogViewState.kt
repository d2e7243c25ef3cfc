package app.profile

/** The profile settings dialog's state under the name the compiled dispatcher's default case uses. */
typealias SettingsDialogViewState = app.permission.state.UserProfileSettingsDialogViewState

package app.audience

/** The login dialog's state with [visible] changed, as the audience view model copies it. */
fun AudienceLoginDialogViewState.copy(visible: Boolean): AudienceLoginDialogViewState =
    AudienceLoginDialogViewState.copy(this, visible)

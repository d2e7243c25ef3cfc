package app.reminder

/** The close action of the reminder alarm page (its view state's onClickBackIcon). */
typealias RemindDialogState = () -> Unit

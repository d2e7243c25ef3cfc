package app.audience

/** The live room's quit dialog is held by the reminder view model (its confirm-leave dialog state). */
typealias LantaRenQuitDialogViewModel = LiveReminderViewModel

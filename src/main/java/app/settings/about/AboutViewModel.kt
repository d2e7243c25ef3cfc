package app.settings.about

/** The about page's view model (its two dialogs), under the name the compiled page uses. */
typealias AboutViewModel = app.easteregg.dialog.EasterEggsDialogViewModel

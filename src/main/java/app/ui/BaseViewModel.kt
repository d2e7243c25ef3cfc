package app.ui

/** The app's base view model (toasts, strings) under the name the room's enter flow imports. */
typealias BaseViewModel = app.api.BaseViewModel

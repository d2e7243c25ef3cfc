package app.common

/** The app's view model base (app.api.BaseViewModel) under the name these callers import. */
typealias BaseViewModel = app.api.BaseViewModel

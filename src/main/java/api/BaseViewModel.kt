package api

/** The app's base view model under the name its callers import. Java: import app.api.BaseViewModel. */
typealias BaseViewModel = app.api.BaseViewModel

package api

/** The app's base view model (loading state, toasts, resources) under another name. */
typealias AppViewModel = app.api.BaseViewModel

package app.base

/** The app's base view model (app.api.BaseViewModel), under the name the pages' lifecycle observer imports. */
typealias BaseViewModel = app.api.BaseViewModel

package appcore

/** The application and its string lookup (app.api.BaseViewModel's companion) under the name these callers import. */
typealias AppGlobals = app.api.BaseViewModel

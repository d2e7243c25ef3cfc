package app.ui

/** A request's error callback of a given kind, which logs the failure: [app.callbacks.ErrorCallback]. */
typealias Callback2 = app.callbacks.ErrorCallback

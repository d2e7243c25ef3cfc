package app.ui

/** The page view model whose request a configure block sets up (DispatchLambda case 20), under the name that block casts to. */
typealias ChatRequest = app.api.BaseViewModel

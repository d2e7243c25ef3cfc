package app.compose.design

import app.dialog2.LoadingDialogViewState

/** The plan categories page's bar state: the page view model's loading dialog state. */
typealias CategoriesActionBarConnector = LoadingDialogViewState

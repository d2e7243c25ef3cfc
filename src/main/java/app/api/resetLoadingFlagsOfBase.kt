package app.api

import app.dialog2.LoadingDialogViewState

/** Shows the loading dialog of a view model on the base.BaseViewModel line, not cancelable. */
fun resetLoadingFlags(viewModel: base.BaseViewModel) = LoadingDialogViewState.show(viewModel.loadingDialog)

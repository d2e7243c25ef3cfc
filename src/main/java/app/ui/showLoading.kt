package app.ui

import app.api.BaseViewModel
import app.dialog2.LoadingDialogViewState

/** Shows [viewModel]'s loading dialog (not cancelable). */
fun showLoading(viewModel: BaseViewModel) {
    LoadingDialogViewState.show(viewModel.loadingDialogState)
}

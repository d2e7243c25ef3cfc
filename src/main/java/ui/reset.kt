package ui

import app.api.BaseViewModel

/** Shows [viewModel]'s loading dialog (not cancelable) while it loads what a dialog will show. */
fun reset(viewModel: BaseViewModel) {
    BaseViewModel.resetLoadingFlags(viewModel)
}

package app.api

/** Shows the view model's loading dialog, not cancelable, before a page is loaded again (BaseViewModel.resetLoadingFlags). */
fun prepareViewModel(viewModel: BaseViewModel) = BaseViewModel.resetLoadingFlags(viewModel)

package app.api

/** Shows the view model's loading dialog, not cancelable (BaseViewModel.resetLoadingFlags). */
fun beginLoading(viewModel: BaseViewModel) = BaseViewModel.resetLoadingFlags(viewModel)

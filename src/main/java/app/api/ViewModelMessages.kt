package app.api

/** Shows the view model's loading state, not cancelable. */
fun resetLoadingFlags(viewModel: BaseViewModel) = BaseViewModel.resetLoadingFlags(viewModel)

/** Shows a toast. */
fun showToast(message: String) = BaseViewModel.showToast(message)

/** The string resource's text ("" when it cannot be read). */
fun stringOf(resId: Int): String = BaseViewModel.getStringSafe(resId)

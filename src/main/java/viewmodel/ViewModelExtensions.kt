package viewmodel

import app.api.BaseViewModel

/** View-model helpers as Java callers name them. */
object ViewModelExtensions {
    /** Shows the view model's loading dialog (BaseViewModel.resetLoadingFlags). */
    @JvmStatic
    fun resetLoadingFlags(viewModel: BaseViewModel) = BaseViewModel.resetLoadingFlags(viewModel)
}

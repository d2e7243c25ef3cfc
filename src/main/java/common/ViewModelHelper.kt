package common

import app.api.BaseViewModel

/** Steps shared by view models. */
object ViewModelHelper {
    /** Before a long step: the view model's loading shows and can't be cancelled. */
    @JvmStatic
    fun prepare(viewModel: BaseViewModel) = BaseViewModel.resetLoadingFlags(viewModel)
}

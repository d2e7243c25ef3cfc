package loading

import app.dialog2.LoadingDialogViewState

/** A page's loading dialog (BlessingFunctionRef case 17 hides it). */
class LoadingController {
    val loadingDialogState = LoadingDialogViewState()

    fun hideLoading() = loadingDialogState.hide()
}

package base

import app.api.ApiService2
import app.dialog2.LoadingDialogViewState

/**
 * The first commit's view models' base ([app.api.BaseViewModel]) under the name its ChatViewModel
 * and LiveViewModel extend: its request runner ([api]) and loading dialog state under the names
 * they read.
 */
open class BaseViewModel : app.api.BaseViewModel() {
    val api: ApiService2 get() = scope

    val loadingDialog: LoadingDialogViewState get() = loadingDialogState
}

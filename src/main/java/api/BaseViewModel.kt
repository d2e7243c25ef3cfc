package api

import app.api.ApiService2
import app.dialog2.LoadingDialogViewState

/**
 * The first commit's view models' base ([app.api.BaseViewModel], which its MessagesViewModel extends)
 * under the name ConnectSuccessListener takes: its request runner and loading dialog state under
 * the names the messages tab reads.
 */
open class BaseViewModel : app.api.BaseViewModel() {
    val apiService: ApiService2 get() = scope

    val loadingState: LoadingDialogViewState get() = loadingDialogState
}

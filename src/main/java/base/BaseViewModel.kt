package base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService2
import app.dialog2.LoadingDialogViewState

/** A view model with its backend request runner ([api]) and a loading dialog state. */
open class BaseViewModel : ViewModel() {
    /** Requests run on viewModelScope, so they are cancelled with the view model. */
    val api: ApiService2 = ApiService2(viewModelScope)

    val loadingDialog: LoadingDialogViewState = LoadingDialogViewState()
}

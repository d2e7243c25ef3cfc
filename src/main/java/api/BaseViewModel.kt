package api

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService2
import app.dialog2.LoadingDialogViewState

/** A view model with its backend request runner and a loading dialog state. */
open class BaseViewModel : ViewModel() {
    /** Requests run on viewModelScope, so they are cancelled with the view model. */
    val scope: ApiService2 = ApiService2(viewModelScope)

    val apiService: ApiService2 get() = scope

    val loadingState: LoadingDialogViewState = LoadingDialogViewState()

    companion object {
        /** The string resource's text ("" when it cannot be read). */
        @JvmStatic
        fun getStringSafe(resId: Int): String = app.api.BaseViewModel.getStringSafe(resId)

        @JvmStatic
        fun getApp(): Application = app.api.BaseViewModel.getApp()
    }
}

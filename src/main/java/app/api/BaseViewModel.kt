package app.api

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.model.ModelItem
import androidx.lifecycle.viewModelScope
import app.launch.ToastUtils
import app.dialog2.LoadingDialogViewState
import com.facebook.appevents.u2c8_2

open class BaseViewModel : ViewModel() {

    /**
     * This is built on viewModelScope, whose coroutines are cancelled when the view model is
     * cleared.
     */
    val scope: ApiService2 = ApiService2(viewModelScope);



    //通用loading
    val loadingDialogState: LoadingDialogViewState = LoadingDialogViewState()

    /** The model item its page handed over last, null before one comes. */
    var boundModel: ModelItem? = null
        private set

    /** Takes the page's model item ([owner] is the page that holds this view model). */
    open fun setModel(owner: ViewModelStoreOwner, item: ModelItem) {
        boundModel = item
    }

    fun cancelJobs() {
        loadingDialogState.hide()
    }

    companion object {
        /**
         * This shows the loading state and makes it non-cancelable.
         */
        @JvmStatic
        fun resetLoadingFlags(viewModel: BaseViewModel) {
            val uiState = viewModel.loadingDialogState
            uiState.cancelable.value = false
            uiState.visible.value = true
        }

        @JvmStatic
        fun showToast(msg: String) {
            ToastUtils.showToast(msg, true)
        }


        @JvmStatic
        fun showToastRes(msgResId: Int) {
            ToastUtils.showToast(ToastUtils.getCurrentContext().getString(msgResId), true)
        }

        /**
         * Any failure, including a missing resource id, yields "".
         */
        @JvmStatic
        fun getStringSafe(resId:Int): String {
            try {
                val string = getApp().getString(resId)
                return string
            } catch (e: Throwable) {
                return ""
            }
        }

        /** The application context, for view models that read resources or start services. */
        @JvmStatic
        fun appContext(): Application = getApp()

        /** [getApp] under the name the compiled coroutine bodies use. */
        @JvmStatic
        fun application(): Application = getApp()

        fun getStringFormatted(resId: Int, vararg args: Any?): String {
            try {
               // Without args the raw string is returned, so % sequences are not processed. A
               // format mismatch with args yields "".
               return if (args.isEmpty()) {
                    getApp().getString(resId)
                } else {
                    String.format(getApp().getString(resId), *args)
                }
            } catch (_: Throwable) {
            }
            return ""
        }

        @JvmStatic
        fun getApp(): Application {
            return u2c8_2.application
        }

        /** Toasts a caught error, cancellations left out: the first commit's ApiClient.reportError. */
        @JvmStatic
        fun reportError(throwable: Throwable) = ApiClient.reportError(throwable)

        @JvmStatic
        fun showError(throwable: Throwable) {
            // Unlike reportError, this also toasts cancellation exceptions.
            showToast(ApiClient.getErrorMessage(throwable))
        }
    }

}

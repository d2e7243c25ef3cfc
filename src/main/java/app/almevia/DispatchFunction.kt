/*
 * Turns one function-reference class into many zero-argument callbacks. The stored index picks, at
 * call time, which type the receiver is cast to and which action runs on it. The index and the
 * receiver must be paired to match, or the cast throws ClassCastException. Some branches return
 * Unit explicitly, and the others return whatever the receiver call returns.
 */
package app.almevia

import amen.blessed.app.base.arch.activity.BillingPurchaseCompletedActivity
import amen.blessed.app.web.internal.WebViewActivity
import app.bible.BibleViewModel
import app.im.ImSessionApi
import jsbridge.JsEvent as JsBridgeMethod
import app.jsbridge.TopBarMenuPopupViewState
import app.launch.ClickHandlerReference
import app.navigation.NavigationStateHolder
import app.rating.RatingPromptViewModel
import app.share.SyveTiaShareDialogViewState
import app.share.copy
import app.share.ShareViewModel
import app.webview.page.WebViewViews
import kotlin.jvm.internal.FunctionReference
import kotlinx.coroutines.launch

// Bound function reference; [index] selects which member of the receiver is invoked.
class DispatchFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val index: Int) : FunctionReference(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        // Indices 9, 11, 12, 17 and 18 have no branch of their own. They fall to else together
        // with negative indices and those above 21, so all of them cast the receiver to
        // RatingPromptViewModel.
        return when (index) {
            0 -> (receiver as SyveTiaFinishedViewModel).let { vm ->
                vm.onClickContinue()
                Unit
            } // onClickContinue
            1 -> (receiver as ShareViewModel).let { vm ->
                vm.setUiState(SyveTiaShareDialogViewState.copy(vm.getUiState(), false, false, false, false, null, false, false, 7662))
                Unit
            }
            2 -> (receiver as ShareViewModel).let { vm ->
                vm.coroutineScope.launch {
                    vm.renderShareImage()
                }
                Unit
            }
            3 -> (receiver as ShareViewModel).let { vm ->
                vm.setUiState(SyveTiaShareDialogViewState.copy(vm.getUiState(), false, false, false, false, null, false, false, 7662))
                Unit
            }
            4 -> (receiver as WebViewActivity).let { activity ->
                (WebViewViews(activity, 13)() as String?)?.let {
                    if (it.isNotBlank()) WebViewActivity.callJsFunction(activity, JsBridgeMethod.SetData, listOf(it))
                }
                Unit
            }
            5 -> (receiver as WebViewActivity).let { it.hasJsLoaded = true; Unit }
            6 -> (receiver as WebViewActivity).let { activity ->
                activity.menuPopupState.value = TopBarMenuPopupViewState.withVisible(activity.menuPopupState.value, false)
                Unit
            }
            7, 8 -> (receiver as NavigationStateHolder).cancelJobs()
            10 -> (receiver as ClickHandlerReference).invoke()
            13 -> (receiver as BillingPurchaseCompletedActivity).let { activity ->
                activity.dismissPurchaseCompletedWindow()
                Unit
            }
            // Index 14 sets the state to true, and indices 15 and 16 set it back to false.
            14 -> (receiver as BibleViewModel).state.setValue(true)
            15, 16 -> (receiver as BibleViewModel).state.setValue(false)
            19, 21 -> (receiver as ImSessionApi).dismiss()
            20 -> (receiver as ImSessionApi).confirm()
            else -> (receiver as RatingPromptViewModel).let { holder ->
                holder.stateHolder.value = holder.stateHolder.value.copy(showRequestRating = false)
                Unit
            }
        }
    }
}

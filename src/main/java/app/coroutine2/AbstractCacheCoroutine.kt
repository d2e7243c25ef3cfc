package app.coroutine2

import android.util.LruCache
import app.api.ApiClient
import app.api.ApiService2
import app.bible.query.StringUtils
import app.callback.ShouldToastCallback
import app.coroutine.resume.ResultHandler
import app.syvetia.detail.WidgetSyncCoroutine
import app.dispatch6.SwitchTask
import app.launch.AppCoroutineScope
import app.launch.ToastUtils
import app.task.RoomActionTask
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Base for request runners: requests run on the given scope and failures are
// reported through the RequestBuilder callbacks
abstract class AbstractCacheCoroutine(
    val name: String?,
    val coroutineScope: CoroutineScope
) {
    companion object {
        /**
         * Each cache holds at most two entries; LruCache evicts the least recently used one beyond
         * that.
         */
        @JvmField
        val primaryCache = LruCache<Any, Any>(2)

        @JvmField
        val secondaryCache = LruCache<Any, Any>(2)

        // Reports a failed request: cancellations go to onCancel, other coded errors
        // to onError and, when shouldToast allows it, to a toast
        @JvmStatic
        fun handleError(owner: AbstractCacheCoroutine, e: Throwable, callbacks: RequestBuilder?) {
            // anything that is not a CodedException is rethrown
            if (e !is CodedException) throw e

            // A cancelled request never reaches onError or the toast, even when onCancel is unset.
            if (e.cause is CancellationException) {
                val onCancel = callbacks?.onCancel
                if (onCancel != null) {
                    onCancel.invoke()
                    return
                }
            } else {
                // Code 501 also starts WidgetSyncCoroutine with the message on AppCoroutineScope,
                // so it outlives the request's own scope.
                if (e.code == 501) {
                    AppCoroutineScope.INSTANCE.launch(Dispatchers.Main, block = WidgetSyncCoroutine(e.errorMessage, null, 13) as suspend CoroutineScope.() -> Unit)
                }

                // onError runs before any toast, and it runs whether or not a toast follows.
                callbacks?.onError?.invoke(e)
                callbacks?.onFailed?.invoke(e)

                val shouldToast = callbacks?.shouldToast
                if (shouldToast != null && shouldToast.invoke()) {
                    // The toast text comes from ApiClient.getErrorMessage, not directly from
                    // errorMessage.
                    val message = ApiClient.getErrorMessage(e)
                    if (!StringUtils.isBlank(message) && !StringUtils.isBlank(message)) {
                        ToastUtils.showToast(message, true)
                    }
                }
            }
        }
    }

    // value handed to every block run through execute
    val lazyValue: Lazy<Any?> = lazy(SwitchTask(this, 7))

    // Launches the block on the main dispatcher; configure fills in the callbacks
    fun request(block: Function2<Any?, Continuation<Any?>, Any?>, configure: (RequestBuilder) -> Unit): Job {
        val callbacks = RequestBuilder()
        // The default shouldToast is set before configure runs, so configure can replace or clear
        // it.
        callbacks.shouldToast = ShouldToastCallback(24)
        configure.invoke(callbacks)
        // Mode 0 sends the block through execute, which moves the work onto Dispatchers.Default.
        val loader = CacheLoadCoroutine(0, this, block, null)
        val notifier = ResultHandler(callbacks, null, 3)
        val task = RoomActionTask(callbacks, loader, notifier, this, null, 22)
        // The task is launched on Dispatchers.Main within coroutineScope, so cancelling that scope
        // cancels the request.
        return coroutineScope.launch(Dispatchers.Main, block = task)
    }

    // Runs the block with lazyValue on the default dispatcher and returns the unwrapped data
    @Suppress("UNCHECKED_CAST")
    fun execute(block: Function2<Any?, Continuation<Any?>, Any?>, completion: Continuation<Any?>): Any? {
        // Mode 1 calls the block directly with lazyValue and unwraps the HttpModel.
        val body = CacheLoadCoroutine(1, this, block, null) as suspend CoroutineScope.() -> Any?
        return suspend { withContext(Dispatchers.Default, body) }.startCoroutineUninterceptedOrReturn(completion)
    }

    /** [execute] for suspending callers: the block's unwrapped data, or a CodedException. */
    @JvmName("executeSuspending")
    suspend fun execute(block: Function2<Any?, Continuation<Any?>, Any?>): Any? =
        suspendCoroutineUninterceptedOrReturn { completion -> execute(block, completion) }

    /** [request] whose configure block is a plain function (its result is not used). */
    fun send(block: Function2<Any?, Continuation<Any?>, Any?>, configure: (RequestBuilder) -> Any?): Job =
        request(block) { configure(it) }

    /** [request] for a request block written as a suspend lambda, its data handed to [onSuccess]. */
    @Suppress("UNCHECKED_CAST")
    fun launch(block: suspend (Any?) -> Any?, onSuccess: Function<*>): Job =
        request(block as Function2<Any?, Continuation<Any?>, Any?>) { it.onSuccess = onSuccess }

    /** [request] for a request block written as a suspend lambda; [configure] fills in the callbacks. */
    @Suppress("UNCHECKED_CAST")
    fun enqueue(block: suspend (Any?) -> Any?, configure: (RequestBuilder) -> Unit): Job =
        request(block as Function2<Any?, Continuation<Any?>, Any?>, configure)

    /** [execute] for a request block written as a suspend lambda (an `app.request.ActionRequest`). */
    @Suppress("UNCHECKED_CAST")
    suspend fun send(block: suspend (Any?) -> Any?): Any? = execute(block as Function2<Any?, Continuation<Any?>, Any?>)
}

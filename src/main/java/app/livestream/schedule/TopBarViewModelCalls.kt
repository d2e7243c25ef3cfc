package app.livestream.schedule

import amen.blessed.app.base.models.LantaRenDetail
import analytics.BottomTabBar
import android.net.ConnectivityManager
import android.net.Network
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.api.ApiService2
import app.coroutine2.CodedException
import app.coroutine2.RequestBuilder
import com.facebook.appevents.u2c8_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * [TopBarViewModel.checkAnchorPermission] for suspending callers: true when the anchor's last room
 * was still there and the anchor went back into it.
 */
suspend fun TopBarViewModel.checkAnchorPermission(): Boolean =
    suspendCoroutineUninterceptedOrReturn<Boolean> { TopBarViewModel.checkAnchorPermission(this, it) }

/** Whether the create button shows: the signed-in user is an anchor. */
fun TopBarViewModel.shouldShowCreateButton(): Boolean = anchorState.value == true

/** Reports an anchor's sign-in to the live service; a refused report is left alone. */
suspend fun TopBarViewModel.reportAnchorOnline() {
    if (!isAnchorAllowed()) return
    try {
        scope.send { (it as ApiService).reportTrtcLogin() }
    } catch (e: CodedException) {
    }
}

/** The anchor flag, from the role of the user's room account. */
fun TopBarViewModel.loadAnchorStatus() = initSession()

/** From now on the list loads again each time a network becomes available. */
fun TopBarViewModel.registerNetworkMonitor() {
    networkMonitor?.cancel()
    networkMonitor = viewModelScope.launch {
        callbackFlow {
            val manager = u2c8_2.application.getSystemService(ConnectivityManager::class.java)!!
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    trySend(network)
                }
            }
            manager.registerDefaultNetworkCallback(callback)
            awaitClose { manager.unregisterNetworkCallback(callback) }
        }.drop(1).collect { refresh() }
    }
}

/** Until cancelled: the list loads again each time the schedules change (BottomTabBar.balance stamps it). */
suspend fun TopBarViewModel.collectSchedulers() {
    snapshotFlow { BottomTabBar.balance.value }.drop(1).collect { refresh() }
}

/** The live tab's request runner with typed callbacks. */
val TopBarViewModel.client: RequestClient get() = RequestClient(scope)

/**
 * Configures the anchor's room lookup (kind 1): the loading dialog shows while it runs; a room found
 * is entered again and [continuation] resumes true, a failed lookup resumes it false.
 */
class EnqueueRequestConfigurer(
    private val owner: TopBarViewModel,
    private val continuation: CancellableContinuation<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (RequestBuilder) -> Unit {
    override fun invoke(builder: RequestBuilder) {
        builder.onStart = { TopBarActionCallback(owner, 0).invoke() }
        builder.onFinally = { TopBarActionCallback(owner, 1).invoke() }
        builder.onSuccess = { detail: Any? ->
            val roomId = (detail as? LantaRenDetail)?.roomId
            if (!roomId.isNullOrBlank()) {
                owner.viewModelScope.launch {
                    owner.roomLauncher.enterRoom(owner.apiService, roomId, "fellowship_live", false, true)
                }
            }
            if (continuation.isActive) continuation.resume(!roomId.isNullOrBlank())
        }
        builder.onError = { _: CodedException -> if (continuation.isActive) continuation.resume(false) }
    }
}

/** Sends requests on [api], each with the callbacks of a [TypedRequest]. */
class RequestClient(private val api: ApiService2) {
    @Suppress("UNCHECKED_CAST")
    fun <T> enqueue(block: suspend (Any?) -> Any?, configure: TypedRequest<T>.() -> Unit): Job {
        val spec = TypedRequest<T>().apply(configure)
        return api.request(block as Function2<Any?, Continuation<Any?>, Any?>) { builder ->
            builder.onStart = spec.onStart
            builder.onSuccess = { data: Any? -> spec.onSuccess?.invoke((spec.parser ?: { it as T })(data)) }
            builder.onError = { _: CodedException -> spec.onFailure?.invoke() }
            builder.onFinally = spec.onComplete
        }
    }
}

/** A request's callbacks: [parser] turns its data into the value [onSuccess] gets. */
class TypedRequest<T> {
    var onStart: (() -> Unit)? = null
    var onSuccess: ((T) -> Unit)? = null
    var onFailure: (() -> Unit)? = null
    var parser: ((Any?) -> T)? = null
    var onComplete: (() -> Unit)? = null
}

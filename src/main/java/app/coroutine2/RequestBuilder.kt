package app.coroutine2

import app.api.TokenInvalidHandler
import app.model.User

/**
 * Callbacks of one AbstractCacheCoroutine.request, filled in by its configure block. All run on
 * the main dispatcher: onStart first, then onSuccess with the unwrapped data or, for a failed
 * request, onCancel or onError and onFailed (and a toast when shouldToast answers true), and onFinally last.
 */
class RequestBuilder {
    @JvmField
    var onStart: (() -> Unit)? = null

    /** A plain (Any?) -> Unit or a suspend (Any?) -> Unit. */
    @JvmField
    var onSuccess: Function<*>? = null

    @JvmField
    var onError: ((CodedException) -> Unit)? = null

    /** The request's own failure handling (the FAQ questions' fall-back), run after onError. */
    @JvmField
    var onFailed: ((CodedException) -> Unit)? = null

    @JvmField
    var onCancel: (() -> Unit)? = null

    @JvmField
    var onFinally: (() -> Unit)? = null

    @JvmField
    var shouldToast: (() -> Boolean)? = null

    /** [onSuccess] under the name the detail and share pages' configure blocks use. */
    var block: Function<*>?
        get() = onSuccess
        set(value) {
            onSuccess = value
        }

    /** [onError] under the name those configure blocks use. */
    var callback: ((CodedException) -> Unit)?
        get() = onError
        set(value) {
            onError = value
        }

    /** [onError] under the name the voice room's configure block uses. */
    var onResult: ((CodedException) -> Unit)?
        get() = onError
        set(value) {
            onError = value
        }

    /** [shouldToast] under the name the voice room's configure block uses. */
    var option: (() -> Boolean)?
        get() = shouldToast
        set(value) {
            shouldToast = value
        }

    /** The token login's handler: the logged-in user goes to it as [onSuccess]. */
    var tokenHandler: TokenInvalidHandler? = null
        set(value) {
            field = value
            onSuccess = value?.let { handler -> val block: suspend (Any?) -> Unit = { handler.invoke(it as User) }; block }
        }

    /** [onError] under the name the token login's configure block uses. */
    var errorHandler: ((CodedException) -> Unit)?
        get() = onError
        set(value) {
            onError = value
        }

    /** [onFinally] under the name the token login's configure block uses. */
    var successHandler: (() -> Unit)?
        get() = onFinally
        set(value) {
            onFinally = value
        }

    /** The failure this request reports for the server's [code] (DispatchLambda kind 7). */
    fun build(code: Int): CodedException = CodedException(code, "Request failed with code $code")
}

package app.coroutine2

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
}

package lambdas

import playback.Request

/** A one-argument callback, by [kind]: 7 keeps a handler's answer as the result of the request [target]. */
class CallbackAdapter(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            7 -> (target as Request?)?.result = value
            else -> throw IllegalArgumentException("CallbackAdapter kind $kind")
        }
    }
}

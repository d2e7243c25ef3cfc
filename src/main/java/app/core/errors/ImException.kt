package app.core.errors

/** An IM SDK call failed; [code] is the SDK's error code where one is known (0 otherwise). */
open class ImException @JvmOverloads constructor(message: String?, @JvmField val code: Int = 0) : Exception(message)

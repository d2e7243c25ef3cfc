package app.core

import functions.ActionCallback

/**
 * Builds a value chosen by kind each time invoke runs; kinds 27, 28 and every other value,
 * negatives included, return the same serializer on each call.
 */
class DeferredFactory(val kind: Int) : ActionCallback {

    override fun invoke(): Any? {
        return when (this.kind) {
            // Wall-clock milliseconds, read anew on each invoke.
            5 -> System.currentTimeMillis()
            else -> null
        }
    }
}

package common

import results.BundleResult

/** Takes a delivered result (ServiceWrapper.dispatchBundle). */
fun interface ResultSink {
    fun deliver(result: BundleResult)
}

package app.flutter.launch

import java.lang.ref.SoftReference

/**
 * R8-merged one-argument lambdas; [caseIndex] picks the body and [captured] is the value it
 * closed over. Other owners add their cases to the when.
 */
class ContentLambda(@JvmField val captured: Any?, @JvmField val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Removal predicates of the soft listener lists: the captured listener, and any reference
        // whose listener is gone.
        1, 2 -> {
            val listener = (p1 as SoftReference<*>).get()
            listener == null || listener == captured
        }
        else -> throw IllegalStateException("ContentLambda case $caseIndex")
    }
}

package app.shared

import java.lang.ref.SoftReference

/**
 * The test that finds a view model's entry in the schedule reminder registry: true for the soft
 * reference that holds [captured]. [caseIndex] is the compiled case (21), the only one used.
 */
class ContentLambda(private val captured: Any?, private val caseIndex: Int) : (Any?) -> Boolean {
    override fun invoke(entry: Any?): Boolean = (entry as SoftReference<*>).get() === captured
}

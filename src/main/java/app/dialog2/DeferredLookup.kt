/*
 * Runs one of three deferred lookups chosen by typeIndex: 0 finds keyValue's index in a list held
 * by a State, 1 resolves a ReportItem3C pair through ReportLookup, and any other value goes to
 * SwitchFunction.invokeWith.
 */
package app.dialog2

import kotlin.jvm.internal.u2c6_2
import kotlin.jvm.internal.uff9e_2
import reportlookup.ReportLookup
import reports.ReportItem3C
import app.range.SwitchFunction
import androidx.compose.runtime.State

class DeferredLookup(
    val typeIndex: Int,
    val keyValue: Any?,
    val handler: Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (typeIndex) {
            0 -> {
                val key = keyValue
                if (key != null) {
                    val list = (handler as State<Any?>).value as List<*>
                    val index = list.indexOf(key)
                    // A missing key (indexOf gives -1) and a null key both yield 0, so "b" in [a,
                    // b] gives 1 and "c" gives 0.
                    return Integer.valueOf(if (index >= 0) index else 0)
                }
                return 0
            }
            1 -> return ReportLookup.resolve(
                Pair(keyValue as ReportItem3C, handler as u2c6_2)
            )
            else -> return SwitchFunction.invokeWith(keyValue as SwitchFunction, handler as uff9e_2)
        }
    }
}

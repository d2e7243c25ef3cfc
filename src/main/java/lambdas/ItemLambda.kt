package lambdas

import androidx.compose.runtime.State
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import events.EventPayload

/**
 * A list row's no-argument block, by [kind]: 1 reads the row's checked state ([third], a Boolean
 * state); 5 is a reply row's tap, recorded as a click on the page [third] with the row's id.
 */
class ItemLambda(val kind: Int, val second: Any?, val third: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> (third as State<*>).value as Boolean
        5 -> AnalyticsEvents.trackPageClick(third as PageRoute, (second as EventPayload).id)
        else -> throw IllegalArgumentException("ItemLambda kind $kind")
    }
}

package app.dispatch2

import home.HomeController
import kotlinx.coroutines.flow.FlowCollector
import widget.guide.DismissEvent
import widget.guide.WidgetGuideViewModel

/**
 * Flow collectors merged into one class, each picked by [index]; [target] is what the collected
 * values act on:
 * - 13: a widget was pinned from the widget guide: the guide ([WidgetGuideViewModel]) closes.
 * - 7: the terms were agreed to: the terms page closes with RESULT_OK.
 * - 3: an app event is handed to the home page's [HomeController].
 * - 26: a gift card banner event: the balance page checks for a gold coin reissue.
 */
class EventCollector(private val target: Any?, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (index) {
            13 -> (target as WidgetGuideViewModel).events.emit(DismissEvent)
            3 -> (target as HomeController).onAppEvent(value)
            // The first commit's form: BlessingController's terms kind (the page closes with RESULT_OK)
            // and its gold coin kind (the balance page's reissue check).
            7, 26 -> BlessingController(target, index).emit(value)
        }
    }

    /** Waits [delayMillis] before the caller goes on. */
    suspend fun runAfterDelay(delayMillis: Long) = kotlinx.coroutines.delay(delayMillis)
}

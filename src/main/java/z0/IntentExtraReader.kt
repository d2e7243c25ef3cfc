package z0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.balancehistory.Widget
import app.balancehistory.compose.CoinDetailItem
import app.balancehistory.compose.ImageDetailItem
import app.balancehistory.compose.LinkDetailItem
import app.balancehistory.compose.TagDetailItem
import app.balancehistory.compose.TextDetailItem
import app.launcher.invokeComposable
import kotlinx.coroutines.delay

/** The achievement pages' helpers that R8 merged into one class, under the name the compiled frames call. */
object IntentExtraReader {
    /**
     * Types [tag] into [collector] one character more every [delayMillis] ms; `TimedContinuation` is its
     * saved frame. Without a text or a state to show it in, it ends at once.
     */
    @JvmStatic
    suspend fun delayFor(delayMillis: Long, tag: String?, collector: MutableState<String>?) {
        if (tag == null || collector == null) return
        for (count in 1..tag.length) {
            collector.value = tag.substring(0, count)
            delay(delayMillis)
        }
    }

    /*
     * The balance history's five detail rows (one per DetailItemType, in its order) called the compiled way,
     * with an explicit composer; AchievementEventDispatcher is their restart lambda.
     */
    @JvmStatic
    fun dispatchFirst(item: Widget, composer: Composer, changed: Int) = invokeComposable({ TextDetailItem(item) }, composer, changed)

    @JvmStatic
    fun dispatchSecond(item: Widget, composer: Composer, changed: Int) = invokeComposable({ CoinDetailItem(item) }, composer, changed)

    @JvmStatic
    fun dispatchThird(item: Widget, composer: Composer, changed: Int) = invokeComposable({ LinkDetailItem(item) }, composer, changed)

    @JvmStatic
    fun dispatchFourth(item: Widget, composer: Composer, changed: Int) = invokeComposable({ ImageDetailItem(item) }, composer, changed)

    @JvmStatic
    fun dispatchFifth(item: Widget, composer: Composer, changed: Int) = invokeComposable({ TagDetailItem(item) }, composer, changed)
}

package app.flutter.launch

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import app.coroutine2.RequestBuilder
import app.launch.AppPreferences
import app.model.ReportClickMessaging
import app.ui.emptypage.addRefreshFailedPage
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
        // The push-click report's callbacks: once the server has the [captured] entries, they leave
        // the stored list (entries stored since then stay for the next report).
        17 -> {
            (p1 as RequestBuilder).onSuccess = { _: Any? ->
                val stored = AppPreferences.reportClickMessaging?.reportList.orEmpty()
                AppPreferences.reportClickMessaging = ReportClickMessaging(stored.filterNot { it in (captured as Collection<*>) })
            }
        }
        // The follow lists' failed-load page (4 the followers, 5 the following list): its retry
        // repeats the failed load of the [captured] paged items.
        4, 5 -> (p1 as LazyListScope).addRefreshFailedPage((captured as LazyPagingItems<*>)::retry)
        else -> throw IllegalStateException("ContentLambda case $caseIndex")
    }
}

package app.bible

import amen.blessed.app.base.models.VerseDetail
import amen.blessed.app.widget.internal.widgets.SyveTiaLargeAppWidget
import amen.blessed.app.widget.internal.widgets.SyveTiaSmallAppWidget
import android.app.Activity
import android.content.Context
import app.launch.ActivityTracker
import app.analytics2.PageRoute
import app.welvevan.BibleReaderTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import verse.DailyVerseRepository
import widget.WidgetHelper
import widgetupdate.updateDailyVerseWidgets


/** The reader's ad: the bible reader interstitial loads while the page is in use. */
class AppHelpers(val viewModel: BibleBaseActivity) {
    /** Requests the interstitial for [activity], else for the app's activity in front. */
    fun showBibleReaderAd(viewModel: BibleBaseActivity, activity: Activity?) {
        val host = activity ?: ActivityTracker.appActivity ?: return
        BibleReaderTask.INSTANCE.requestLoad(host, PageRoute.BiblePage.url)
    }
}

/** Updates the daily verse widgets when any of them is placed and a verse is available. */
suspend fun WidgetHelper.refreshWidgets(context: Context) {
    val widgets = listOf<Class<*>>(SyveTiaSmallAppWidget::class.java, SyveTiaLargeAppWidget::class.java)
    // When no widget is placed, today's verse is never loaded.
    if (!hasWidgets(context, widgets)) return
    val repository = DailyVerseRepository()
    val verse: VerseDetail? = withContext(Dispatchers.Default) { repository.loadTodayVerse() }
    // Without a verse, the widgets keep their current content.
    if (verse == null) return
    if (widgets.isNotEmpty()) {
        withContext(Dispatchers.Default) { updateDailyVerseWidgets(context, widgets, false) }
    }
}

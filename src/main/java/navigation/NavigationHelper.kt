package navigation

import amen.blessed.app.base.analytics.AppStartSource
import amen.blessed.app.base.router.MainPageNavigation
import amen.blessed.app.base.router.NewTaskPageNavigation
import amen.blessed.app.widget.internal.AppWidgetNavigationActivity
import amen.blessed.app.widget.internal.logic.AppWidgetRouter
import android.content.Context
import android.content.Intent

/**
 * Builds the intents of a widget's taps: each opens AppWidgetNavigationActivity with an
 * [AppWidgetRouter] naming the start source and the page to open. An intent is kept per target
 * until the next [prepare], so the views of one load share it (and its request code).
 *
 * [variant] is the R8-merged class's variant number; the widgets use 11.
 */
class NavigationHelper(val variant: Int) {
    private val intents = HashMap<AppWidgetRouter, Intent>()

    /** Forgets the intents of the previous load; called before every data load. */
    @Synchronized
    fun prepare() {
        intents.clear()
    }

    @Synchronized
    fun createIntent(
        context: Context,
        startSource: AppStartSource,
        bible: MainPageNavigation.Bible?,
        task: NewTaskPageNavigation?,
    ): Intent {
        val router = AppWidgetRouter(startSource, bible, task)
        return intents.getOrPut(router) {
            Intent(context, AppWidgetNavigationActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(AppWidgetRouter::class.java.name, router)
        }
    }
}

/*
 * Runs a guide screen that asks the user to place a home-screen widget. Clicking add asks the
 * launcher to pin the streak tracker widget, with a broadcast to AppWidgetPinnedReceiver as the
 * success callback. Clicking not now logs whether any of the listed widgets is already placed,
 * then dismisses. In this class, dismissal goes through the events flow as DismissEvent: from the
 * not-now path, from restoreWidgetState when a widget is found, and from setWidgetAdded.
 */
package widget.guide

import amen.blessed.app.base.router.AppWidgetGuidePageNavigation
import amen.blessed.app.personal.internal.widget.logic.AppWidgetPinnedReceiver
import amen.blessed.app.widget.internal.widgets.DailyRoutineAppWidget
import amen.blessed.app.widget.internal.widgets.SyveTiaLargeAppWidget
import amen.blessed.app.widget.internal.widgets.SyveTiaSmallAppWidget
import amen.blessed.app.widget.internal.widgets.RandomBibleVerseAppWidget
import amen.blessed.app.widget.internal.widgets.StreakTrackerAppWidget
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.api.BaseViewModel
import app.dispatch2.EventCollector
import appwidget.AppWidgetService
import di.DependencyResolver
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class WidgetGuideViewModel(
    val navigation: AppWidgetGuidePageNavigation,
) : BaseViewModel() {
    /**
     * Both click handlers are wrapped in Compose state, so the screen reads them from one
     * observable value.
     */
    val clickHandlers = mutableStateOf(
        AppWidgetGuidePageViewState(
            ::onClickAddWidget,
            ::onClickNotNow,
        )
    )

    /**
     * There is no replay or buffer, so a DismissEvent emitted while nothing collects is lost, not
     * delivered later.
     */
    val events = MutableSharedFlow<DismissEvent>()

    init {
        viewModelScope.launch {
            // Collection lasts as long as viewModelScope, which cancels it when the view model is
            // cleared.
            AppWidgetPinnedReceiver.receiverScope.collect(EventCollector(this@WidgetGuideViewModel, 13))
        }
    }

    private fun onClickAddWidget() {
        AnalyticsEvents.trackElementClick(PageRoute.WidgetGuide, "add_widget")
        // The pinning APIs exist only from API 26. Below that, or when the launcher cannot pin,
        // the click only records the analytics event.
        if (Build.VERSION.SDK_INT >= 26) {
            val appWidgetManager = AppWidgetManager.getInstance(getApp())
            if (appWidgetManager.isRequestPinAppWidgetSupported) {
                DependencyResolver(AppWidgetService::class.java).get()
                val provider = ComponentName(getApp(), StreakTrackerAppWidget::class.java)
                val pinnedIntent = Intent(getApp(), AppWidgetPinnedReceiver::class.java)
                // Request code 0 with FLAG_UPDATE_CURRENT makes repeated clicks reuse one
                // PendingIntent rather than stacking new ones.
                val successCallback = PendingIntent.getBroadcast(
                    getApp(), 0,
                    pinnedIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                // No extras are passed. The launcher sends successCallback only after the user
                // actually places the widget.
                appWidgetManager.requestPinAppWidget(provider, null, successCallback)
            }
        }
    }

    private fun onClickNotNow() {
        // The widget check finishes before the dismiss is emitted, so the logged value reflects
        // the state at dismissal.
        viewModelScope.launch {
            val widgetService = DependencyResolver(AppWidgetService::class.java).get()
            AnalyticsEvents.trackElementClick(
                PageRoute.WidgetGuide, "not_now",
                "is_widget_set",
                widgetService.isWidgetSet(
                    getApp(),
                    guideWidgets
                ).toString(),
            )
            events.emit(DismissEvent)
        }
    }

    /** The five widget types the guide offers. */
    private val guideWidgets = listOf(
        SyveTiaSmallAppWidget::class.java,
        SyveTiaLargeAppWidget::class.java,
        RandomBibleVerseAppWidget::class.java,
        DailyRoutineAppWidget::class.java,
        StreakTrackerAppWidget::class.java,
    )

    /** Back on the guide: when one of the five widgets is already placed, the guide closes. */
    suspend fun restoreWidgetState() {
        // Callers must be in a coroutine. When no listed widget is placed, nothing is emitted and
        // the guide stays open.
        val widgetService = DependencyResolver(AppWidgetService::class.java).get()
        val widgetSet = widgetService.isWidgetSet(
            getApp(),
            guideWidgets
        )
        if (widgetSet) events.emit(DismissEvent)
    }

    companion object {
        /** A widget was placed from the guide: the guide closes. */
        @JvmStatic
        fun setWidgetAdded(viewModel: WidgetGuideViewModel) {
            // The emit runs in the given view model's scope, so it does not run once that scope is
            // cleared.
            viewModel.viewModelScope.launch { viewModel.events.emit(DismissEvent) }
        }
    }
}

/*
 * Adds properties to Sensors Data's $AppStart event: the widget styles currently placed, whether
 * any exist, and the start source name. For notification starts it also adds the push message
 * fields. It reads the shared AnalyticsIdentity.currentSource and afterwards resets it to
 * HomeScreen, so a source set before a start is reported with that start only.
 */
package amen.blessed.app.base.analytics

import amen.blessed.app.BlessedApplication
import amen.blessed.app.widget.internal.widgets.DailyRoutineAppWidget
import amen.blessed.app.widget.internal.widgets.SyveTiaLargeAppWidget
import amen.blessed.app.widget.internal.widgets.SyveTiaSmallAppWidget
import amen.blessed.app.widget.internal.widgets.RandomBibleVerseAppWidget
import amen.blessed.app.widget.internal.widgets.StreakTrackerAppWidget
import android.appwidget.AppWidgetManager
import com.sensorsdata.analytics.android.sdk.plugin.property.SAPropertyPlugin
import com.sensorsdata.analytics.android.sdk.plugin.property.beans.SAPropertiesFetcher
import com.sensorsdata.analytics.android.sdk.plugin.property.beans.SAPropertyFilter
import propertyimpl.DefaultPropertyApi

class AppStartPropertyPlugin(
    private val application: BlessedApplication,
) : SAPropertyPlugin() {

    /**
     * Only $AppStart events get these properties, and a null filter matches nothing. The backslash
     * keeps "$AppStart" from being read as a string template.
     */
    override fun isMatchedWithFilter(filter: SAPropertyFilter?): Boolean {
        return filter?.event == "\$AppStart"
    }

    override fun properties(fetcher: SAPropertiesFetcher?) {
        fetcher?.properties?.apply {
            // This requires the resolved PropertyApi to be a DefaultPropertyApi. The cast sits
            // outside runCatching, so a failing cast is not caught there.
            val propertyApi = AnalyticsIdentity.propertyApi as DefaultPropertyApi
            val activeWidgetStyles = ArrayList<String>()
            // A failing widget lookup keeps the styles collected so far
            runCatching {
                val appWidgetManager = AppWidgetManager.getInstance(application)
                // The order of these calls sets the order of the list. For example, small and
                // streak widgets give ["syveTia_s", "streakTracker"].
                propertyApi.addActiveWidgetStyle(application, appWidgetManager, activeWidgetStyles, SyveTiaSmallAppWidget::class.java, "syveTia_s")
                propertyApi.addActiveWidgetStyle(application, appWidgetManager, activeWidgetStyles, SyveTiaLargeAppWidget::class.java, "syveTia_m")
                propertyApi.addActiveWidgetStyle(application, appWidgetManager, activeWidgetStyles, RandomBibleVerseAppWidget::class.java, "randomVerse")
                propertyApi.addActiveWidgetStyle(application, appWidgetManager, activeWidgetStyles, DailyRoutineAppWidget::class.java, "dailyRoutine")
                propertyApi.addActiveWidgetStyle(application, appWidgetManager, activeWidgetStyles, StreakTrackerAppWidget::class.java, "streakTracker")
            }
            // The list is sent even when it is empty, which includes the case where the lookup
            // failed before any style was added.
            put("active_widget_style", activeWidgetStyles)
            // Derived from the list rather than queried again. For example, ["syveTia_m"] gives
            // true and [] gives false.
            put("is_widget_exist", activeWidgetStyles.isNotEmpty())

            val appStartSource: AppStartSource = AnalyticsIdentity.currentSource
            put("source", appStartSource.sourceName)

            // The when covers each subtype of the sealed class, so adding a new AppStartSource
            // subtype needs a branch here.
            when (appStartSource) {
                AppStartSource.HomeScreen,
                AppStartSource.NoneDeferredDeepLink,
                AppStartSource.WidgetSmall,
                AppStartSource.WidgetMediumShortcut,
                AppStartSource.WidgetMediumRandomVerse,
                AppStartSource.WidgetMediumDailyRoutine,
                AppStartSource.WidgetMediumStreakTracker -> {
                    // These sources carry no extra properties
                }

                is AppStartSource.Notification -> {
                    // The four push fields are copied from the Notification that was parcelled
                    // into the start.
                    put("app_push_msg_title", appStartSource.messageTitle)
                    put("app_push_msg_content", appStartSource.messageContent)
                    put("strategy_name", appStartSource.strategyName)
                    put("push_task", appStartSource.pushTaskId)
                }
            }
        }

        // This reset sits outside apply, so it also runs when the fetcher or its properties are
        // null. The next start then reports home_screen unless a new source is set.
        AnalyticsIdentity.currentSource = AppStartSource.HomeScreen
    }
}

/*
 * Runs a one-shot navigation for a prayer record. It asks the navigator's scope whether to show
 * the record page, always opens the prayer home page, opens the record web page only when the
 * answer allows it, and finally cancels the navigator's jobs whatever happened.
 */
package app.navigation2

import achievement.AnalyticsScreen
import amen.blessed.app.base.router.PrayerHomePageNavigation
import amen.blessed.app.base.router.WebViewPageNavigation
import amen.blessed.app.base.router.WebViewPageNavigationAction
import app.analytics2.PageRoute
import app.api.BaseViewModel
import navigation.NavigationBuilder
import kotlin.coroutines.cancellation.CancellationException

class PrayerHomeNavigationJob(
    private val navigator: DailyBlessingNavigator,
    private val recordId: Long,
) {
    suspend fun run() {
        try {
            // Clears the navigator's loading flags before the request starts.
            BaseViewModel.resetLoadingFlags(navigator)
            var shouldOpenList = true
            try {
                // If the result is not a Boolean, the cast throws ClassCastException, the
                // Throwable catch absorbs it, and shouldOpenList keeps its default of true.
                shouldOpenList =
                    navigator.scope.execute(AnalyticsScreen(recordId, 8, null)) as Boolean
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // A failed request still opens the record page
            }
            // The record id goes into the id query parameter of the web page address.
            val target = "https://h5.devotion-app.example/record_details?t=2&source=2&id=$recordId"
            val homePage = PrayerHomePageNavigation(
                source = PageRoute.HomeTodayPage, isFromPush = false, autoOpenSummaryDialog = false,
            )
            (NavigationBuilder.page("PrayerHomePage")
                .withParam(PrayerHomePageNavigation::class.java.name, homePage) as NavigationBuilder).navigate()
            if (shouldOpenList) {
                val targetPage = WebViewPageNavigation(
                    action = WebViewPageNavigationAction.Common(target),
                )
                (NavigationBuilder.page("WebViewPage")
                    .withParam(WebViewPageNavigation::class.java.name, targetPage) as NavigationBuilder).navigate()
            }
        } finally {
            // Runs on success, failure and cancellation alike, so the navigator's jobs are
            // cancelled even when navigation throws.
            navigator.cancelJobs()
        }
    }
}

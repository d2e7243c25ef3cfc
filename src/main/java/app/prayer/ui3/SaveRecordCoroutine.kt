/*
 * Handles the edit-prayer action at the end of a prayer. It resets loading flags, tracks the
 * click, and obtains a record id from runPrayerTimer. Only a non-null id emits an unlock
 * timestamp, opens the record editor with that id and emits a view-model event. The record page is
 * closed in every case.
 */
package app.prayer.ui3

import amen.blessed.app.base.router.WebViewPageNavigation
import amen.blessed.app.base.router.WebViewPageNavigationAction
import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel2
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.api.BaseViewModel
import app.verse.unlock.VerseMediaUnlockConstants
import navigation.NavigationBuilder

// Opens the record editor for the saved prayer, then closes the record page.
internal suspend fun saveRecordCoroutine(viewModel: PrayerViewModel2) {
    BaseViewModel.resetLoadingFlags(viewModel)
    AnalyticsEvents.trackPageClick(PageRoute.PrayerEnding, "edit_prayer")
    val recordId = viewModel.runPrayerTimer()
    // With a null id, navigation and both emits are skipped.
    if (recordId != null) {
        VerseMediaUnlockConstants.unlockChannel.emit(System.currentTimeMillis())
        val navigation = WebViewPageNavigation(
            WebViewPageNavigationAction.Common("https://h5.app.example/record_create?t=2&id=$recordId"),
        )
        NavigationBuilder.of("WebViewPage").put(WebViewPageNavigation::class.java.name, navigation).navigate()
        viewModel.eventChannel.emit(System.currentTimeMillis())
    }
    // Runs whether or not an id was returned.
    viewModel.closeRecordPage()
}

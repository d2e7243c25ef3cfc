/*
 * Dispatches a numbered daily blessing action on BlessingController: a widget greeting on
 * Dispatchers.Main.immediate, image sharing on Dispatchers.IO bracketed by a loading flag reset
 * and cancelJobs, or a failure path that clears prayer content, shows a toast and emits an update.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic

import amen.blessed.app.R
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.api.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import coroutines.CoroutineLauncher
import org.json.JSONObject

/**
 * Runs one of the daily blessing tasks of the view model, selected by [label]:
 * 0 posts a random greeting and question, 1 and 2 share the verse or prayer image,
 * anything else reports a failed prayer load.
 */
suspend fun BlessingController.runDailyBlessingCase(label: Int) {
    when (label) {
        0 -> {
            // The type 1 payload goes with one greeting and one question, each picked at random
            // from the fixed lists on every call.
            val payload = JSONObject().apply { put("type", 1) }
            // There is no try/catch here, so a failure in the updater reaches the caller, unlike
            // cases 1 and 2.
            CoroutineLauncher.withContext(Dispatchers.Main.immediate, SyveTiaWidgetUpdater(widgetHelper, payload, listOf("Have a blessed day in His love!", "May God's peace fill your day.", "Walk in faith and joy today!", "God's grace be with you today.", "Shine Jesus' light today, friend!", "Start strong in God's mighty power.", "God is with you, have a great day!", "Let faith lead your steps today.", "God's love starts your day right.").random(), listOf("How are you feeling today?", "How does your soul feel now?", "How are you feeling right now?", "How is your heart feeling today?", "How is your spirit feeling today?").random(), null, 0))
        }

        // Shares content read through getDailyBlessing() with final argument 1, whereas case 2
        // shares the current state values with 0.
        1 -> {
            try {
                BaseViewModel.resetLoadingFlags(this)
                AnalyticsEvents.trackShare(PageRoute.DailyBlessingVerse, "db_verse", dateKey, "image")
                withContext(Dispatchers.IO, ShareInspirationImageCoroutine(shareHelper, getDailyBlessing().inspirationContent, getDailyBlessing().prayerContent, null, 1))
            } catch (e: Throwable) {
                // Errors from the share are printed and not rethrown.
                e.printStackTrace()
            } finally {
                // Runs whether the share succeeded or failed.
                cancelJobs()
            }
        }

        2 -> {
            try {
                BaseViewModel.resetLoadingFlags(this)
                AnalyticsEvents.trackShare(PageRoute.DailyBlessingPrayer, "db_prayer", dateKey, "image")
                withContext(Dispatchers.IO, ShareInspirationImageCoroutine(shareHelper, inspirationState.value.inspirationContent, prayerState.value.prayerContent, null, 0))
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                cancelJobs()
            }
        }

        else -> {
            setPrayerContent(null)
            BaseViewModel.showToastRes(R.string.failed_to_load_prayer)
            // Pauses briefly between the toast and emitDailyUpdate.
            delay(100)
            emitDailyUpdate()
        }
    }
}

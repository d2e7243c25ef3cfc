/*
 * Overrides PrayerViewModel2 hooks that end a prayer session. saveAndNavigate clears loading
 * flags, logs an analytics event and runs the prayer timer. If the timer returns a value, it
 * routes to the prayer home page, then finishes the prayer. readFileAndFetch uploads the output
 * file, waits for the upload callback and fetches a duration for the returned URL. launchWatcher
 * starts that upload-and-fetch in viewModelScope.
 */
package app.prayer.ui3

import amen.blessed.app.base.router.PrayerHomePageNavigation
import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel2
import amen.blessed.app.prayer.internal.prayer.logic.PrayerPageNavigation
import kotlinx.coroutines.async
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.api.BaseViewModel.Companion.resetLoadingFlags
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import navigation.NavigationBuilder

class GiftViewModel(navigation: PrayerPageNavigation) : PrayerViewModel2(navigation) {
    override suspend fun saveAndNavigate() {
        resetLoadingFlags(this)
        AnalyticsEvents.logEvent(PageRoute.PrayerEnding, "save_prayer")
        val isSuccess = runPrayerTimer()
        // Navigation happens only for a non-null timer result; finishPrayer below runs either way.
        if (isSuccess != null) {
            NavigationBuilder
                .route("PrayerHomePage")
                .withArgs(
                    PrayerHomePageNavigation::class.java.name,
                    PrayerHomePageNavigation(null, false, false),
                ).navigate()
        }
        finishPrayer()
    }

    override suspend fun readFileAndFetch(): Long? {
        val url =
            outputFile?.let { file ->
                suspendCancellableCoroutine<String?> { cont ->
                    uploader.upload(
                        FileUploadRequest(file),
                        ResumeHandler(cont as kotlinx.coroutines.CancellableContinuation<Any?>, 1),
                    )
                }
            }
        // No output file, a null URL or a blank URL all give null, so no duration is fetched.
        if (url != null && !url.isBlank()) {
            return fetchDuration(url)
        }
        return null
    }

    override suspend fun launchWatcher() {
        delay(800L)

        // A job is launched only when none is stored, so later calls start no duplicate.
        if (timerJob == null) {
            timerJob?.cancel()
            timerJob =
                viewModelScope.async {
                    readFileAndFetch()
                }
        }
    }

    override suspend fun releaseAfterDelay() {
        delayAndReleaseBgm()
    }
}

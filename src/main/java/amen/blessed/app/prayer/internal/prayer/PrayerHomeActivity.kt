/*
 * Hosts the prayer home screen in Compose and reports analytics routes and properties from its
 * PrayerViewModel. The launching intent's PrayerHomePageNavigation is read once and cached, and
 * onNewIntent does not refresh it, so the navigation property keeps that first value. A new intent
 * instead drives the view model directly: it pauses polling, resumes it only if the view model is
 * ready, and may open the summary dialog.
 */
package amen.blessed.app.prayer.internal.prayer

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.base.router.PrayerHomePageNavigation
import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.didi.drouter.annotation.Router
import extras.IntentExtraReader
import kotlinx.coroutines.launch
import app.analytics2.PageRoute
import app.prayer.ui2.PrayerHomeViewModelFactory

@Router(path = "PrayerHomePage")
class PrayerHomeActivity : BaseActivity() {

    private val navigationLazy = run {
        val name = PrayerHomePageNavigation::class.java.name
        lazy(LazyThreadSafetyMode.NONE) {
            IntentExtraReader.getParcelExtra(intent, name, PrayerHomePageNavigation::class.java)
        }
    }
    val prayerViewModel by viewModels<PrayerViewModel> { PrayerHomeViewModelFactory(this) }

    /** The navigation this page was opened with (null without one). */
    val navigation: PrayerHomePageNavigation?
        get() = navigationLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeViewWithShape {
            PrayerHomeScreen(navigationLazy.value)
        }
    }

    override fun getScreenRecord(): PageRoute {
        // isModeSelect is compared with true, so both false and a null value report PrayerPage.
        if (prayerViewModel.homeUiState.isModeSelect.value == true) {
            return PageRoute.PrayerModeSelect
        }
        return PageRoute.PrayerPage
    }

    override fun getTrackedProperties(): Map<String, Any?> {
        return prayerViewModel.trackedProperties
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val name = PrayerHomePageNavigation::class.java.name
        // Any failure while reading the new intent's extra is swallowed and treated as no
        // navigation.
        val parcelable: Parcelable? = try {
            IntentExtraReader.getParcelExtra(intent, name, PrayerHomePageNavigation::class.java)
        } catch (e: Throwable) {
            null
        }
        val navigation = parcelable as PrayerHomePageNavigation?
        prayerViewModel.apply {
            // Polling is paused first and resumed only when isReady is set; with isReady false,
            // for example, the view model stays paused and restartPolling is not called.
            isPaused = true
            if (isReady) {
                isPaused = false
                restartPolling()
            }
            if (navigation != null && navigation.autoOpenSummaryDialog) {
                // This is launched in viewModelScope, so opening the dialog is tied to the view
                // model rather than to the activity's lifecycle.
                viewModelScope.launch {
                    openSummaryDialog(navigation)
                }
            }
        }
    }

    override fun isAchievementActivity(): Boolean {
        return true
    }

    override fun isOverlayEnabled(): Boolean {
        return false
    }

}

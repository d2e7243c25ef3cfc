/*
 * Hosts the full-screen prayer flow in Compose for a PrayMode read from the launching intent's
 * PrayerPageNavigation extra, falling back to ReadyToGo when none is found. onCreate lays the
 * window out edge to edge with the status bar hidden, then sets the content and swallows back
 * presses. It also starts the prayer in the view model with the same navigation value the screen
 * receives. The analytics route is worked out on demand from the view model's current recording
 * state, so it follows the flow from waiting to recording to finished.
 */
package amen.blessed.app.prayer.internal.prayer

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.prayer.internal.prayer.logic.PrayMode
import amen.blessed.app.prayer.internal.prayer.logic.PrayerPageNavigation
import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel2 as PrayerPageViewModel
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.didi.drouter.annotation.Router
import extras.IntentExtraReader
import kotlinx.coroutines.launch
import playback.PlaybackClient
import app.prayer.ui3.RecordingState
import service.DependencyResolver
import app.analytics2.PageRoute
import app.prayer.ui2.PrayerViewModelFactory

/**
 * 祷告主页面
 * 3种模式
 * 1.准备就绪，准备祷告吧
 * 2. 跟读并录制
 * 3. 祷告成功页
 *
 */
@Router(path = "PrayerPage")
class PrayerActivity : BaseActivity() {

    /**
     * The default is built once at construction, but the intent is only read on first access,
     * which onCreate triggers. The lazy is not synchronized, so touch it only from the main
     * thread; the first value then sticks for the activity's lifetime.
     */
    val navigationLazy = run {
        val navigation = PrayerPageNavigation(prayMode = PrayMode.ReadyToGo)
        val name = PrayerPageNavigation::class.java.name
        lazy(LazyThreadSafetyMode.NONE) {
            IntentExtraReader.getParcelExtra(intent, name, PrayerPageNavigation::class.java) ?: navigation
        }
    }
    val prayerViewModel by viewModels<PrayerPageViewModel> { PrayerViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.run {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
            hide(WindowInsetsCompat.Type.statusBars())
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }

        super.onCreate(savedInstanceState)
        setComposeViewWithShape({}) {
            PrayerMainScreen(navigationLazy.value)
        }
        // The callback is registered enabled and bound to this activity's lifecycle, and its empty
        // handler consumes the press, so back does not finish the page through the default path.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 拦截返回键
            }
        })
        // This runs in lifecycleScope, so a startPrayer that is still suspended when the activity
        // is destroyed is cancelled.
        lifecycleScope.launch {
            prayerViewModel.startPrayer(navigationLazy.value.prayMode)
        }
        val playbackClient = DependencyResolver(PlaybackClient::class.java).resolve() as PlaybackClient
        playbackClient.clearPlayback()
    }


    override fun getScreenRecord(): PageRoute {
        // The when is exhaustive, so a new RecordingState needs a branch here. Editing and
        // EndOfPrayer both report the recording route.
        return when (prayerViewModel.uiState.conversationPinAction.value) {
            RecordingState.WaitPrayer -> PageRoute.PrayerPrepare
            RecordingState.WaitRecord -> PageRoute.PrayerRecording
            RecordingState.Recording -> PageRoute.PrayerRecording
            RecordingState.RecordFinished -> PageRoute.PrayerEnding
        }
    }

    override fun isOverlayEnabled(): Boolean {
        return false
    }
}

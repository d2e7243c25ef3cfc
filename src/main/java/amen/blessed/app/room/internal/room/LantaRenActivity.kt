/*
 * Hosts a room page that only runs when a role can be resolved; otherwise the activity finishes at
 * once. On creation it takes a partial wake lock, sets a window flag, attaches the room engine and
 * shows the Compose UI. The `started` flag guards every later lifecycle and analytics hook, so an
 * activity that finished early never reads `roomInfo` or the engine. `onResume` keeps per-room
 * view counts in `AppPrefs`, and `getTrackedProperties` reads them back. Sign-in callbacks are
 * forwarded to `ChatRoomViewModel`, and `onDestroy` signs out of every provider and sends a
 * page-leave event for audience users.
 */
package amen.blessed.app.room.internal.room

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.base.router.MainPageNavigation
import app.analytics2.PageRoute as AnalyticsScreen
import android.os.PowerManager
import android.os.SystemClock
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.lifecycleScope
import app.audience.ChatRoomViewModel
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.facebook.login.LoginManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import app.launch.ToastUtils as Toaster
import common.AppPrefs
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import lantaren.functions.ActivityEffectFactory
import lantaren.functions.ActivityStateFactory
import lantaren.functions.ActivityViewModelFactory
import lantaren.functions.LantaRenLoginContent
import lantaren.functions.LantaRenStateProvider
import lantaren.functions.ViewModelStoreProvider
import liveroom.LiveRoomState
import org.json.JSONObject
import model.UserProfile
import app.model.RoomRole
import roomdata.RoomViewRecord
import roomdata.RoomViewRecords
import roomengine.RoomEngine
import app.lantaren.LantaRenPageParameter
import app.admin.viewstate.AlertAdminViewModel
import app.room.CallbackManager
import anchor.mute.RoomAnchorViewModel
import signin.SignInCallback
import signin.SignInHandler
import auth.LoginServiceImpl as SignInHandlerImpl
import json.JsonObjects as JsonProperties

@Router(path = "LantaRenPage")
class LantaRenActivity : BaseActivity(), SignInCallback {
    /**
     * Created and acquired in onCreate, then released and set to null in onDestroy.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Set from elapsedRealtime in onCreate; onDestroy subtracts it to get whole seconds, e.g.
     * 95,400 ms becomes 95 because the integer division truncates.
     */
    private var enterTime = 0L
    /**
     * Becomes true only after the role check in onCreate passes, so it also proves that `role` is
     * non-null wherever it is read with `!!`.
     */
    private val started = AtomicBoolean(false)

    private val launchExtras by lazy(LazyThreadSafetyMode.NONE) {
        intent.extras
    }

    /**
     * Resolved on first read; a null role makes onCreate finish the activity.
     */
    val roleLazy = lazy(LazyThreadSafetyMode.NONE) {
        LantaRenStateProvider(this, 1).invoke() as RoomRole?
    }

    private val role: RoomRole? by roleLazy

    val navigationParameterLazy = lazy(LazyThreadSafetyMode.NONE) {
        LantaRenStateProvider(this, 0).invoke() as LantaRenPageParameter?
    }

    /**
     * Cast to a non-null type, so reading this when the provider yields null throws; the code
     * reads it only once `started` is true.
     */
    val roomInfo: LantaRenPageParameter by lazy(LazyThreadSafetyMode.NONE) {
        LantaRenStateProvider(this, 2).invoke() as LantaRenPageParameter
    }

    private val analyticsScreen: AnalyticsScreen = AnalyticsScreen.ChatroomDetailPage

    val lantaRenViewModel = ViewModelLazy(RoomAnchorViewModel::class, ViewModelStoreProvider(this, 0) as () -> ViewModelStore, ActivityViewModelFactory(this) as () -> ViewModelProvider.Factory, ViewModelStoreProvider(this, 1) as () -> CreationExtras)

    val loginViewModel: ChatRoomViewModel by ViewModelLazy(ChatRoomViewModel::class, ViewModelStoreProvider(this, 2) as () -> ViewModelStore, ActivityStateFactory(this) as () -> ViewModelProvider.Factory, ViewModelStoreProvider(this, 3) as () -> CreationExtras)

    val chatViewModel = ViewModelLazy(AlertAdminViewModel::class, ViewModelStoreProvider(this, 4) as () -> ViewModelStore, ActivityEffectFactory(this) as () -> ViewModelProvider.Factory, ViewModelStoreProvider(this, 5) as () -> CreationExtras)

    /** The page's clicks on the microphone and the seat panel (LantaRenAction tags 1 and 2). */
    val callbackManager = CallbackManager()

    private val roomEngine: RoomEngine by lazy(LazyThreadSafetyMode.NONE) {
        RoomEngine(roomInfo)
    }

    /**
     * Resolved during construction with this activity as the callback; onDestroy casts it to
     * SignInHandlerImpl, so a different implementation would throw ClassCastException there.
     */
    private val signInHandler: SignInHandler =
        DRouter.build(SignInHandler::class.java).getService(this, this)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Checked before any other setup so that a page without a role acquires no wake lock and
        // starts no engine.
        if (role == null) {
            this.finish()
            return
        }
        started.set(true)
        enterTime = SystemClock.elapsedRealtime()
        // An enabled callback with an empty body consumes every back press, so system back does
        // nothing on this page.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })
        // The safe cast and `?.` leave wakeLock null if the service is missing, and every later
        // use is null-safe.
        wakeLock = (getSystemService("power") as? PowerManager)?.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "${this.packageName}:wake"
        )
        // The timeout of 6 hours (21,600,000 ms) releases the lock by itself if onDestroy is never
        // reached.
        wakeLock?.acquire(Duration.ofHours(6L).toMillis())
        // onDestroy clears the same flag value.
        window?.addFlags(128)
        // Reading the lazy engine here creates it on the main thread before the coroutine starts.
        val engine = roomEngine
        // The attach runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            engine.attach(this@LantaRenActivity)
        }
        setComposeContent {
            RoomContent(currentComposer, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sign-out runs on each provider before the Facebook callback is unregistered and the
        // global LoginManager session is logged out.
        val handler = signInHandler as SignInHandlerImpl
        handler.runOnProviders { it.signOut() }
        val facebookLogin = handler.facebookLogin
        facebookLogin.loginManager.unregisterCallback(facebookLogin.callbackManager)
        LoginManager.getInstance().logOut()
        // Drops the handler's reference to this activity.
        handler.callback = null
        wakeLock?.release()
        wakeLock = null
        window?.clearFlags(128)
        // Without this guard, `role!!` and `roomInfo` would fail for an activity that finished
        // early.
        if (started.get()) {
            if (role!! == RoomRole.Audience) {
                // Whole seconds since onCreate, sent as the event duration.
                val seconds = (SystemClock.elapsedRealtime() - enterTime) / 1000L
                val detail = roomInfo.roomDetail
                val roomId = detail.roomId
                val hostId = detail.anchorId
                // Any failure while building or sending the event is swallowed so that teardown
                // can finish.
                try {
                    val properties = JSONObject()
                    JsonProperties.putValue(properties, "\$screen_name", analyticsScreen)
                    JsonProperties.putLong(properties, "\$event_duration", seconds)
                    JsonProperties.putString(properties, "room_id", roomId)
                    JsonProperties.putString(properties, "host_id", hostId)
                    SensorsDataAPI.sharedInstance().track("\$AppPageLeave", properties)
                } catch (e: Throwable) {
                    // Tracking failures are ignored.
                }
            }
        }
    }

    override fun onResume() {
        // This runs on every resume, including a return from another screen, so the count rises
        // each time: the first resume stores 1 and the next stores 2.
        val roomId = LiveRoomState.currentRoomId()
        if (roomId != null) {
            // Count how often the current room has been viewed.
            val records = AppPrefs.roomViewRecords?.records?.toMutableList() ?: ArrayList()
            val record = records.firstOrNull { it.roomId == roomId }
            if (record != null) {
                // Removing and re-adding moves the updated record to the end of the list.
                records.remove(record)
                records.add(record.copy(viewCount = record.viewCount + 1L))
            } else {
                records.add(RoomViewRecord(roomId, 1L))
            }
            // The whole list is written back on every resume.
            AppPrefs.roomViewRecords = RoomViewRecords(records)
        }
        super.onResume()
        if (started.get()) {
            roomEngine.resume()
        }
    }

    override fun onStop() {
        super.onStop()
        if (started.get()) {
            roomEngine.pause()
        }
    }

    override fun getScreenRecord(): AnalyticsScreen? {
        if (this.started.get()) {
            // Ordinal 0 reports the login page while the join popup shows; ordinals 1 and 2 fall
            // through to null.
            when (role!!.ordinal) {
                0 -> {
                    return if (loginViewModel.joinPopupState.isShowing) {
                        AnalyticsScreen.LoginPage
                    } else {
                        analyticsScreen
                    }
                }

                1, 2 -> {
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
        return null
    }

    /**
     * Starts the main page only when the page parameters ask for it; it does not finish this
     * activity.
     */
    fun backToMainPage() {
        if (roomInfo.finishPageBackToRoomList) {
            val live = MainPageNavigation.FellowshipLive("chatroom_detail_page")
            DRouter.build("MainPage")
                .putExtra(MainPageNavigation::class.java.name, live)
                .start()
        }
    }

    /**
     * The room page: the screen of the user's role (LantaRenLoginContent), restarted through
     * LantaRenLoginContent(this, changed) when what it reads changes.
     */
    fun RoomContent(composer: Composer, changed: Int) {
        // The page is recomposed when `changed` is non-zero or the composer is not skipping;
        // otherwise the group is skipped whole.
        val c = composer.startRestartGroup(-1468410331)
        if (changed != 0 || !c.skipping) {
            LantaRenLoginContent(this).invoke(c, 0)
        } else {
            c.skipToGroupEnd()
        }
        // Registers a restart lambda so that Compose can recompose this group alone.
        c.endRestartGroup()?.updateScope(LantaRenLoginContent(this, changed))
    }

    @Composable
    override fun composeThemed() {
        composeOverlay(false, false)
    }

    override fun onLoginFailed(error: Throwable?) {
        val viewModel: ChatRoomViewModel = loginViewModel
        // A null error gives the text "sign-in failed, null" through the string template.
        val msg = "sign-in failed, ${error?.message}"
        Toaster.showToast(msg, false)
        viewModel.resetSignIn()
    }

    override suspend fun onSessionReady(event: UserProfile) {
        loginViewModel.handleRoomEvent(event)
    }

    override fun onLoginDismissed() {
        loginViewModel.resetSignIn()
    }

    override fun onLoginSucceeded() {
        loginViewModel.completeSignIn()
        // Persisted so that the signed-in state outlives this activity.
        AppPrefs.hasSignedIn = true
    }

    fun loginByFacebook() = signInHandler.signInWithFacebook()

    fun loginByGoogle() = signInHandler.signInWithGoogle()

    override fun isLoginActivity(): Boolean = true

    override fun isLoginActivityAlt(): Boolean = true

    /**
     * Returns null before start. While the join popup shows, only `source` is returned. Otherwise
     * the map carries the room fields, with `is_free_coupon_exist` always false.
     */
    override fun getTrackedProperties(): Map<String, Any?>? {
        if (!started.get()) return null
        if (loginViewModel.joinPopupState.isShowing) {
            return mapOf("source" to "join_chat_pop")
        }
        return buildMap<String, Any?> {
            val detail = roomInfo.roomDetail
            put("room_id", detail.roomId)
            put("host_id", detail.anchorId)
            put("room_theme", detail.roomName)
            put("is_free_coupon_exist", false)
            val roomId = LiveRoomState.currentRoomId()
            var isFirstTimeView = false
            if (roomId != null) {
                val record = AppPrefs.roomViewRecords?.records?.firstOrNull { it.roomId == roomId }
                // Only a count of exactly 1 counts as a first view; because onResume has already
                // counted this visit, a second visit reads 2 and gives false.
                if (record != null && record.viewCount == 1L) {
                    isFirstTimeView = true
                }
            }
            put("is_first_time_view", isFirstTimeView)
            put("source", roomInfo.source)
        }
    }
}

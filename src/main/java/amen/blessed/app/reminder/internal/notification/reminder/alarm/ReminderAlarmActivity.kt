/*
 * Shows a full-screen reminder alarm that can appear over the lock screen and keep the display on.
 * The page's input is a ReminderAlarmPageNavigation read from the launching intent; without it the
 * activity finishes right after the super.onCreate call. On creation it reports the navigation's
 * messaging analytics, sends NotificationClick only for a Clicked action and NotificationShow for
 * both actions, and starts a load each time the lifecycle reaches RESUMED. startLoading keeps at
 * most one load job active, and dismissAlarm cancels the notification when its id is non-negative
 * and then closes the page.
 */
package amen.blessed.app.reminder.internal.notification.reminder.alarm

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.reminder.internal.notification.reminder.alarm.logic.ReminderAlarmDetail
import amen.blessed.app.reminder.internal.notification.reminder.alarm.logic.ReminderAlarmPageNavigation
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import modules.ModuleBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import di.DependencyResolver
import json.putOptionalString
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.model.PrayerType
import org.json.JSONObject
import reminderalarm.ReminderAlarmAction
import app.reminder.alarm.ReminderAlarmPageViewModel
import app.blessing.ui2.ReminderAlarmComposable
import app.blessing.ui2.ReminderAlarmLoader
import app.blessing.ui2.ReminderAlarmNavigator
import app.blessing.ui2.ReminderAlarmViewModelFactory2
import app.blessing.ui2.ReminderAlarmStoreProvider
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

class ReminderAlarmActivity : BaseActivity() {

    /**
     * The last load started by startLoading, checked so that a repeated resume does not launch a
     * second load while one is still active.
     */
    var loadJob: Job? = null

    /**
     * Read once, on first access, from the intent extra keyed by the navigation class's full name;
     * null when the intent or extra is missing. NONE mode has no locking, and the accesses shown
     * all run on the main thread.
     */
    val navigationState by lazy(LazyThreadSafetyMode.NONE) {
        @Suppress("DEPRECATION")
        intent?.getParcelableExtra<ReminderAlarmPageNavigation>(ReminderAlarmPageNavigation::class.java.name)
    }

    val viewModel: ReminderAlarmPageViewModel by ViewModelLazy(ReminderAlarmPageViewModel::class, ReminderAlarmStoreProvider(this, 0) as () -> ViewModelStore, ReminderAlarmViewModelFactory2(this) as () -> ViewModelProvider.Factory, ReminderAlarmStoreProvider(this, 1) as () -> CreationExtras)

    val notificationType = "full_screen"

    @Composable
    override fun composeThemed() {
        // The force-unwrap relies on onCreate returning before showComposeContent whenever
        // navigationState is null.
        val isDailyBlessing =
            when (navigationState!!.detail) {
                is ReminderAlarmDetail.SyveTia -> false
                is ReminderAlarmDetail.DailyBlessing -> true
            }
        AlarmScreen(isDailyBlessing)
    }

    fun isFullScreen(): Boolean = true

    fun isEdgeToEdge(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {

        // Keeps the display on for as long as the alarm window is shown.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // API 27 and up use the activity methods; older versions fall back to the deprecated
        // window flags, which also dismiss the keyguard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {

            @Suppress("DEPRECATION")
            window?.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
            )
        }
        super.onCreate(savedInstanceState)
        val nav = navigationState
        // A missing or unreadable extra leaves nothing to show, so the page closes before any
        // reporting or tracking.
        if (nav == null) {
            finish()
            return
        }

        showComposeContent { Content() }
        // Consumes back presses.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })
        // Runs on every onCreate, so a recreated activity reports the same analytics again.
        DependencyResolver(ModuleBinding::class.java).resolve().report(nav.messagingAnalytics)
        // Tracking name of the message: SyveTia with Morning gives morning_alarm, with Night gives
        // night_alarm, and DailyBlessing gives db_alarm.
        val messageName =
            when (val detail = nav.detail) {
                is ReminderAlarmDetail.SyveTia ->
                    when (detail.almeViaType) {
                        PrayerType.Morning -> "morning_alarm"
                        PrayerType.Night -> "night_alarm"
                    }
                is ReminderAlarmDetail.DailyBlessing -> "db_alarm"
            }
        val type = notificationType

        when (nav.action) {
            // runCatching keeps a failure in the tracking SDK from crashing the alarm page.
            ReminderAlarmAction.Clicked -> runCatching {

                SensorsDataAPI.sharedInstance().track(
                    "NotificationClick",
                    JSONObject().apply {
                        putOptionalString("notification_type", type)
                        putOptionalString("message_name", messageName)
                    },
                )
            }

            ReminderAlarmAction.Displayed -> {}
        }
        // Sent for both actions, so a Clicked launch produces two events, NotificationClick then
        // NotificationShow.
        runCatching {

            SensorsDataAPI.sharedInstance().track(
                "NotificationShow",
                JSONObject().apply {
                    putOptionalString("notification_type", type)
                    putOptionalString("message_name", messageName)
                },
            )
        }
        // The block reruns on each resume, and startLoading returns at once while the previous
        // load is still active.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                startLoading()
            }
        }
        // The view model's events (the back icon) dismiss the alarm.
        lifecycleScope.launch { ReminderAlarmLoader(this@ReminderAlarmActivity, null, 0).invoke(this) }
    }

    /** The alarm page: the view model's state, whose button opens the reminder's page (the first commit's body, ReminderAlarmComposable). */
    @Composable
    fun Content() {
        ReminderAlarmComposable(this).invoke(currentComposer, 0)
    }

    /** Tracks the button click, opens the reminder's page and dismisses the alarm. */
    fun onClickPrayNow() {
        lifecycleScope.launch { ReminderAlarmNavigator(this@ReminderAlarmActivity, null).invoke(this) }
    }

    companion object {
        /** The Compose compiler's stability flags of this class. */
        @JvmField
        val stability = 0

        /**
         * Static forwarders to the instance methods of the same names.
         */
        @JvmStatic
        fun alarmButtonName(activity: ReminderAlarmActivity, navigation: ReminderAlarmPageNavigation): String =
            activity.alarmButtonName(navigation)

        @JvmStatic
        fun dismissAlarm(activity: ReminderAlarmActivity) = activity.dismissAlarm()

        @JvmStatic
        fun startLoading(activity: ReminderAlarmActivity) = activity.startLoading()
    }

    /**
     * Same mapping as messageName with a _button suffix, for example a Night SyveTia gives
     * night_alarm_button.
     */
    fun alarmButtonName(navigation: ReminderAlarmPageNavigation): String =
        when (val detail = navigation.detail) {
            is ReminderAlarmDetail.SyveTia ->
                when (detail.almeViaType) {
                    PrayerType.Morning -> "morning_alarm_button"
                    PrayerType.Night -> "night_alarm_button"
                }
            is ReminderAlarmDetail.DailyBlessing -> "db_alarm_button"
        }

    fun startLoading() {
        // Does not restart while a previous load is still running.
        val existing = loadJob
        // A job that has finished or been cancelled counts as completed and allows a new launch;
        // only an active job blocks it.
        if (existing != null && !existing.isCompleted) return
        // Launched in lifecycleScope rather than inside the repeatOnLifecycle block, so leaving
        // RESUMED does not cancel it; it lives until the activity is destroyed.
        loadJob =
            lifecycleScope.launch {
                val loaded = navigationState ?: return@launch
                viewModel.loadIfNeeded(loaded)
            }
    }

    fun dismissAlarm() {
        // With no navigation the id becomes -1, so no notification is cancelled, but the page
        // still closes.
        val id = navigationState?.notificationId ?: -1
        if (id >= 0) {
            (getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
                ?.cancel(id)
        }
        finish()
    }
}

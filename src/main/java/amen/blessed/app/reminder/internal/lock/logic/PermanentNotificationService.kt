/*
 * Runs a foreground service that keeps a custom permanent notification, showing today's streak and
 * daily blessing state with three tap targets. onCreate registers a receiver that is not exported,
 * for screen off and for three refresh actions, and launches the resume job. Each onStartCommand
 * posts the notification from the stored data, launches the daily job unless one is still running,
 * and always restarts the refresh job. All three jobs run on the app-wide coroutine scope, so
 * onDestroy must cancel them explicitly.
 */
package amen.blessed.app.reminder.internal.lock.logic

import amen.blessed.app.R
import amen.blessed.app.reminder.internal.lock.LockScreenActivity
import amen.blessed.app.reminder.internal.lock.PermanentNotificationNavigationActivity
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import notifications.NotificationPoster as NotificationBuilder
import app.coroutine.SwitchingSuspendLambda
import app.verse.unlock.EmojiMoods
import com.facebook.internal.u2bf_2
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import app.launch.AppCoroutineScope.INSTANCE as AppCoroutineScope
import app.launch.AppPreferences
import di.DependencyResolver
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.lock.screen.NotificationAction
import app.lock.screen.PermanentNotificationStarter
import app.model.NotificationChannelType
import app.model.PermanentNotificationData
import notice.ConversationPinAction
import notice.CoroutineLauncher
import notification.PermanentNotificationSource
import verse.DailyVerseStore

class PermanentNotificationService : Service() {
    /**
     * Replaced on every onStartCommand: the previous refresh is cancelled first.
     */
    var refreshJob: Job? = null
    /**
     * Only relaunched when there is none, or the last one has completed.
     */
    var dailyJob: Job? = null
    /**
     * Launched in onCreate and relaunched on each process resume broadcast.
     */
    var resumeJob: Job? = null

    val notifyMode = NotificationChannelType.permanentNotification
    /**
     * Created on first use, which is the local refresh path that posts the rebuilt notification.
     */
    val lazyBuilder by lazy {
        NotificationBuilder(this)
    }

    val dailyBlessingStore: EmojiMoods =
        DependencyResolver(EmojiMoods::class.java).get()
    val streakStore: PermanentNotificationSource =
        DependencyResolver(PermanentNotificationSource::class.java).get()
    val syveTiaStore: DailyVerseStore =
        DependencyResolver(DailyVerseStore::class.java).get()

    val screenReceiver = u2bf_2(this, 7)

    override fun onCreate() {
        super.onCreate()
        syveTiaStore.register(notifyMode)
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
        intentFilter.addAction("permanent.notification.refresh")
        intentFilter.addAction("permanent.notification.refresh.local")
        intentFilter.addAction("permanent.notification.process.resume")
        // 4 = RECEIVER_NOT_EXPORTED
        ContextCompat.registerReceiver(this, screenReceiver, intentFilter, 4)
        if (resumeJob?.isCompleted == false) {
            return
        }
        resumeJob = AppCoroutineScope.launch(block = PermanentNotificationStarter(this@PermanentNotificationService, null, 0))
    }

    override fun onDestroy() {
        refreshJob?.cancel()
        refreshJob = null
        dailyJob?.cancel()
        dailyJob = null
        resumeJob?.cancel()
        resumeJob = null
        // Pairs with the registration in onCreate.
        unregisterReceiver(screenReceiver)
        // 1 is STOP_FOREGROUND_REMOVE, so the permanent notification is removed together with the
        // service.
        stopForeground(1)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId)
        // The stored data may be null, and buildNotification then falls back to its default
        // values.
        val data = AppPreferences.permanentNotificationData
        val buildNotification = buildNotification(data)
        // Foreground service type 1 (data sync) is only passed from API 29 on
        CoroutineLauncher.startForeground(
            this,
            20250913,
            buildNotification,
            if (Build.VERSION.SDK_INT >= 29) 1 else 0
        )
        // The check keeps repeated start commands from stacking parallel daily jobs.
        if (dailyJob == null || dailyJob?.isCompleted == true) {
            dailyJob = AppCoroutineScope.launch(block = PermanentNotificationStarter(this@PermanentNotificationService, null, 1))
        }
        if (refreshJob != null) {
            refreshJob?.cancel()
            refreshJob = null
        }
        refreshJob = AppCoroutineScope.launch(block = PermanentNotificationStarter(this@PermanentNotificationService, null, 2))
        // START_NOT_STICKY
        return 2
    }

    /**
     * Called when the foreground service's time limit for its type runs out. stopSelf leads to
     * onDestroy, which cancels the jobs and removes the notification.
     */
    override fun onTimeout(
        startId: Int,
        fgsType: Int
    ) {
        super.onTimeout(startId, fgsType)
        stopSelf()
    }

    /**
     * Every PendingIntent uses request code 0 and the same target activity. Intent matching
     * ignores extras, so the action name set below is what keeps Streak, DailyBlessing, PrayNow
     * and Startup as four separate PendingIntents. Without it, FLAG_UPDATE_CURRENT would overwrite
     * one shared extra.
     */
    fun createPendingIntent(action: NotificationAction): PendingIntent {
        val intent =
            Intent(this, PermanentNotificationNavigationActivity::class.java).apply {
                this.action = action.name
                // FLAG_ACTIVITY_NEW_TASK
                addFlags(268435456)
                putExtra(
                    PermanentNotificationPageNavigation::class.java.name,
                    PermanentNotificationPageNavigation(action)
                )
            }
        // 201326592 = FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        PushAutoTrackHelper.hookIntentGetActivity(
            this,
            0,
            intent,
            201326592
        )
        // The intent and the PendingIntent are both passed to the tracking hooks with the same
        // arguments as the real call.
        val activity = PendingIntent.getActivity(this, 0, intent, 201326592)
        PushAutoTrackHelper.hookPendingIntentGetActivity(
            activity,
            this,
            0,
            intent,
            201326592
        )
        return activity
    }

    /**
     * Null data shows a streak that is not clocked in, 0 days and the default feel icon. For
     * example, clocked in with 5 days shows ic_notify_streak and the text from d_days with 5.
     */
    fun buildNotification(data: PermanentNotificationData?): Notification {
        val streakToday = data?.streakTodayClockedIn ?: false
        val streakDays = data?.streakDays ?: 0L
        // The blessing emoji is only looked up once the blessing is completed. A missing answer is
        // passed as an empty string, and a null result falls back to ic_notify_feel.
        val emojiResId = if (data?.dailyBlessingCompleted == true) {
            val blessingOption1Answer = data.dailyBlessingOption1Answer ?: ""
            dailyBlessingStore.getEmojiResId(blessingOption1Answer)
        } else {
            null
        }
        val remoteViews =
            RemoteViews(packageName, R.layout.layout_permanent_notification).apply {
                val imageRes: Int
                val colorRes: Int
                if (streakToday) {
                    imageRes = R.drawable.ic_notify_streak
                    colorRes = R.color.color_fffe801a
                } else {
                    imageRes = R.drawable.ic_notify_streak_no
                    colorRes = R.color.color_998c7b6e
                }
                setImageViewResource(R.id.ivStreakState, imageRes)
                setTextColor(R.id.tvStreak, getColor(colorRes))
                setTextViewText(R.id.tvStreak, getString(R.string.d_days, streakDays))
                setImageViewResource(
                    R.id.ivDailyBlessing,
                    emojiResId ?: R.drawable.ic_notify_feel
                )
                setOnClickPendingIntent(
                    R.id.rootStreak,
                    createPendingIntent(NotificationAction.Streak)
                )
                setOnClickPendingIntent(
                    R.id.rootDailyBlessing,
                    createPendingIntent(NotificationAction.DailyBlessing)
                )
                setOnClickPendingIntent(
                    R.id.rootSyveTia,
                    createPendingIntent(NotificationAction.PrayNow)
                )
            }
        // The same RemoteViews serves as both the collapsed and the expanded layout. A tap outside
        // the three regions sends the Startup action.
        val createNotification =
            syveTiaStore.channelFor(notifyMode).apply {
                contentView = remoteViews
                bigContentView = remoteViews
                addAction(ConversationPinAction())
                contentIntent = createPendingIntent(NotificationAction.Startup)
            }.build()
        return createNotification
    }

    /**
     * What the receiver registered in onCreate does with each action: the screen turning off shows
     * the lock screen verse (when it is turned on and the app may draw over other apps), a refresh
     * reloads the notification's data, a local refresh redraws it from the stored data, and the
     * app coming back to the foreground starts the service's time limit again.
     */
    fun onBroadcast(action: String?) {
        when (action) {
            Intent.ACTION_SCREEN_OFF -> {
                // This PermanentNotificationSource is the reminderapi type, not the notification
                // one held in streakStore.
                val lockScreenVerse = DependencyResolver(reminderapi.PermanentNotificationSource::class.java).get()
                if (lockScreenVerse.isFeatureEnabled() && Settings.canDrawOverlays(this)) {
                    // A service has no task of its own, so starting an activity from here needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    startActivity(Intent(this, LockScreenActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
            // The first commit's refresh (SwitchingSuspendLambda's last case): the running reload is
            // cancelled and a new one launched.
            "permanent.notification.refresh" -> SwitchingSuspendLambda(this, null, 29).invokeSuspend(Result.success(Unit))
            "permanent.notification.refresh.local" ->
                lazyBuilder.post(buildNotification(AppPreferences.permanentNotificationData), 20250913)
            "permanent.notification.process.resume" -> {
                // The running resume job is cancelled before the new one is launched, so only one
                // is active.
                resumeJob?.cancel()
                resumeJob = AppCoroutineScope.launch(block = PermanentNotificationStarter(this@PermanentNotificationService, null, 0))
            }
        }
    }
}

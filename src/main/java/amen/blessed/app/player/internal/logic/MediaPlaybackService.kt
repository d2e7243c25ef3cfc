/*
 * Runs media playback as a Media3 session service. onCreate builds a notification provider, the
 * player, a launcher PendingIntent for StartupActivity and a MediaSession tied to that player and
 * sessionCallback, and onGetSession then hands that session to connecting controllers.
 * onTaskRemoved and onDestroy both tear playback down through stopPlayback. onDestroy also cancels
 * progressTask, detaches playbackHelper and releases the session. setPlayerState writes 0 to a
 * shared preference at both creation and destruction.
 */
package amen.blessed.app.player.internal.logic

import amen.blessed.app.R
import amen.blessed.app.startup.internal.StartupActivity
import app.analytics2.CrashlyticsHolder
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import builder.PlayerBuilders
import app.ads.adapter.ChatViewModel2 as MediaPlayerCallback
import collect.ArrayBackedList
import mediautil.Checks
import common.HandlerUtil
import mediautil.NotificationProviderBuilder
import common.ProviderUpdate
import di.DependencyResolver
import kotlinx.coroutines.Job
import loader.SessionLoader
import androidx.media3.common.Player
import launch.StartupNavigator as AppNavigator
import playback.PlaybackHelper
import app.launch.AppPreferences
import prefs.NotificationIdProvider as NotificationIdSource
import session.MediaSession
import androidx.media3.session.MediaSession.ControllerInfo
import androidx.media3.session.MediaSessionService
import mediasession.ActivityChecks as SessionUtil
import mediasession.mainHandler

@SuppressLint("UnsafeOptInUsageError")
internal class MediaPlaybackService : MediaSessionService() {
    /**
     * Assigned in onCreate; because it is lateinit, calling stopPlayback before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var player: Player
    private var mediaSession: MediaSession? = null
    /**
     * When set, onDestroy removes its listener from its player and calls unregister only if
     * isRegistered is true.
     */
    var playbackHelper: PlaybackHelper? = null
    var progressTask: Job? = null

    /**
     * It overrides nothing, so it reacts to no events; onCreate adds it and stopPlayback removes
     * it.
     */
    private val playerListener = object : Player.Listener {}

    private val sessionCallback = MediaPlayerCallback(this)

    override fun onCreate() {
        super.onCreate()

        logEvent("onCreate")

        // The provider is built before the player and session exist, then handed with this service
        // to ProviderUpdate on mainHandler.
        val notificationProvider = NotificationProviderBuilder(this, 1)
            .apply {
                channelId = "MediaPlayer"
                notificationIdProvider = NotificationIdSource(23)
                channelNameResourceId = R.string.media_player_notification_channel_name
            }
            .build()
        HandlerUtil.postOrRun(mainHandler, ProviderUpdate(26, this, notificationProvider))

        player = PlayerBuilders.from(this).build().also {
            it.addListener(playerListener)
        }

        // Fails fast when no navigator is registered.
        DependencyResolver(AppNavigator::class.java).resolve() as AppNavigator
        // A main/launcher intent for StartupActivity with request code 0, so FLAG_UPDATE_CURRENT
        // updates an existing matching PendingIntent instead of creating a second one.
        val sessionActivity: PendingIntent = PendingIntent
            .getActivity(
                applicationContext,
                0,
                Intent.makeMainActivity(ComponentName(applicationContext, StartupActivity::class.java)),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )

        val tokenExtras = Bundle()
        val sessionExtras = Bundle()
        // From API 31 on, the session activity has to be an activity PendingIntent.
        if (Build.VERSION.SDK_INT >= 31) {
            Checks.checkArgument(SessionUtil.isActivity(sessionActivity))
        }
        mediaSession = MediaSession(
            this@MediaPlaybackService,
            "MediaPlaybackService",
            player,
            sessionActivity,
            ArrayBackedList.EMPTY,
            ArrayBackedList.EMPTY,
            ArrayBackedList.EMPTY,
            sessionCallback,
            tokenExtras,
            sessionExtras,
            SessionLoader(10),
        )

        // Writes 0 to AppPreferences.mediaScheduledShutdownMinute, and onDestroy writes 0 again,
        // so each service lifetime starts and ends at 0.
        setPlayerState(0)
    }

    override fun onDestroy() {
        logEvent("onDestroy")

        // The task is cancelled before the player below is released.
        progressTask?.cancel(null)
        progressTask = null

        setPlayerState(0)

        stopPlayback()

        playbackHelper?.let {
            it.player.removeListener(it.listener)
            if (it.isRegistered) {
                it.unregister()
            }
        }
        playbackHelper = null

        // Released after the player and helper, then set to null so onGetSession returns null from
        // here on.
        mediaSession?.release()
        mediaSession = null

        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)

        logEvent("onTaskRemoved")

        // Removing the task stops and releases the player, but the session stays until onDestroy.
        stopPlayback()
    }

    override fun onGetSession(controllerInfo: ControllerInfo): MediaSession? {
        logEvent("onGetSession , packageName:" + controllerInfo.packageName + " mediaSession: " + mediaSession)
        // Controllers reporting the package name android.media.session.MediaController get null
        // and are refused. Every other caller gets mediaSession, which is null before onCreate and
        // after onDestroy.
        return when (controllerInfo.packageName) {
            "android.media.session.MediaController" -> null
            else -> mediaSession
        }
    }

    /** Sets the media notification provider (protected in the base service) for [ProviderUpdate]. */
    fun useNotificationProvider(provider: androidx.media3.session.MediaNotification.Provider) =
        setMediaNotificationProvider(provider)

    /**
     * Prefixes the runtime class's simple name, for example "MediaPlaybackService, onCreate", and
     * passes the result to CrashlyticsHolder.crashlytics.log.
     */
    fun logEvent(message: String) {
        (this::class.java.simpleName + ", " + message).let(CrashlyticsHolder.crashlytics::log)
    }

    /**
     * The listener is removed first so it gets no callbacks from clearing and stopping. Clear,
     * stop, release and shutDown then run in that order.
     */
    fun stopPlayback() {
        player.removeListener(playerListener)
        player.clearMediaItems()
        player.stop()
        player.release()
        shutDown()
    }

    companion object {
        const val notificationId: Int = 0

        fun setPlayerState(value: Int) {
            AppPreferences.mediaScheduledShutdownMinute = value
        }
    }
}

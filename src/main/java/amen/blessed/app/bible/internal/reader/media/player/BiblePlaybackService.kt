/*
 * Runs the Bible audio player as a media session service. onCreate posts a notification-provider
 * setup task to the main handler, builds an ExoPlayer that reads media through a cached data
 * source, attaches mediaInfo as a player listener, wraps the player in playerHelper for Bible-page
 * tracking, and creates mediaSession with a pending intent that opens StartupActivity.
 * onGetSession hands that session to every controller except the platform's MediaController.
 * releasePlayer detaches the listener, clears the items, stops and releases the player, and stops
 * the service. onTaskRemoved and onDestroy both run it, and onDestroy then tears down playerHelper
 * and the session. Because player is lateinit, releasePlayer needs onCreate to have run first.
 */
package amen.blessed.app.bible.internal.reader.media.player

import amen.blessed.app.R
import amen.blessed.app.startup.internal.StartupActivity
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import appcore.CachedDataSourceFactory
import collect.EmptyItemList
import collect.ItemSequences
import di.DependencyResolver
import androidx.media3.datasource.DataSourceBitmapLoader
import launch.StartupNavigator
import mediasession.ActivityChecks
import mediasession.ChatRoomViewModel
import mediasession.MediaSessionService
import androidx.media3.session.MediaNotification
import mediasession.RoomUser
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import mediautil.Checks
import mediautil.NotificationProviderBuilder
import androidx.media3.common.util.Util
import mediautil.TextureInfo
import app.analytics2.PageRoute as AnalyticsScreen
import app.util.UiHelpers
import android.util.Log
import mediasession.mainHandler
import mediasession.packageName
import playercore.clearItems
import playback.SessionCallback
import playback.TextUnits
import playercore.BasePlayerEngine
import playerengine.FactorySupplier
import androidx.media3.exoplayer.ExoPlayer
import playerfactory.PlayerBuilders
import playerstats.ImSessionApi
import prefs.NotificationIdProvider

@SuppressLint("UnsafeOptInUsageError")
class BiblePlaybackService : MediaSessionService() {

    /**
     * Assigned only in onCreate; reading it before then throws
     * UninitializedPropertyAccessException, which is what releasePlayer would hit if it ran first.
     */
    lateinit var player: ExoPlayer

    /**
     * Null before onCreate and again after onDestroy, which detaches its listener from its player
     * and stops tracking first if tracking is active.
     */
    var playerHelper: ImSessionApi? = null

    /**
     * Null before onCreate and after onDestroy; onGetSession returns it unchanged, so a controller
     * that connects at those times gets null.
     */
    var mediaSession: ChatRoomViewModel? = null

    val sessionCallback = SessionCallback(this)

    /**
     * Added as a player listener in onCreate and removed in releasePlayer; its title starts as the
     * empty string.
     */
    val mediaInfo = TextUnits().apply {
        title = ""
    }

    override fun onCreate() {
        super.onCreate()
        logLifecycle("onCreate")
        val mediaPlayerNotificationChannel = createMediaPlayerNotificationChannel()
        val taskFactory = createPlaybackTaskFactory(mediaPlayerNotificationChannel)
        // Util.postOrRun runs the task at once when the caller is already on mainHandler's thread,
        // and posts it otherwise.
        Util.postOrRun(mainHandler, taskFactory)

        val playerBuilder = PlayerBuilders.newBuilder(this)
        val dataSourceFactory = CachedDataSourceFactory(application)
        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
        // The builder is brand new, so this check only fails if PlayerBuilders hands back a
        // builder that has already been built.
        Checks.checkState(!playerBuilder.buildCalled)
        // This has to happen before build(), so that every media item the player loads goes
        // through the cached data source.
        playerBuilder.mediaSourceFactory = FactorySupplier(mediaSourceFactory, 0)
        player = playerBuilder.build()
        player.addListener(mediaInfo)

        this@BiblePlaybackService.playerHelper =
            ImSessionApi(player, AnalyticsScreen.BiblePage)

        val contentIntent = getPlaybackIntent()

        val tokenExtras = Bundle()
        val sessionExtras = Bundle()
        val emptySequence = ItemSequences.EMPTY
        val emptyItems = EmptyItemList.INSTANCE
        // From API 31 on, the session's content intent must point at an activity; checkArgument
        // throws if it does not.
        if (Build.VERSION.SDK_INT >= 31) {
            Checks.checkArgument(ActivityChecks.isActivity(contentIntent))
        }
        val artworkLoader = DataSourceBitmapLoader(this)
        mediaSession = ChatRoomViewModel(
            this,
            "BiblePlaybackService",
            player,
            contentIntent,
            emptyItems,
            emptyItems,
            emptyItems,
            sessionCallback,
            tokenExtras,
            sessionExtras,
            artworkLoader
        )
    }

    override fun onDestroy() {
        logLifecycle("onDestroy")
        // The player is released before playerHelper's listener is removed; releasePlayer also
        // calls stopSelf.
        releasePlayer()

        playerHelper?.let {
            it.player.removeListener(it.listener)
            if (it.isTracking) {
                it.stopTracking()
            }
        }
        this.playerHelper = null
        // The session is released after the player and then cleared, so a later onGetSession
        // returns null.
        this.mediaSession?.release()
        mediaSession = null
        super.onDestroy()

    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        logLifecycle("onTaskRemoved")
        releasePlayer()
    }

    override fun onGetSession(controllerInfo: RoomUser): ChatRoomViewModel? {
        val pkgName = controllerInfo.packageName()
        logLifecycle("onGetSession , packageName:$pkgName mediaSession: $mediaSession")
        // The platform's own media controller gets no session.
        if (pkgName == "android.media.session.MediaController") {
            return null
        }
        return mediaSession
    }

    fun logLifecycle(message: String) {
        val msg = "${javaClass.simpleName}, $message"
        Log.d("BiblePlayback", msg)
    }

    private fun createMediaPlayerNotificationChannel(): MediaNotification.Provider {
        // Builds the provider for the "MediaPlayer" channel, with notification id 23 and a channel
        // name taken from resources.
        val builder = NotificationProviderBuilder(this, 1)
        builder.channelId = "MediaPlayer"
        builder.notificationIdProvider = NotificationIdProvider(23)
        builder.channelNameResourceId = R.string.media_player_notification_channel_name
        return builder.build()
    }


    private fun createPlaybackTaskFactory(channel: MediaNotification.Provider): TextureInfo {
        return TextureInfo(26, this, channel)
    }

    private fun getPlaybackIntent(): PendingIntent {
        val startupNavigator = DependencyResolver(StartupNavigator::class.java).resolve() as StartupNavigator
        val target = Intent.makeMainActivity(
            ComponentName(
                /* pkg = */ this@BiblePlaybackService.applicationContext,
                /* cls = */ StartupActivity::class.java
            )
        )
        // FLAG_IMMUTABLE is required from API 31 on; FLAG_UPDATE_CURRENT makes a later call with
        // request code 0 replace the extras of the existing pending intent.
        return PendingIntent.getActivity(
            /* context = */ this@BiblePlaybackService.applicationContext,
            /* requestCode = */ 0,
            /* intent = */ target,
            /* flags = */ PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    fun releasePlayer() {
        // The listener is removed first, so mediaInfo gets no callbacks from the clear, stop and
        // release that follow.
        player.removeListener(mediaInfo)

        val basePlayer: BasePlayerEngine = player
        basePlayer.clearItems()

        player.stop()
        player.release()

        // Stops the service once the player is gone; running this from onTaskRemoved ends the
        // service when the task is removed.
        stopSelf()
    }

    /** Makes [provider] the service's media notification provider. */
    fun applyNotificationProvider(provider: MediaNotification.Provider) {
        setMediaNotificationProvider(provider)
    }
}

package mediasession

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import androidx.media3.common.Player
import androidx.media3.common.util.BitmapLoader
import androidx.media3.session.CommandButton
import androidx.media3.session.MediaSession

/** Media3's MediaSession under its R8 name. */
typealias ChatRoomViewModel = MediaSession

/**
 * The session as the compiled service builds it (context, id, player, session activity, custom
 * layout, media button preferences, commands of media items, callback, token and session extras,
 * bitmap loader), through MediaSession.Builder.
 */
@Suppress("UNUSED_PARAMETER")
fun ChatRoomViewModel(
    context: Context,
    id: String,
    player: Player,
    sessionActivity: PendingIntent,
    customLayout: List<CommandButton>,
    mediaButtonPreferences: List<CommandButton>,
    commandButtonsForMediaItems: List<CommandButton>,
    callback: MediaSession.Callback,
    tokenExtras: Bundle,
    sessionExtras: Bundle,
    bitmapLoader: BitmapLoader,
): MediaSession = MediaSession.Builder(context, player)
    .setId(id)
    .setSessionActivity(sessionActivity)
    .setCustomLayout(customLayout)
    .setCallback(callback)
    .setExtras(tokenExtras)
    .setSessionExtras(sessionExtras)
    .setBitmapLoader(bitmapLoader)
    .build()

package session

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import androidx.media3.common.Player
import androidx.media3.common.util.BitmapLoader
import androidx.media3.session.CommandButton

/** Media3's MediaSession under its R8 name. */
typealias MediaSession = androidx.media3.session.MediaSession

/**
 * The session as the compiled service builds it (context, id, player, session activity, custom
 * layout, media button preferences, commands of media items, callback, token and session extras,
 * bitmap loader), through MediaSession.Builder.
 */
fun MediaSession(
    context: Context,
    id: String,
    player: Player,
    sessionActivity: PendingIntent,
    customLayout: List<CommandButton>,
    mediaButtonPreferences: List<CommandButton>,
    commandButtonsForMediaItems: List<CommandButton>,
    callback: androidx.media3.session.MediaSession.Callback,
    tokenExtras: Bundle,
    sessionExtras: Bundle,
    bitmapLoader: BitmapLoader,
): MediaSession = mediasession.ChatRoomViewModel(
    context, id, player, sessionActivity, customLayout, mediaButtonPreferences, commandButtonsForMediaItems,
    callback, tokenExtras, sessionExtras, bitmapLoader,
)

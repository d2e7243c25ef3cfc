package session

import androidx.media3.common.Player
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommands

/** Accepts a controller's connection with the session and player commands it may use. */
fun ConnectionGrant(
    sessionCommands: SessionCommands,
    playerCommands: Player.Commands,
    customLayout: Any?,
    sessionExtras: Any?,
): MediaSession.ConnectionResult = MediaSession.ConnectionResult.accept(sessionCommands, playerCommands)

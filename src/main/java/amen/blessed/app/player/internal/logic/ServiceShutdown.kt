package amen.blessed.app.player.internal.logic

import androidx.media3.session.MediaSessionService

/** Stops the service once its player is released. */
internal fun MediaSessionService.shutDown() = stopSelf()

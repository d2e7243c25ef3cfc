package app.ads.adapter

import androidx.media3.session.MediaSession

/** A media controller as the service's log names it: its package and uid. */
fun MediaSession.ControllerInfo.describe(): String = "$packageName (uid $uid)"

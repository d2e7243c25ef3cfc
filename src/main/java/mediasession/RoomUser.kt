package mediasession

import androidx.media3.session.MediaSession

/** Media3's session controller info under its R8 name. */
typealias RoomUser = MediaSession.ControllerInfo

/** The controller's package name. */
fun MediaSession.ControllerInfo.packageName(): String = packageName

package media

/** Media3's Player under its R8 name. */
typealias Player = androidx.media3.common.Player

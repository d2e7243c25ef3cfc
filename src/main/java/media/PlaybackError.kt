package media

/** Media3's PlaybackException under its R8 name. */
typealias PlaybackError = androidx.media3.common.PlaybackException

package playerengine

/** Media3's ExoPlayer under its R8 name. */
typealias PlayerEngine = androidx.media3.exoplayer.ExoPlayer

package u1d54u2c8

/** Media3's MediaItem under its R8 name. */
typealias u2bdu2bd_2 = androidx.media3.common.MediaItem

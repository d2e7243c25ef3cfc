package app.player

/** The player of a guided prayer's spoken text (an ExoPlayer), as the prayer page keeps it. */
typealias AudioPlayer = androidx.media3.common.Player

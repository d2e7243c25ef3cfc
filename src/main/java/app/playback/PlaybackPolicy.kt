package app.playback

/** The service that tells whether premium plan sessions may be played; app.gate.PlaybackGate implements it. */
interface PlaybackPolicy

package app.player.control

/** The play button of the players and the mini player: what tapping it does next. */
enum class PlayerButton {
    /** Playing: the button pauses. */
    Playing,

    /** Paused, ended or idle: the button plays. */
    Paused,

    /** Playback was asked for and has not started yet. */
    Loading,
}

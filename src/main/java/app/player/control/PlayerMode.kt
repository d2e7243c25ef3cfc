package app.player.control

/** What the shared player plays: a verse's audio or a premium plan's sessions. */
enum class PlayerMode {
    Verse,
    Plan,
}

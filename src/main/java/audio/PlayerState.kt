package audio

/** What the bible audio player is doing, as its play button shows it. */
enum class PlayerState {
    Playing,
    Paused,
    Buffering,
}

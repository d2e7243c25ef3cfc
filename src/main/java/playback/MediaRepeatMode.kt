package playback

/** The bible audio player's repeat modes and their stored codes: the list once, the list over and over, one chapter over and over. */
enum class MediaRepeatMode(val code: Int) {
    OrderPlay(0),
    ListCycle(1),
    SingleCycle(2),
}

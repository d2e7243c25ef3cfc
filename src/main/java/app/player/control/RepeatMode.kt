package app.player.control

/**
 * How the plan player goes on after a session: [code] is the value stored in the media
 * preference (AppPreferences.mediaPreference.repeatMode).
 */
enum class RepeatMode(@JvmField val code: Int) {
    OrderPlay(1),
    SingleCycle(2),
    ListCycle(3),
    ShufflePlay(4);

    companion object {
        @JvmField
        val ALL: List<RepeatMode> = entries.toList()
    }
}

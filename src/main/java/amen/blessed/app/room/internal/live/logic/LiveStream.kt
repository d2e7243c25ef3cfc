package amen.blessed.app.room.internal.live.logic

/** A live list's entry. */
sealed class LiveStream {
    /** A room live now; tapping it hands its room id to [onClick]. */
    class Ongoing(
        val hostName: String,
        val description: String,
        val hostId: String,
        val memberCount: Int,
        val onClick: (String) -> Unit,
        val id: String,
        val title: String,
        val roomId: String,
        val cover: String,
        val category: String,
        val hostAvatar: String,
        val language: String,
    ) : LiveStream()
}

package app.player

/**
 * The devotional audio of the verse page that is open (a DRouter service): the page binds its
 * verse's audio when it loads and unbinds it when it closes.
 */
interface PlayerService {
    fun updateContent(audioUrl: String?, verseId: Long)

    fun unbind()
}

class PlayerServiceImpl : PlayerService {
    override fun updateContent(audioUrl: String?, verseId: Long) {
        PlayerServiceImpl.audioUrl = audioUrl
        PlayerServiceImpl.verseId = verseId
    }

    override fun unbind() {
        audioUrl = null
        verseId = 0L
    }

    companion object {
        /** The audio of the open verse page, null when none is bound. */
        @Volatile
        var audioUrl: String? = null

        @Volatile
        var verseId: Long = 0L
    }
}

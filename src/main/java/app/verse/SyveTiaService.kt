package app.verse

/**
 * The daily-verse service the Flutter page's completeAmen reaches through DependencyResolver: it
 * records that the verse [syveTiaId] was started.
 */
interface SyveTiaService {
    fun updateStartTime(onlineDate: String?, syveTiaId: Long)
}

/** Keeps the verse started last: its id, its online date (null where the caller has none) and when it started. */
class SyveTiaServiceImpl : SyveTiaService {
    override fun updateStartTime(onlineDate: String?, syveTiaId: Long) {
        startedOnlineDate = onlineDate
        startedId = syveTiaId
        startTimeMillis = System.currentTimeMillis()
    }

    companion object {
        @Volatile
        var startedOnlineDate: String? = null

        @Volatile
        var startedId: Long = 0L

        @Volatile
        var startTimeMillis: Long = 0L
    }
}

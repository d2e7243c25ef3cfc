package app.verse

/**
 * The daily-verse service the Flutter page's completeAmen reaches through DependencyResolver: it
 * records that the verse [syveTiaId] was started.
 */
interface SyveTiaService {
    fun updateStartTime(onlineDate: String?, syveTiaId: Long)
}

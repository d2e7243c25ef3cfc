package android.support.v4.media.session

/** A chapter named by a media id: its book ([id]) and chapter [number]. */
data class ChapterKey(val id: String, val number: Int)

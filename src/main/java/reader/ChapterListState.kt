package reader

import app.model.BibleVersion

/** The reader's chapter list: the version it is for and its items (null while they load). */
data class ChapterListState(val version: BibleVersion? = null, val chapters: List<*>? = null) {
    companion object {
        /** The compiled copy: a set bit of [mask] keeps that field (bit 0 the version, bit 1 the chapters). */
        @JvmStatic
        fun copyWith(state: ChapterListState, version: BibleVersion?, chapters: List<*>?, mask: Int): ChapterListState =
            state.copy(
                version = if (mask and 1 != 0) state.version else version,
                chapters = if (mask and 2 != 0) state.chapters else chapters,
            )
    }
}

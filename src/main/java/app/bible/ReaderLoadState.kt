package app.bible

/** Whether the reader is building the pages of a version. */
data class ReaderLoadState(val loading: Boolean)

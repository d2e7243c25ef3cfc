package app.bible

/** One-off events of the reader for its page. */
sealed interface BibleReaderEvent

/** Share [items], the verses selected when share was tapped. */
data class SelectedVerses(val items: List<BibleVerse>) : BibleReaderEvent

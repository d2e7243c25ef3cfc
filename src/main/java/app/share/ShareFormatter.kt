package app.share

import app.ads.adapter.BibleVerseDetail
import app.bible.BibleVerseRange

/** Texts made from selected verses for copying and for the AI chat. */
object ShareFormatter {
    /** The reference of [verses] ("John 3:16-18"). */
    fun formatCount(verses: List<BibleVerseDetail>): String = BibleVerseRange.formatDetails(verses)

    /** The AI chat question: [query], then the verses with their reference and [versionCode]. */
    fun buildChatQuery(query: String, versionCode: String, verses: List<BibleVerseDetail>): String = buildString {
        append(query)
        append("\n\n")
        verses.forEach { append(it.verse).append('\n') }
        append(BibleVerseRange.formatDetails(verses)).append(" (").append(versionCode).append(')')
    }
}

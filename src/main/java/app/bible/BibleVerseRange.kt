package app.bible

import app.ads.adapter.BibleVerseDetail

/** Verse references as the reader shows them: "Book chapter:verses", consecutive verses joined as runs. */
object BibleVerseRange {
    /**
     * [verseNos] lists the verses comma-separated ("16,17,18,20" gives "John 3:16-18,20"); when it
     * names none, [verseNo] alone. The book shows as its alias unless that is blank.
     */
    fun format(chapterNo: Int, verseNo: Int, bookNo: String, bookNoAlias: String, verseNos: String): String {
        val verses = verseNos.split(',').mapNotNull { it.trim().toIntOrNull() }.ifEmpty { listOf(verseNo) }
        return "${bookNoAlias.ifBlank { bookNo }} $chapterNo:${runs(verses)}"
    }

    /** The reference of the selected verses [details] (all of one chapter). */
    fun formatDetails(details: List<BibleVerseDetail>): String {
        val first = details.first()
        return format(first.chapterNo, first.verseNo, first.bookNo, first.bookNoAlias, details.joinToString(",") { it.verseNo.toString() })
    }

    /** "1,2,3,5" as "1-3,5". */
    private fun runs(verses: List<Int>): String {
        val sorted = verses.distinct().sorted()
        val parts = ArrayList<String>()
        var start = sorted.first()
        var end = start
        for (verse in sorted.drop(1)) {
            if (verse == end + 1) {
                end = verse
            } else {
                parts.add(if (start == end) "$start" else "$start-$end")
                start = verse
                end = verse
            }
        }
        parts.add(if (start == end) "$start" else "$start-$end")
        return parts.joinToString(",")
    }
}

package bible

/** A verse fetched from the server: its text and where it stands ([book] [chapter]:[verse]). */
data class BibleVerseResult(val content: String, val book: String, val chapter: Int, val verse: Int)

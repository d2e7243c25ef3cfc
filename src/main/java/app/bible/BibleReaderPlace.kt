/*
 * Holds one reader position: a book number as text, plus chapter and verse numbers.
 */
package app.bible

data class BibleReaderPlace(
	val bookNo : String,
	val chapterNo : Int,
	val verseNo : Int
)

/*
 * Holds one book's structure row, whose comma-joined chapter list is parsed on demand into sorted
 * integers. Equality and hashing use all four fields, including the raw joined string, so rows
 * listing the same chapters in a different order are unequal.
 */
package app.ads.adapter

class BibleStructure(
    val type: Int,
    val bookNo: String,
    val bookNoAlias: String,
    val chapterNoGroupConcat: String,
) {
    /**
     * Example: " 3, 1,x,2" gives [1, 2, 3], with blank and non-numeric pieces dropped; with mode
     * NONE, concurrent first reads may each compute the list.
     */
    val chapterNumbers by lazy(LazyThreadSafetyMode.NONE) {
        chapterNoGroupConcat.split(",").mapNotNull { it.trim().toIntOrNull() }.sorted()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BibleStructure) {
            return false
        }
        if (bookNo != other.bookNo) {
            return false
        }
        if (bookNoAlias != other.bookNoAlias) {
            return false
        }
        if (chapterNoGroupConcat != other.chapterNoGroupConcat) {
            return false
        }
        return type == other.type
    }

    override fun hashCode(): Int {
        var result = bookNo.hashCode()
        result = result * 31 + bookNoAlias.hashCode()
        result = result * 31 + chapterNoGroupConcat.hashCode()
        return result * 31 + type.hashCode()
    }

    override fun toString(): String {
        return "BibleStructure(bookNo=" + bookNo + ", bookNoAlias=" + bookNoAlias +
            ", chapterNoGroupConcat=" + chapterNoGroupConcat + ", type=" + type + ")"
    }
}

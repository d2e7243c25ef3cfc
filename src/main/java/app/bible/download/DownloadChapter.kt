/*
 * Describes one audio chapter for download: its book, number, size, download status, Bible version
 * and check flag. Identity rests on chapterNo, bookNo and bibleVersion alone, so copies that
 * differ only in status, size, alias or isCheck compare and hash as equal.
 */
package app.bible.download

import app.model.BibleVersion
import com.google.gson.annotations.SerializedName

data class DownloadChapter(
    @SerializedName("bookNo") val bookNo: String,
    @SerializedName("bookNoAlias") val bookNoAlias: String,
    @SerializedName("chapterNo") val chapterNo: String,
    @SerializedName("audioSize") val audioSize: Long,
    @SerializedName("downloadAudio") val downloadAudio: DownloadStatus,
    @SerializedName("bibleVersion") val bibleVersion: BibleVersion,
    @SerializedName("isCheck") var isCheck: Boolean,
) {
    // Two chapters are the same when chapter, book and version match.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as DownloadChapter
        return chapterNo == other.chapterNo && bookNo == other.bookNo && bibleVersion == other.bibleVersion
    }

    /**
     * Hashes the same three fields that equals compares, so chapters that are equal always get the
     * same hash in hash-based sets and maps. Each step multiplies the running result by 31 before
     * adding the next field.
     */
    override fun hashCode(): Int {
        var result = chapterNo.hashCode()
        result = 31 * result + bibleVersion.hashCode()
        result = 31 * result + bookNo.hashCode()
        return result
    }

    /**
     * chapterNo and audioSize have no parameter here and always come from chapter unchanged.
     * Example: mask 16 keeps downloadAudio, while a non-null bookNo with bit value 1 clear
     * replaces bookNo.
     */
    companion object {
        /**
         * copy as the compiled Java callers call it: a set bit of [mask] keeps that field
         * (0 bookNo, 1 bookNoAlias, 4 downloadAudio, 5 bibleVersion, 6 isCheck).
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            chapter: DownloadChapter,
            bookNo: String?,
            bookNoAlias: String?,
            downloadAudio: DownloadStatus?,
            bibleVersion: BibleVersion?,
            isCheck: Boolean,
            mask: Int,
        ): DownloadChapter = chapter.copy(
            bookNo = if (mask and 1 != 0 || bookNo == null) chapter.bookNo else bookNo,
            bookNoAlias = if (mask and 2 != 0 || bookNoAlias == null) chapter.bookNoAlias else bookNoAlias,
            downloadAudio = if (mask and 16 != 0 || downloadAudio == null) chapter.downloadAudio else downloadAudio,
            bibleVersion = if (mask and 32 != 0 || bibleVersion == null) chapter.bibleVersion else bibleVersion,
            isCheck = if (mask and 64 != 0) chapter.isCheck else isCheck,
        )
    }
}

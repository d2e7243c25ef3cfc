package app.bible.download

import com.google.gson.annotations.SerializedName

/**
 * Only isCheck is mutable, so the book's chapters and sizes stay fixed once built.
 */
data class DownloadBook(
    @SerializedName("bookNo") val bookNo: String,
    @SerializedName("bookNoAlias") val bookNoAlias: String,
    @SerializedName("audioChapterList") val audioChapterList: List<DownloadChapter>,
    @SerializedName("audioSize") val audioSize: Long,
    @SerializedName("show") val show: Boolean,
    @SerializedName("isCheck") var isCheck: Boolean,
) {
    companion object {
        /**
         * copy as the compiled Java callers call it: a set bit of [mask] keeps that field
         * (2 audioChapterList, 3 audioSize, 4 show, 5 isCheck; bookNo and alias are always kept).
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            book: DownloadBook,
            audioChapterList: List<DownloadChapter>?,
            audioSize: Long,
            show: Boolean,
            isCheck: Boolean,
            mask: Int,
        ): DownloadBook = book.copy(
            audioChapterList = if (mask and 4 != 0 || audioChapterList == null) book.audioChapterList else audioChapterList,
            audioSize = if (mask and 8 != 0) book.audioSize else audioSize,
            show = if (mask and 16 != 0) book.show else show,
            isCheck = if (mask and 32 != 0) book.isCheck else isCheck,
        )
    }
}

/*
 * Describes one testament row of the download list: its books, name, total audio size, show and
 * checked flags, and the callbacks for clicks and checks on the testament, its books and its
 * chapter radios. Gson reads each field under its declared name. The companion lets Java callers
 * copy a row while a bit mask picks which fields keep their current values.
 */
package app.bible.download

import com.google.gson.annotations.SerializedName

data class DownloadTestament(
    @field:SerializedName("audioBookList") val audioBookList: List<DownloadBook>,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("audioSize") val audioSize: Long,
    @field:SerializedName("show") val show: Boolean,
    @field:SerializedName("isCheck") val isCheck: Boolean,
    @field:SerializedName("onClickTestament") val onClickTestament: (String) -> Any?,
    @field:SerializedName("onCheckTestament") val onCheckTestament: (String) -> Any?,
    @field:SerializedName("onClickBook") val onClickBook: (DownloadClickBook) -> Any?,
    @field:SerializedName("onCheckBook") val onCheckBook: (DownloadClickBook) -> Any?,
    @field:SerializedName("onCheckRadio") val onCheckRadio: (DownloadClickChapter) -> Any?
) {
    /**
     * For example, mask 5 (bits 0 and 2) keeps audioBookList and audioSize from the testament,
     * while show and isCheck take the passed values. Bit 1 is never tested, and a null list also
     * keeps the old list.
     */
    companion object {
        /**
         * copy as the compiled Java callers call it: a set bit of [mask] keeps that field
         * (0 audioBookList, 2 audioSize, 3 show, 4 isCheck; the name and callbacks are always kept).
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            testament: DownloadTestament,
            audioBookList: List<DownloadBook>?,
            audioSize: Long,
            show: Boolean,
            isCheck: Boolean,
            mask: Int,
        ): DownloadTestament = testament.copy(
            audioBookList = if (mask and 1 != 0 || audioBookList == null) testament.audioBookList else audioBookList,
            audioSize = if (mask and 4 != 0) testament.audioSize else audioSize,
            show = if (mask and 8 != 0) testament.show else show,
            isCheck = if (mask and 16 != 0) testament.isCheck else isCheck,
        )
    }
}

package app.bible.detail

//用户圣经离线记录
data class BibleOfflineRecordDetail(
    @JvmField val id: Long,
    @JvmField val userId: Long,
    @JvmField val recordType: Int,
    @JvmField val recordAction: Int,
    @JvmField val bookNo: String,
    @JvmField val chapterNo: Int,
    @JvmField val verseNo: Int,
    @JvmField val verseNos: String,
    @JvmField val highlightColor: String,
    @JvmField val noteContent: String,
    @JvmField val timestamp: Long
)

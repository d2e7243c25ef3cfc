package app.bible.detail

//用户圣经离线记录
data class BibleOfflineRecordDetail(
    val id: Long,
    val userId: Long,
    val recordType: Int,
    val recordAction: Int,
    val bookNo: String,
    val chapterNo: Int,
    val verseNo: Int,
    val verseNos: String,
    val highlightColor: String,
    val noteContent: String,
    val timestamp: Long
)

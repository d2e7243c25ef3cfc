/*
 * A Bible verse with its version, book, chapter and verse, plus a reference label built once at
 * construction.
 */
package app.ui.state

import app.model.BibleVersion

data class CyriRenVerse(
    val bibleVersion: BibleVersion, //圣经版本
    val bookNo: String, //书名
    val bookNoAlias: String?, //书名别名
    val chapterNo: Int, //章
    val verseNo: Int, //节
    val verse: String,//经文
) {
    val reference: String //章节标签
    init {
        //书名别名为null或空白时用书名编码
        val verseName = if (bookNoAlias.isNullOrBlank()) bookNo else bookNoAlias
        val reference = "${verseName} ${chapterNo}:${verseNo}"
        // A blank alias falls back to bookNo, so the label reads "<book> <chapter>:<verse>
        // <version code>".
        this.reference = "$reference ${bibleVersion.code}"
    }
}

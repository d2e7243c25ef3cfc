package app.bible.download

import com.google.gson.annotations.SerializedName

/**
 * 版本聚合
 */
data class DownloadBibleAllVersion(
    @field:SerializedName("kjv")
    var kjv: DownloadBibleStructure,

    @field:SerializedName("niv")
    var niv: DownloadBibleStructure,

    @field:SerializedName("nlt")
    var nlt: DownloadBibleStructure,

    @field:SerializedName("hcsb")
    var hcsb: DownloadBibleStructure,

    @field:SerializedName("esv")
    var esv: DownloadBibleStructure,

    @field:SerializedName("ara")
    var ara: DownloadBibleStructure,

    @field:SerializedName("nvi")
    var nvi: DownloadBibleStructure,

    @field:SerializedName("acf")
    var acf: DownloadBibleStructure,
)

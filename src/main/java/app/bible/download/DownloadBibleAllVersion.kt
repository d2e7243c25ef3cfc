package app.bible.download

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * 版本聚合
 */
data class DownloadBibleAllVersion(
    @field:u2bd_2("kjv")
    var kjv: DownloadBibleStructure,

    @field:u2bd_2("niv")
    var niv: DownloadBibleStructure,

    @field:u2bd_2("nlt")
    var nlt: DownloadBibleStructure,

    @field:u2bd_2("hcsb")
    var hcsb: DownloadBibleStructure,

    @field:u2bd_2("esv")
    var esv: DownloadBibleStructure,

    @field:u2bd_2("ara")
    var ara: DownloadBibleStructure,

    @field:u2bd_2("nvi")
    var nvi: DownloadBibleStructure,

    @field:u2bd_2("acf")
    var acf: DownloadBibleStructure,
)

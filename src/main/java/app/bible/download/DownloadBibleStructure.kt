package app.bible.download

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * Both testaments are var, so either can be swapped on an existing instance.
 */
data class DownloadBibleStructure(
    @u2bd_2("oldTestament") var oldTestament: DownloadTestament,
    @u2bd_2("newTestament") var newTestament: DownloadTestament,
)

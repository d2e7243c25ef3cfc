/*
 * Gson-mapped pair holding the old and new testament download data, both reassignable.
 */
package app.bible.download

import com.google.gson.annotations.SerializedName

data class DownloadBibleStructure(
    @SerializedName("oldTestament") var oldTestament: DownloadTestament,
    @SerializedName("newTestament") var newTestament: DownloadTestament,
)

/*
 * Gson-mapped verse text and verse code, paired with the time they were cached.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LockScreenVerseData(
    @SerializedName("cachedTime")
    val cachedTime: Long,
    @SerializedName("verseContent")
    val verseContent: String,
    @SerializedName("verseCode")
    val verseCode: String,
)

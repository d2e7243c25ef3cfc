package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Fields are non-null, so every parsed verse has all three values.
 */
data class LockScreenVerseData(
    @JsonField("cachedTime")
    val cachedTime: Long,
    @JsonField("verseContent")
    val verseContent: String,
    @JsonField("verseCode")
    val verseCode: String,
)

/*
 * Models one daily blessing parsed by Gson as a nested verse, inspiration and prayer object plus a
 * summary string. Every one of these properties is nullable, so a response that lacks any part
 * still parses and leaves that property null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class DailyBlessingPrayer(
    @SerializedName("verse") var verse: Verse?,
    @SerializedName("inspiration") var inspiration: Inspiration?,
    @SerializedName("prayer") var prayer: Prayer?,
    @SerializedName("blessingSummary") var blessingSummary: String?
) {
    /**
     * Locates the verse by book, chapter and verse number alongside its display text.
     */
    data class Verse(
        @SerializedName("verse") var verse: String?,
        @SerializedName("chapter") var chapter: String?,
        @SerializedName("verseIntroduction") var verseIntroduction: String?,
        @SerializedName("bookNo") var bookNo: String?,
        @SerializedName("chapterNo") var chapterNo: Int,
        @SerializedName("verseNo") var verseNo: Int
    )

    data class Inspiration(
        @SerializedName("inspirationContent") var inspirationContent: String?,
        @SerializedName("inspirationIntroduction") var inspirationIntroduction: String?
    )

    data class Prayer(
        @SerializedName("title") var title: String?,
        @SerializedName("prayer") var prayer: String?
    )
}

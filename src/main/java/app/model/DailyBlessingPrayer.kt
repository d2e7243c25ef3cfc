package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Each section is nullable, so a response can leave out verse, inspiration or prayer independently
 * of the others.
 */
data class DailyBlessingPrayer(
    @JsonField("verse") var verse: Verse?,
    @JsonField("inspiration") var inspiration: Inspiration?,
    @JsonField("prayer") var prayer: Prayer?,
    @JsonField("blessingSummary") var blessingSummary: String?
) {
    /**
     * chapterNo and verseNo are non-null Ints, unlike the other fields, which are nullable
     * Strings.
     */
    data class Verse(
        @JsonField("verse") var verse: String?,
        @JsonField("chapter") var chapter: String?,
        @JsonField("verseIntroduction") var verseIntroduction: String?,
        @JsonField("bookNo") var bookNo: String?,
        @JsonField("chapterNo") var chapterNo: Int,
        @JsonField("verseNo") var verseNo: Int
    )

    data class Inspiration(
        @JsonField("inspirationContent") var inspirationContent: String?,
        @JsonField("inspirationIntroduction") var inspirationIntroduction: String?
    )

    data class Prayer(
        @JsonField("title") var title: String?,
        @JsonField("prayer") var prayer: String?
    )
}

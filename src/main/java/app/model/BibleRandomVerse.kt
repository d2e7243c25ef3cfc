package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Mutable, nullable list; callers must handle null apart from an empty list.
 */
data class BibleRandomVerse(
    /**
     * 问题清单
     */
    @JsonField("questionList") var questionList: List<String>? = null
)

package app.model

import json.JsonField

/**
 * Mutable, nullable list; callers must handle null apart from an empty list.
 */
data class BibleRandomVerse(
    /**
     * 问题清单
     */
    @JsonField("questionList") var questionList: List<String>? = null
)

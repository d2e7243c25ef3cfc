package utils

import app.launch.AppPreferences

/** The community's stored comment sort. */
object UtilsKt {
    private const val KEY = "COMMENT_SORT_RULE"

    /** The sort stored under [key], null when none is. */
    fun getCommunityCommentSort(key: String): String? = AppPreferences.kv.decodeString(key)

    /** Stores [sort] as the comment sort. */
    fun saveCommunityCommentSort(sort: String) {
        AppPreferences.kv.encode(KEY, sort)
    }
}

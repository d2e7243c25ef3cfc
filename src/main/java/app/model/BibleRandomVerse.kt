/*
 * Gson model holding a nullable list of strings, null by default.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class BibleRandomVerse(
    /**
     * 问题清单
     */
    @SerializedName("questionList") var questionList: List<String>? = null
)

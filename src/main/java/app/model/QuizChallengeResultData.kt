/*
 * Gson-mapped result record. correctQuestionIdList is non-null, while id and
 * correctJudgmentQuestionIdList may be null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class QuizChallengeResultData(
    @SerializedName("id") val id: Long?,
    @SerializedName("correctQuestionIdList") val correctQuestionIdList: List<Long>,
    @SerializedName("correctJudgmentQuestionIdList") val correctJudgmentQuestionIdList: List<Long>?,
    @SerializedName("timestamp") val timestamp: Long
)

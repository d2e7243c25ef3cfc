/*
 * Gson-mapped quiz payload holding a nullable list of questions, each with a nullable list of
 * options flagged by correct. Callers must null-check both list levels before iterating.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class QuizChallengeQuestionsData(
    @SerializedName("list") val list: List<Question>?
) {
    // 问题选项
    data class Option(
        @SerializedName("id") val id: Long,
        @SerializedName("questionOption") val questionOption: String?,
        @SerializedName("correct") val correct: Boolean
    )

    // 问题实体
    data class Question(
        @SerializedName("id") val id: Long,
        @SerializedName("question") val question: String?,
        @SerializedName("optionList") val optionList: List<Option>?
    )
}

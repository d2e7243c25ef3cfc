/*
 * Gson-mapped record pairing a numeric completedDate with an optional quizUrl.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class QuizChallengeHistoryData(
    @SerializedName("completedDate") val completedDate: Long,
    @SerializedName("quizUrl") val quizUrl: String?
)

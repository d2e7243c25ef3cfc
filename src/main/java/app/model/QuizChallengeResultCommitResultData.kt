/*
 * Gson-mapped record holding an id and an optional quizUrl. It keeps base and extra unlock block
 * counts as separate values and carries nullable task-state and streak objects from the base
 * models package.
 */
package app.model

import amen.blessed.app.base.models.Streak
import amen.blessed.app.base.models.TodayTaskCompleteState
import com.google.gson.annotations.SerializedName

data class QuizChallengeResultCommitResultData(
    @SerializedName("id") val id: Long,
    @SerializedName("quizUrl") val quizUrl: String?,
    @SerializedName("baseUnlockBlockCount") val baseUnlockBlockCount: Long,
    @SerializedName("extraUnlockBlockCount") val extraUnlockBlockCount: Long,
    @SerializedName("homePageTaskInfo") val homePageTaskInfo: TodayTaskCompleteState?,
    @SerializedName("streak") val streak: Streak?
)

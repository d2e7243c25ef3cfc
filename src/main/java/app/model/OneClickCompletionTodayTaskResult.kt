/*
 * Gson-mapped result pairing the updated streak with the home-page task completion state; either
 * may be null.
 */
package app.model

import amen.blessed.app.base.models.Streak
import amen.blessed.app.base.models.TodayTaskCompleteState
import com.google.gson.annotations.SerializedName

data class OneClickCompletionTodayTaskResult(
    @SerializedName("streak")
    var streak: Streak?,
    @SerializedName("homePageTaskInfo")
    var homePageTaskInfo: TodayTaskCompleteState?
)

package app.model

import amen.blessed.app.base.models.Streak
import amen.blessed.app.base.models.TodayTaskCompleteState
import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * Either streak or homePageTaskInfo may be null, so check both before use.
 */
data class OneClickCompletionTodayTaskResult(
    @u2bd_2("streak")
    var streak: Streak?,
    @u2bd_2("homePageTaskInfo")
    var homePageTaskInfo: TodayTaskCompleteState?
)

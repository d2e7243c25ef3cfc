package app.model

import amen.blessed.app.base.models.Streak
import amen.blessed.app.base.models.TodayTaskCompleteState
import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * Both fields default to null, so callers must handle either being absent.
 */
data class DailyBlessingReportResult(
    @u2bd_2("streak")
    var streak: Streak? = null,
    @u2bd_2("homePageTaskInfo")
    var homePageTaskInfo: TodayTaskCompleteState? = null
)

/*
 * Gson-mapped result holding a Streak and a TodayTaskCompleteState for the home page, each
 * defaulting to null.
 */
package app.model

import amen.blessed.app.base.models.Streak
import amen.blessed.app.base.models.TodayTaskCompleteState
import com.google.gson.annotations.SerializedName

data class DailyBlessingReportResult(
    @SerializedName("streak")
    var streak: Streak? = null,
    @SerializedName("homePageTaskInfo")
    var homePageTaskInfo: TodayTaskCompleteState? = null
)

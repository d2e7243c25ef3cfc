package app.model

import amen.blessed.app.base.models.Achievement
import amen.blessed.app.base.models.Streak
import amen.blessed.app.base.models.TodayTaskCompleteState
import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * Every property has a default, so an instance can be built with no arguments; list and nested
 * fields stay null until set.
 */
data class VerseAmenResult(
    @u2bd_2("commentId")
    var commentId: Long = 0,

    @u2bd_2("completedDate")
    var completedDate: Long = 0,

    @u2bd_2("achievementList")
    var achievementList: List<Achievement>? = null,

    @u2bd_2("simpleAmenSignIn")
    private var simpleAmenSignIn: SimpleAmenSignIn? = null,

    @u2bd_2("streak")
    var streak: Streak? = null,

    @u2bd_2("homePageTaskInfo")
    var homePageTaskInfo: TodayTaskCompleteState? = null,
) {

    data class SimpleAmenSignIn(
        @u2bd_2("amenCount")
        private var amenCount: Long = 0,
    )
}

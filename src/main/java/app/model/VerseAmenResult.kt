/*
 * Gson model for a verse amen response: a comment id, a completed date, optional achievements, a
 * streak and home page task state, plus a nested sign-in count. Numeric fields default to 0 and
 * object fields to null.
 */
package app.model

import amen.blessed.app.base.models.Achievement
import amen.blessed.app.base.models.Streak
import amen.blessed.app.base.models.TodayTaskCompleteState
import com.google.gson.annotations.SerializedName

data class VerseAmenResult(
    @SerializedName("commentId")
    var commentId: Long = 0,

    @SerializedName("completedDate")
    var completedDate: Long = 0,

    @SerializedName("achievementList")
    var achievementList: List<Achievement>? = null,

    @SerializedName("simpleAmenSignIn")
    private var simpleAmenSignIn: SimpleAmenSignIn? = null,

    @SerializedName("streak")
    var streak: Streak? = null,

    @SerializedName("homePageTaskInfo")
    var homePageTaskInfo: TodayTaskCompleteState? = null,
) {

    /**
     * Nested model for the "simpleAmenSignIn" object, holding a private amenCount that defaults to
     * 0.
     */
    data class SimpleAmenSignIn(
        @SerializedName("amenCount")
        private var amenCount: Long = 0,
    )
}

package app.bridge.model

import amen.blessed.app.base.models.Achievement
import com.google.gson.annotations.SerializedName

/** The argument of the Flutter page's completeLike call: the achievements the like earned. */
data class AchievementWrapper(
    @SerializedName("info")
    val info: Info?,
) {
    data class Info(
        @SerializedName("achievements")
        val achievements: List<Achievement>?,
    )
}

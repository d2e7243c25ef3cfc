/*
 * Holds a user's home page payload, mapped by Gson from JSON keys of the same names, and derives
 * display-ready values from the raw fields. These are a trimmed name, an introduction with
 * blank-line runs collapsed, cleaned tags, a follow-status enum, and flags read from integer
 * codes. Each derived property is recomputed on every access and leaves the stored fields
 * untouched.
 */
package app.model

import amen.blessed.app.base.models.Achievement
import com.google.gson.annotations.SerializedName
import java.util.regex.Pattern

data class UserHomePageData(
    @SerializedName("userId") val userId: Long,
    @SerializedName("deactivated") val deactivated: Int,
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("displayHeadPic") val displayHeadPic: String?,
    @SerializedName("introduction") val introduction: String?,
    @SerializedName("officialStatus") val officialStatus: Int,
    @SerializedName("tags") val tags: List<String>?,
    @SerializedName("followingCount") val followingCount: Long,
    @SerializedName("followersCount") val followersCount: Long,
    @SerializedName("followStatus") val followStatus: Int,
    @SerializedName("count") val count: UserInterest?,
    @SerializedName("achievementList") val achievementList: List<Achievement>?
) {
    /**
     * A missing name yields an empty string rather than null.
     */
    val trimmedDisplayName: String
        get() = displayName?.trim() ?: ""

    // Trimmed introduction with runs of blank lines collapsed into a single line break.
    val formattedIntroduction: String
        get() {
            val intro = introduction ?: ""
            if (intro.isBlank()) return ""
            val trimmed = intro.trim()
            if (trimmed.isBlank()) return ""
            // Only runs of two or more bare newlines collapse, so "a\n\n\nb" becomes "a\nb", while
            // a line holding spaces breaks the run and "\r\n" pairs are not matched.
            val pattern = Pattern.compile("\n\n+")
            val matcher = pattern.matcher(trimmed)
            return matcher.replaceAll("\n")
        }

    /**
     * Trims each tag and drops null or blank ones, so [" a ", "", null] becomes ["a"].
     */
    val nonBlankTags: List<String>
        get() = tags?.mapNotNull { it?.trim() }?.filterNot { it.isBlank() } ?: emptyList()

    /**
     * Any code with no matching FollowStatus entry falls back to Unfollowed.
     */
    val followStatusInfo: FollowStatus
        get() = FollowStatus.values().firstOrNull { followStatus == it.code } ?: FollowStatus.Unfollowed

    /**
     * Only the exact value 1 counts, so 0 or any other code reads as false.
     */
    val isDeactivated: Boolean
        get() = deactivated == 1

    val isOfficial: Boolean
        get() = officialStatus == 1

}

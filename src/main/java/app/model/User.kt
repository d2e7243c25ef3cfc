/*
 * Gson-mapped user account model with derived helpers for display and chat. It maps the numeric
 * account type to a sign-in platform. It builds a chat-room config from the live settings only
 * when the id, app id and signature are all usable. It also formats the sync timestamp and cleans
 * the name, introduction and tags. Every derived property is recomputed on each access, and
 * nothing is cached.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

data class User(
    @SerializedName("id") val id: Long,
    @SerializedName("visitorId") val visitorId: Long,
    @SerializedName("type") val type: Int,
    @SerializedName("token") val token: String?,
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("displayHeadPic") val displayHeadPic: String?,
    @SerializedName("officialStatus") val officialStatus: Int,
    @SerializedName("introduction") val introduction: String?,
    @SerializedName("tags") val tags: List<String>?,
    @SerializedName("followingCount") val followingCount: Long,
    @SerializedName("followersCount") val followersCount: Long,
    @SerializedName("count") val count: UserInterest?,
    @SerializedName("autoSyncDataTime") val autoSyncDataTime: Long,
    @SerializedName("achievementMessageReminder") val achievementMessageReminder: Boolean,
    @SerializedName("changeExtraData") val changeExtraData: Boolean,
    @SerializedName("opSwitch") val opSwitch: Boolean,
    @SerializedName("accountBalance") val accountBalance: Double,
    @SerializedName("giftCount") val giftCount: Int,
    @SerializedName("liveUserConfig") val liveUserConfig: LiveUserConfig?,
    /** The user's settings as the backend keeps them. */
    @SerializedName("settings") val settings: UserSettings? = null,
    /** The membership the backend sends with the user (SwitchingSuspendLambda case 2 hands it to `app.member.MemberStatus`). */
    @SerializedName("memberInfo") val memberInfo: com.google.gson.JsonObject? = null,
    /** Kept on this device with the stored user: a fresh user from the backend takes the stored copy's (SwitchingSuspendLambda case 2). */
    val localTime: Long = 0L,
    val localCount: Int = 0,
    val localState: Int = 0,
) {
    // Maps the numeric account type to the platform used to sign in.
    val loginPlatform
        get() = when (type) {
            2 -> LoginType.Facebook
            3 -> LoginType.Google
            4 -> LoginType.Apple
            // Type 1 and every unlisted type, such as 0 or 9, both resolve to Anonymous.
            1 -> LoginType.Anonymous
            else -> LoginType.Anonymous
        }

    fun formatAutoSyncDataTime(): String {
        // Zero or negative timestamps give an empty string instead of a date near the epoch.
        return if (autoSyncDataTime <= 0L) {
            ""
        } else {
            // The value is read as epoch milliseconds and formatted in the device's default time
            // zone. Any exception during formatting also yields an empty string.
            runCatching {
                val date = Date(autoSyncDataTime)
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
                format.format(date)
            }.getOrDefault("")
        }
    }

    val buildLiveUser: ChatRoomConfig?
        get() {
            val userId = liveUserConfig?.userId
            val sdkAppId = liveUserConfig?.sdkappid
            val userSign = liveUserConfig?.userSig

            // Returns null unless the user id and app id are non-null and non-zero and the
            // signature is non-blank. The explicit liveUserConfig null check lets the later
            // roleType read skip the safe call.
            if (liveUserConfig == null || userId == null || userId == 0L ||
                sdkAppId == null || sdkAppId == 0 || userSign == null || userSign.isBlank()
            ) {
                return null
            }

            // Roles other than 0, 1 and 2 fall back to Audience.
            val barrageStyle = when (liveUserConfig.roleType) {
                0 -> RoomRole.Audience
                1 -> RoomRole.Anchor
                2 -> RoomRole.Admin
                else -> RoomRole.Audience
            }

            return ChatRoomConfig(
                userId = userId.toString(),
                userRole = barrageStyle,
                sdkAppId = sdkAppId,
                sdkUserSign = userSign,
            )
        }

    /**
     * A null display name gives an empty string, and surrounding whitespace is removed.
     */
    val trimmedDisplayName: String get() = displayName?.trim()?.toString() ?: ""

    // Trimmed introduction with runs of blank lines collapsed into single line breaks.
    val normalizedIntroduction: String
        get() {
            // For example, "  hi\n\n\nthere " becomes "hi\nthere". Only adjacent newlines are
            // merged, so "\n \n" and "\r\n\r\n" stay unchanged, and a null or blank introduction
            // gives "".
            return introduction
                .orEmpty()
                .takeIf { !it.isBlank() }
                ?.trim()?.toString()
                ?.takeIf { !it.isBlank() }
                ?.let { introductionStr ->
                    Pattern.compile("\n\n+").matcher(introductionStr).replaceAll("\n")
                } ?: ""
        }

    val nonBlankTags: List<String>
        get() {
            // Each tag is trimmed, and null or blank entries are dropped, so [" a ", "", null]
            // gives ["a"]. A null list gives an empty list.
            return tags.orEmpty().mapNotNull { item ->
                item?.trim()?.toString()?.takeIf { it.isNotBlank() }
            }
        }

    /**
     * Only status 1 counts as official, and every other value does not.
     */
    val isOfficial get() = (officialStatus == 1)
}

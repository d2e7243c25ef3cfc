/*
 * User details read by Gson from an IM message; userId, displayName and displayHeadPic may be
 * null.
 */
package app.cybeza

import com.google.gson.annotations.SerializedName

data class UserDetailImMessage(
  @SerializedName("userId") val userId: String?,
  @SerializedName("displayName") val displayName: String?,
  @SerializedName("displayHeadPic") val displayHeadPic: String?,
  @SerializedName("hideStatus") val hideStatus: Int,
) {
  override fun toString(): String =
    "LantaRenUserDetailImMessage(userId=$userId, displayName=$displayName, displayHeadPic=$displayHeadPic, hideStatus=$hideStatus)"
}

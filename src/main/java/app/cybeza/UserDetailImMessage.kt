package app.cybeza

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * Every text field may be null; hideStatus is a plain Int and never null.
 */
data class UserDetailImMessage(
  @u2bd_2("userId") val userId: String?,
  @u2bd_2("displayName") val displayName: String?,
  @u2bd_2("displayHeadPic") val displayHeadPic: String?,
  @u2bd_2("hideStatus") val hideStatus: Int,
) {
  override fun toString(): String =
    "LantaRenUserDetailImMessage(userId=$userId, displayName=$displayName, displayHeadPic=$displayHeadPic, hideStatus=$hideStatus)"
}

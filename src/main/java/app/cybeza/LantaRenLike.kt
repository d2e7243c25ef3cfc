/*
 * Holds a room-like payload read by Gson: a total like count and an optional list of per-user
 * likes, each with user id, username and a count. Setters are private, so outside code only reads
 * the values. Equality and hashing cover every field.
 */
package app.cybeza

import com.google.gson.annotations.SerializedName

class LantaRenLike {
  @SerializedName("totalLike")
  var totalLike = 0L
    private set
  @SerializedName("userLikeList")
  var userLikeList : List<LikeUser>? = null
    private set
  class LikeUser {
    @SerializedName("userId")
    var userId: String? = null
      private set
    @SerializedName("username")
    var username: String? = null
      private set
    @SerializedName("userLike")
    private var userLike = 0L
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LikeUser) return false
      if (userId != other.userId) return false
      if (username != other.username) return false
      return if (userLike != other.userLike) false else true
    }

    override fun hashCode(): Int {
      var result = if (userId != null) userId.hashCode() else 0
      result = 31 * result + if (username != null) username.hashCode() else 0
      result = 31 * result + userLike.hashCode()
      return result
    }

    override fun toString(): String {
      return "User(userId=" + userId + ", username=" + username + ", likeCount=" + userLike + ")"
    }
  }
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LantaRenLike) return false
    if (totalLike != other.totalLike) return false
    // List equality compares elements in order through LikeUser.equals, and two null lists are
    // equal.
    if (userLikeList != other.userLikeList) return false
    return true
  }

  override fun hashCode(): Int {
    var result = totalLike.hashCode()
    result = 31 * result + (userLikeList?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "LantaRenLikeTheRoom(totalLike=$totalLike, userLikeList=$userLikeList)"
  }
}

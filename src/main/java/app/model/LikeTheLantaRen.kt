/*
 * Gson-mapped pair of a room id string and a Long userLike.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LikeTheLantaRen(
    @SerializedName("roomId")
    val roomId: String,
    @SerializedName("userLike")
    val userLike: Long
)

package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * Both fields are required; roomId is text while userLike is numeric.
 */
data class LikeTheLantaRen(
    @u2bd_2("roomId")
    val roomId: String,
    @u2bd_2("userLike")
    val userLike: Long
)

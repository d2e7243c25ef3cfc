package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Mutable, with zero defaults; only profilePicture may be null.
 */
data class RoomFloatingWindow(
    @JsonField("id")
    var id: Long = 0,
    @JsonField("userId")
    var userId: Long = 0,
    @JsonField("profilePicture")
    var profilePicture: String? = null,
    @JsonField("roomOpenStatus")
    var roomOpenStatus: Int = 0,

    )

package app.model

import com.google.gson.annotations.SerializedName

/**
 * Keys are fixed by SerializedName, so renaming a property keeps its serialized name.
 */
data class LantaRenCreatedTimeCache(
    @SerializedName("roomId")
    val roomId: String,
    @SerializedName("timestamp")
    val timestamp: Long
)

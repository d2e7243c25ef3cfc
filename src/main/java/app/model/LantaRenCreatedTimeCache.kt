package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Keys are fixed by JsonField, so renaming a property keeps its serialized name.
 */
data class LantaRenCreatedTimeCache(
    @JsonField("roomId")
    val roomId: String,
    @JsonField("timestamp")
    val timestamp: Long
)

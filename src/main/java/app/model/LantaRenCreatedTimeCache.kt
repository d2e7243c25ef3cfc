package app.model

import json.JsonField

/**
 * Keys are fixed by JsonField, so renaming a property keeps its serialized name.
 */
data class LantaRenCreatedTimeCache(
    @JsonField("roomId")
    val roomId: String,
    @JsonField("timestamp")
    val timestamp: Long
)

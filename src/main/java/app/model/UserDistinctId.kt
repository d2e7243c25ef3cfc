package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Single-field body carrying distinctId under the key of the same name.
 */
data class UserDistinctId(
    @JsonField("distinctId")
    val distinctId: String
)

package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Only distinctId may be null; type and firebaseIdToken are required.
 */
data class UserLogin(
    @JsonField("type") val type: Int,
    @JsonField("distinctId") val distinctId: String?,
    @JsonField("firebaseIdToken") val firebaseIdToken: String,
)

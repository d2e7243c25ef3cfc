package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Both ids are required; variables may be null, which differs from an empty list.
 */
data class ABTest(
    @JsonField("testId") val testId: Long,
    @JsonField("testGroupId") val testGroupId: Long,
    @JsonField("variables") val variables: List<ABTestVariable>?
)

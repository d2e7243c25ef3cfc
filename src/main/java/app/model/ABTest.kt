/*
 * Gson model for one A/B test: test id, group id, optional variables.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ABTest(
    @SerializedName("testId") val testId: Long,
    @SerializedName("testGroupId") val testGroupId: Long,
    @SerializedName("variables") val variables: List<ABTestVariable>?
)

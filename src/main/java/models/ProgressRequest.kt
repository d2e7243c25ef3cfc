package models

import com.google.gson.annotations.SerializedName

/** The step a prayer session reached in its record, as `ApiService.reportProgress` sends it. */
data class ProgressRequest(
    @SerializedName("recordId") val recordId: Long,
    @SerializedName("step") val step: Int,
)

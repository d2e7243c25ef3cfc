/*
 * Gson wrapper whose records list is declared non-nullable, unlike most sibling models.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LantaRenPageExposureRecord(
    /**
     * 记录
     */
    @SerializedName("recorded") val recorded: List<LantaRenPageExposureDetailRecord>,
)

package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * The recorded list is non-null, unlike the nullable lists in other models.
 */
data class LantaRenPageExposureRecord(
    /**
     * 记录
     */
    @u2bd_2("recorded") val recorded: List<LantaRenPageExposureDetailRecord>,
)

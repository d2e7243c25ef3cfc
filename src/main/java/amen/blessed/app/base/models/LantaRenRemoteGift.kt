package amen.blessed.app.base.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonField
import kotlinx.parcelize.Parcelize

@Parcelize
data class LantaRenRemoteGift(
    @JsonField("id")
    val id: Long,
    @JsonField("historyId")
    val historyId: Long,
    @JsonField("name")
    val name: String?,
    @JsonField("coin")
    val coin: Double,
    @JsonField("iconUrl")
    val iconUrl: String?,
    @JsonField("animationUrl")
    val animationUrl: String?,
    @JsonField("status")
    val status: Int,
    @JsonField("endTimestamp")
    val endTimestamp: Long
) : Parcelable

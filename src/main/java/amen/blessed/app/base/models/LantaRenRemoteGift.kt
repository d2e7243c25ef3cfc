/*
 * Holds a remote gift decoded from JSON by Gson under the SerializedName keys. It is Parcelable
 * through the generated @Parcelize code, so it needs no hand-written creator.
 */
package amen.blessed.app.base.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LantaRenRemoteGift(
    @SerializedName("id")
    val id: Long,
    @SerializedName("historyId")
    val historyId: Long,
    @SerializedName("name")
    val name: String?,
    @SerializedName("coin")
    val coin: Double,
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("animationUrl")
    val animationUrl: String?,
    @SerializedName("status")
    val status: Int,
    @SerializedName("endTimestamp")
    val endTimestamp: Long
) : Parcelable

/*
 * Holds a collected item parsed by Gson, with an id, an optional picture URL, optional online date
 * text and a numeric type code that getType turns into a PrayerType.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CollectedSyveTia(
    @SerializedName("id") var id: Long,
    @SerializedName("picUrl") var picUrl: String?,
    @SerializedName("type") var type: Int,
    @SerializedName("onlineDateStr") var onlineDateStr: String?
) {
    // Type 1 means morning; any other value means night.
    fun getType(): PrayerType {
        return if (type == 1){
            PrayerType.Morning
        }else{
            PrayerType.Night
        }
    }
}

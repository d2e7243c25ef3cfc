/*
 * Achievement holds one achievement record, with Gson mapping JSON keys to its fields, and can be
 * passed through an Android Parcel. writeToParcel writes the scalar fields in declaration order
 * and then the optional level list, handing each entry to AchievementLevel's own writeToParcel.
 * Any code that reads the parcel must consume that same sequence.
 */
package amen.blessed.app.base.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Achievement(
    @SerializedName("type") val type: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("lastReachTime") val lastReachTime: Long,
    @SerializedName("condition") val condition: String?,
    @SerializedName("progress") val progress: Float,
    @SerializedName("progressText") val progressText: String?,
    @SerializedName("progressV1") val progressV1: Float,
    @SerializedName("progressTextV1") val progressTextV1: String?,
    @SerializedName("level") val level: Int,
    @SerializedName("frequency") val frequency: Int,
    @SerializedName("levelConditionList") val levelConditionList: List<AchievementLevel>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(type)
            writeString(title)
            writeLong(lastReachTime)
            writeString(condition)
            writeFloat(progress)
            writeString(progressText)
            writeFloat(progressV1)
            writeString(progressTextV1)
            writeInt(level)
            writeInt(frequency)

            // A leading 0 or 1 flag tells a null list apart from an empty one. A non-null list
            // follows its flag with the size and then each entry, so two levels write 1, 2 and
            // then level and condition twice.
            if (levelConditionList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(levelConditionList.size)
                levelConditionList.forEach {
                    // Passing the same Parcel writes each entry's fields inline, with no class
                    // name before them.
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    data class AchievementLevel(
        @SerializedName("level") val level: Int,
        @SerializedName("condition") val condition: String?,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                // Only these two fields are written, level first and then condition.
                writeInt(level)
                writeString(condition)
            }
        }

        companion object {
            @JvmField
            val CREATOR = AchievementLevelCreator()
        }
    }

    companion object {
        @JvmField
        val CREATOR = AchievementCreator()
    }
}

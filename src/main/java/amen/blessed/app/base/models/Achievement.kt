package amen.blessed.app.base.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as u2bd_2

data class Achievement(
    @u2bd_2("type") val type: Int,
    @u2bd_2("title") val title: String?,
    @u2bd_2("lastReachTime") val lastReachTime: Long,
    @u2bd_2("condition") val condition: String?,
    @u2bd_2("progress") val progress: Float,
    @u2bd_2("progressText") val progressText: String?,
    @u2bd_2("progressV1") val progressV1: Float,
    @u2bd_2("progressTextV1") val progressTextV1: String?,
    @u2bd_2("level") val level: Int,
    @u2bd_2("frequency") val frequency: Int,
    @u2bd_2("levelConditionList") val levelConditionList: List<AchievementLevel>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here defines the parcel layout, so whatever reads it back must read the fields
     * in exactly this sequence.
     */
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

            // A 0/1 flag comes before the list so that null and empty stay distinct. Null writes
            // only 0, while an empty list writes 1 and then a size of 0.
            if (levelConditionList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Items follow the count inline, with no per-item marker. Two levels write 1, 2,
                // level, condition, level, condition.
                writeInt(levelConditionList.size)
                levelConditionList.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    data class AchievementLevel(
        @u2bd_2("level") val level: Int,
        @u2bd_2("condition") val condition: String?,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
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

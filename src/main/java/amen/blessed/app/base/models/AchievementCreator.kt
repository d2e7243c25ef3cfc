/*
 * Rebuilds an Achievement from a Parcel by reading each field in a fixed sequence. The values are
 * then passed by position to the Achievement constructor, so the read order must match both the
 * order in which the parcel was written and the constructor's parameter order.
 */
package amen.blessed.app.base.models

import android.os.Parcel
import android.os.Parcelable

class AchievementCreator : Parcelable.Creator<Achievement> {
    override fun createFromParcel(parcel: Parcel): Achievement {
        val type = parcel.readInt()
        val title = parcel.readString()
        val lastReachTime = parcel.readLong()
        val condition = parcel.readString()
        val progress = parcel.readFloat()
        val progressText = parcel.readString()
        val progressV1 = parcel.readFloat()
        val progressTextV1 = parcel.readString()
        val frequency = parcel.readInt()
        val level = parcel.readInt()
        // levelCondition is a flagged list. A zero int gives null and nothing more is read;
        // otherwise a count follows, and each AchievementLevel is decoded in place from the same
        // parcel. Flag 1 with count 0 gives an empty list.
        val levelCondition = if (parcel.readInt() == 0) null else ArrayList<Achievement.AchievementLevel>().apply {
            repeat(parcel.readInt()) {
                add(Achievement.AchievementLevel.CREATOR.createFromParcel(parcel))
            }
        }

        return Achievement(
            type,
            title,
            lastReachTime,
            condition,
            progress,
            progressText,
            progressV1,
            progressTextV1,
            frequency,
            level,
            levelCondition
        )
    }

    override fun newArray(size: Int): Array<Achievement?> {
        return arrayOfNulls(size)
    }
}

/*
 * Reads an AchievementLevel from a Parcel as an int level, followed by a condition string that may
 * come back null.
 */
package amen.blessed.app.base.models

import android.os.Parcel
import android.os.Parcelable

class AchievementLevelCreator : Parcelable.Creator<Achievement.AchievementLevel> {
    override fun createFromParcel(parcel: Parcel): Achievement.AchievementLevel {
        return Achievement.AchievementLevel(
            level = parcel.readInt(),
            condition = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<Achievement.AchievementLevel?> {
        return arrayOfNulls(size)
    }
}

/*
 * Holds an accrued streak count and a goal day count, both Long, as a Parcelable page argument.
 */
package amen.blessed.app.base.router

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StreakGoalSettingPageNavigation(
    val accrueStreakCount: Long,
    val goalDays: Long,
) : Parcelable {

    override fun describeContents(): Int = 0
}

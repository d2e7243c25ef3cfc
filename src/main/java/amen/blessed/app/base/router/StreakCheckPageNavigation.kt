/*
 * Carries a source string and a Streak model together as one Parcelable page argument.
 */
package amen.blessed.app.base.router

import amen.blessed.app.base.models.Streak
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StreakCheckPageNavigation(
    val source: String,
    val streak: Streak,
) : Parcelable {

    override fun describeContents(): Int = 0
}

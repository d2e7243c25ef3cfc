/*
 * Wraps one selected date, held as a string, as a Parcelable page argument.
 */
package amen.blessed.app.base.router

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StreakCalendarPageNavigation(val selectedDate: String) : Parcelable {

    override fun describeContents(): Int = 0
}

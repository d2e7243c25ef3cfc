/*
 * Two Parcelable singleton cases, Normal and Onboarding, make up the sealed type, so an exhaustive
 * when must handle both.
 */
package amen.blessed.app.base.router

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ReminderInitializationPageNavigation : Parcelable {

    @Parcelize
    data object Normal : ReminderInitializationPageNavigation()

    @Parcelize
    data object Onboarding : ReminderInitializationPageNavigation()
}

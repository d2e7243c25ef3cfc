/*
 * Restores the Onboarding reminder-initialization singleton by returning the existing object,
 * after reading one int so any later reads start at the right place.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

public class ReminderInitializationOnboardingCreator : Parcelable.Creator<ReminderInitializationPageNavigation.Onboarding> {
  override fun createFromParcel(parcel: Parcel): ReminderInitializationPageNavigation.Onboarding {
    // skips the marker written for the singleton
    parcel.readInt()
    return ReminderInitializationPageNavigation.Onboarding
  }

  override fun newArray(size: Int): Array<ReminderInitializationPageNavigation.Onboarding?> {
    return arrayOfNulls(size)
  }
}

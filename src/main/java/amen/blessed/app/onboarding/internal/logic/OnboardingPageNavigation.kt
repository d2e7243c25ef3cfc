/*
 * Parcelable holding one flag for onboarding navigation, written as the integer 1 or 0; reading
 * yields true only for 1, so any other stored value reads as false.
 */
package amen.blessed.app.onboarding.internal.logic

import android.os.Parcel
import android.os.Parcelable

class OnboardingPageNavigation(
    val forwardBehaviour: Boolean
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readInt() == 1)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (forwardBehaviour) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OnboardingPageNavigation> {
        override fun createFromParcel(source: Parcel) = OnboardingPageNavigation(source)
        override fun newArray(size: Int) = arrayOfNulls<OnboardingPageNavigation?>(size)
    }
}

/*
 * Restores the EditPersonalProfile login action by returning that existing value, not a new
 * object, after reading from the parcel.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

class EditPersonalProfileParcelCreator : Parcelable.Creator<LoginPageNavigation.Action.EditPersonalProfile> {
    override fun createFromParcel(
        parcel: Parcel
    ): LoginPageNavigation.Action.EditPersonalProfile = LoginPageNavigation.Action.EditPersonalProfile.also {
        // The int's value is ignored, and reading it only advances the parcel.
        parcel.readInt()
    }

    override fun newArray(size: Int): Array<LoginPageNavigation.Action.EditPersonalProfile?> {
        return arrayOfNulls(size)
    }
}

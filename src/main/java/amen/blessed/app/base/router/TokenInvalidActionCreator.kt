package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

class TokenInvalidActionCreator : Parcelable.Creator<LoginPageNavigation.Action.TokenInvalid> {

    /**
     * readString returns null when a null was written, so conflictUserId can come back null.
     */
    override fun createFromParcel(source: Parcel): LoginPageNavigation.Action.TokenInvalid =
        LoginPageNavigation.Action.TokenInvalid(
            conflictUserId = source.readString()
        )

    override fun newArray(size: Int): Array<LoginPageNavigation.Action.TokenInvalid?> = arrayOfNulls(size)
}

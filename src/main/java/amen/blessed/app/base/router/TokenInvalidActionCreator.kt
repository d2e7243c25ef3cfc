/*
 * Rebuilds a TokenInvalid login action from a parcel by reading its single tips string.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

class TokenInvalidActionCreator : Parcelable.Creator<LoginPageNavigation.Action.TokenInvalid> {

    /**
     * A null tips string is restored as an empty string.
     */
    override fun createFromParcel(source: Parcel): LoginPageNavigation.Action.TokenInvalid =
        LoginPageNavigation.Action.TokenInvalid(
            tips = source.readString() ?: ""
        )

    /**
     * Returns a null-filled array of the requested size, as Parcelable.Creator requires for typed
     * array reads.
     */
    override fun newArray(size: Int): Array<LoginPageNavigation.Action.TokenInvalid?> = arrayOfNulls(size)
}

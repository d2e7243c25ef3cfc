/*
 * Carries what the login page needs through a Parcel: an optional route it was opened from and the
 * action to take. The action is one of a sealed set of Parcelable variants. Stateless variants are
 * singletons, and data-bearing variants write their fields in a fixed order. The outer
 * writeToParcel writes a presence flag and the route name, then nests the action as its own
 * Parcelable.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable
import app.analytics2.PageRoute

data class LoginPageNavigation(
    val source: PageRoute?,
    val action: Action
) : Parcelable {

    /**
     * Each variant supplies its own CREATOR. This lets writeParcelable and the matching read step
     * restore the concrete subclass instead of the sealed base.
     */
    sealed class Action : Parcelable {
        data class TokenInvalid(val tips: String) : Action() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(this.tips)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<TokenInvalid?> = object : Parcelable.Creator<TokenInvalid?> {
                    override fun createFromParcel(parcel: Parcel): TokenInvalid? {
                        // A null tips string is restored as an empty string.
                        return TokenInvalid(parcel.readString() ?: "")
                    }

                    override fun newArray(size: Int): Array<TokenInvalid?> {
                        return arrayOfNulls<TokenInvalid>(size)
                    }
                }
            }
        }

        data object EditPersonalProfile : Action() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The singleton carries no state; only a marker is written.
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<EditPersonalProfile?> = object : Parcelable.Creator<EditPersonalProfile?> {
                // The marker int written above is read and discarded; the existing singleton is
                // returned as is, so every restore yields the same instance.
                override fun createFromParcel(parcel: Parcel): EditPersonalProfile? {
                    parcel.readInt()
                    return EditPersonalProfile
                }

                override fun newArray(size: Int): Array<EditPersonalProfile?> {
                    return arrayOfNulls<EditPersonalProfile>(size)
                }
            }
        }

        data object Follow : Action() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The singleton carries no state; only a marker is written.
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Follow?> = object : Parcelable.Creator<Follow?> {
                override fun createFromParcel(parcel: Parcel): Follow? {
                    parcel.readInt()
                    return Follow
                }

                override fun newArray(size: Int): Array<Follow?> {
                    return arrayOfNulls<Follow>(size)
                }
            }
        }

        data class LoginThenAutoFollowTheUser(
            val analyticsScreen: PageRoute,
            val userId: String,
            val buttonText: String,
            val roomId: String?
        ) : Action() {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * The four values are written as strings in the order route name, user id, button
             * text, room id. roomId is nullable, so a null is written as a null string.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(analyticsScreen.name)
                dest.writeString(userId)
                dest.writeString(buttonText)
                dest.writeString(roomId)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<LoginThenAutoFollowTheUser> = LoginThenAutoFollowParcelCreator()
            }
        }

        data object Nothing : Action() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The singleton carries no state; only a marker is written.
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Nothing?> = object : Parcelable.Creator<Nothing?> {
                override fun createFromParcel(parcel: Parcel): Nothing? {
                    parcel.readInt()
                    return Nothing
                }

                override fun newArray(size: Int): Array<Nothing?> {
                    return arrayOfNulls<Nothing>(size)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag for the nullable source.
        if (this.source == null) {
            // A null source writes only the 0 flag with no name after it, while a present source
            // writes 1 followed by its name. A reader must check the flag before reading a string.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(this.source.name)
        }

        // writeParcelable records the action's concrete class name ahead of its fields, so the
        // reading side can choose the matching variant's CREATOR. The action is written last,
        // after the flag and the optional name.
        dest.writeParcelable(this.action, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginPageNavigation> = LoginPageNavigationCreator()
    }
}

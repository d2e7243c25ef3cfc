/*
 * Carries the target id, the target user name and the originating route to the following page
 * through a Parcel. writeToParcel writes them as a long, a string and a string, and the CREATOR
 * reads them back in that same order.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable
import app.analytics2.PageRoute

data class FollowingPageNavigation(
    val targetId: Long,
    val targetUserName: String,
    val source: PageRoute,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeLong(targetId)
        dest.writeString(targetUserName)
        dest.writeString(source.name)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FollowingPageNavigation?> =
            object : Parcelable.Creator<FollowingPageNavigation?> {
                override fun createFromParcel(parcel: Parcel): FollowingPageNavigation {
                    return FollowingPageNavigation(
                        parcel.readLong(),
                        parcel.readString() ?: "",
                        PageRoute.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<FollowingPageNavigation?> {
                    return arrayOfNulls<FollowingPageNavigation>(size)
                }
        }
    }
}

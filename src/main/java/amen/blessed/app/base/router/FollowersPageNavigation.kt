/*
 * Carries the target id and the originating page route to the followers page through a Parcel.
 * Both directions use the same field order: the id as a long, then the route as its enum name.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable
import app.analytics2.PageRoute

data class FollowersPageNavigation(val targetId: Long, val source: PageRoute) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.targetId)
        dest.writeString(this.source.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FollowersPageNavigation?> =
            object : Parcelable.Creator<FollowersPageNavigation?> {
                override fun createFromParcel(parcel: Parcel): FollowersPageNavigation {
                    return FollowersPageNavigation(
                        parcel.readLong(),
                        PageRoute.valueOf(parcel.readString()!!)
                    )
                }

        override fun newArray(size: Int): Array<FollowersPageNavigation?> {
            return arrayOfNulls<FollowersPageNavigation>(size)
        }
    }
    }
}

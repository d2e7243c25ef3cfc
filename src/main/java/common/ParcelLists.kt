package common

import android.os.Parcel
import android.os.Parcelable

/** Copies parcelable items through a parcel, as [creator]'s class, for sending to another process. */
object ParcelLists {
    @JvmStatic
    fun <T> copyParcelableList(items: List<*>, creator: Parcelable.Creator<T>): ArrayList<T> {
        val copies = ArrayList<T>(items.size)
        for (item in items) {
            val parcel = Parcel.obtain()
            try {
                (item as Parcelable).writeToParcel(parcel, 0)
                parcel.setDataPosition(0)
                copies.add(creator.createFromParcel(parcel))
            } finally {
                parcel.recycle()
            }
        }
        return copies
    }
}

package creators

import android.os.Parcel
import android.os.Parcelable
import app.navigation3.NavigationCreator

/** The shared navigation creator typed for the one class its [index] builds. */
class IndexedParcelableCreator<T>(index: Int) : Parcelable.Creator<T> {
    private val creator = NavigationCreator(index)

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = creator.createFromParcel(source) as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T> = creator.newArray(size) as Array<T>
}

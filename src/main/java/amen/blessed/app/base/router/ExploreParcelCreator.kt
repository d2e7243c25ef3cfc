/*
 * Restores the Explore navigation value by returning the existing instance after reading one int.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

class ExploreParcelCreator : Parcelable.Creator<MainPageNavigation.Explore> {
    override fun createFromParcel(
        parcel: Parcel
    ): MainPageNavigation.Explore = MainPageNavigation.Explore.also {
        // The int is discarded, and reading it only moves the parcel position forward.
        parcel.readInt()
    }

    override fun newArray(size: Int): Array<MainPageNavigation.Explore?> { return arrayOfNulls(size) }
}

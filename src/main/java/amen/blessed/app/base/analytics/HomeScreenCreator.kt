/*
 * Rebuilds the HomeScreen singleton from a Parcel.
 */
package amen.blessed.app.base.analytics

import android.os.Parcel
import android.os.Parcelable

class HomeScreenCreator : Parcelable.Creator<AppStartSource.HomeScreen?> {
     public override fun createFromParcel(source: Parcel): AppStartSource.HomeScreen {
         // Consumes the marker that HomeScreen writes, so the parcel position stays aligned.
         source.readInt()
         return AppStartSource.HomeScreen
     }

     public override fun newArray(size: Int): Array<AppStartSource.HomeScreen?> = arrayOfNulls(size)
 }

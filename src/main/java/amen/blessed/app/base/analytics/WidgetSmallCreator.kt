/*
 * Rebuilds the WidgetSmall singleton from a Parcel.
 */
package amen.blessed.app.base.analytics

import android.os.Parcel
import android.os.Parcelable

class WidgetSmallCreator : Parcelable.Creator<AppStartSource.WidgetSmall?> {
     public override fun createFromParcel(source: Parcel): AppStartSource.WidgetSmall {
         // Consumes the marker that WidgetSmall writes, keeping the parcel aligned.
         source.readInt()
         return AppStartSource.WidgetSmall
     }

     public override fun newArray(size: Int): Array<AppStartSource.WidgetSmall?> = arrayOfNulls(size)
 }

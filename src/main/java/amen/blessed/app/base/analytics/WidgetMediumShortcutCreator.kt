/*
 * Rebuilds the WidgetMediumShortcut singleton from a Parcel.
 */
package amen.blessed.app.base.analytics

import android.os.Parcel
import android.os.Parcelable

class WidgetMediumShortcutCreator : Parcelable.Creator<AppStartSource.WidgetMediumShortcut?> {
     public override fun createFromParcel(source: Parcel): AppStartSource.WidgetMediumShortcut {
         // Consumes the one-int marker its writeToParcel writes, keeping later reads aligned.
         source.readInt()
         return AppStartSource.WidgetMediumShortcut
     }

     public override fun newArray(size: Int): Array<AppStartSource.WidgetMediumShortcut?> = arrayOfNulls(size)
 }

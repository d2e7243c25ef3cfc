/*
 * Rebuilds the WidgetMediumRandomVerse singleton from a Parcel.
 */
package amen.blessed.app.base.analytics

import android.os.Parcel
import android.os.Parcelable

class WidgetMediumRandomVerseCreator : Parcelable.Creator<AppStartSource.WidgetMediumRandomVerse?> {
     public override fun createFromParcel(source: Parcel): AppStartSource.WidgetMediumRandomVerse {
         // Consumes the one-int marker its writeToParcel writes, so the parcel stays aligned.
         source.readInt()
         return AppStartSource.WidgetMediumRandomVerse
     }

     public override fun newArray(size: Int): Array<AppStartSource.WidgetMediumRandomVerse?> = arrayOfNulls(size)
 }

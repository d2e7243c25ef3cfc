/*
 * Rebuilds a RandomVerse from a PageRoute name string followed by an AppWidgetRandomBibleVerse.
 * The verse is read by its own CREATOR from the same parcel.
 */
package amen.blessed.app.base.router

import amen.blessed.app.base.models.AppWidgetRandomBibleVerse
import app.analytics2.PageRoute
import android.os.Parcel
import android.os.Parcelable

class RandomVerseParcelCreator : Parcelable.Creator<NewTaskPageNavigation.RandomVerse> {
    /**
     * Left-to-right argument evaluation reads the route string first, leaving the parcel
     * positioned where the verse data begins.
     */
    override fun createFromParcel(
        parcel: Parcel
    ): NewTaskPageNavigation.RandomVerse = NewTaskPageNavigation.RandomVerse(
        PageRoute.valueOf(parcel.readString()!!),
        AppWidgetRandomBibleVerse.CREATOR.createFromParcel(parcel)
    )

    override fun newArray(size: Int): Array<NewTaskPageNavigation.RandomVerse?> {
        return arrayOfNulls(size)
    }

}

/*
 * Rebuilds a Normal navigation from a parcel by reading the int flag that Normal.writeToParcel
 * writes: 0 means no source, and anything else means a PageRoute name follows and is resolved with
 * valueOf.
 */
package amen.blessed.app.quiz.internal.home.logic

import android.os.Parcel
import android.os.Parcelable
import app.analytics2.PageRoute

class NormalPageNavigationCreator : Parcelable.Creator<QuizHomePageNavigation.Normal> {
    override fun createFromParcel(parcel: Parcel): QuizHomePageNavigation.Normal {
        val source = if (parcel.readInt() == 0) {
            null
        } else {
            PageRoute.valueOf(parcel.readString()!!)
        }
        return QuizHomePageNavigation.Normal(source)
    }

    override fun newArray(size: Int): Array<QuizHomePageNavigation.Normal?> {
        return arrayOfNulls(size)
    }
}

/*
 * Restores a QuizIfAnswerNoExit whose only field is an optional PageRoute. The parcel holds an int
 * flag, followed by a route name only when the flag is nonzero.
 */
package amen.blessed.app.base.router

import app.analytics2.PageRoute
import android.os.Parcel
import android.os.Parcelable

class QuizIfAnswerNoExitParcelCreator : Parcelable.Creator<NewTaskPageNavigation.QuizIfAnswerNoExit> {
    override fun createFromParcel(
        parcel: Parcel
    ): NewTaskPageNavigation.QuizIfAnswerNoExit = NewTaskPageNavigation.QuizIfAnswerNoExit(
        parcel.readInt().let {
            // A flag of 0 gives null and reads nothing more, while a flag of 1 reads the next
            // string as a PageRoute name.
            if (it == 0) null else PageRoute.valueOf(parcel.readString()!!)
        }
    )

    override fun newArray(size: Int): Array<NewTaskPageNavigation.QuizIfAnswerNoExit?> { return arrayOfNulls(size) }
}

/*
 * Rebuilds a TodayChallenge navigation from a parcel. It reads the route name, the first question
 * id and the home data parcelable in the order TodayChallenge.writeToParcel writes them, and loads
 * the home data with TodayChallenge's class loader.
 */
package amen.blessed.app.quiz.internal.home.logic

import amen.blessed.app.base.models.QuizHomeData
import android.os.Parcel
import android.os.Parcelable
import app.analytics2.PageRoute

class TodayChallengePageNavigationCreator : Parcelable.Creator<QuizHomePageNavigation.TodayChallenge> {
    override fun createFromParcel(parcel: Parcel): QuizHomePageNavigation.TodayChallenge {
        return QuizHomePageNavigation.TodayChallenge(
            PageRoute.valueOf(parcel.readString()!!),
            parcel.readLong(),
            parcel.readParcelable<QuizHomeData>(QuizHomePageNavigation.TodayChallenge::class.java.classLoader)!!,
        )
    }

    override fun newArray(size: Int): Array<QuizHomePageNavigation.TodayChallenge?> {
        return arrayOfNulls(size)
    }
}

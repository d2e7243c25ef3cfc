/*
 * Rebuilds a TodayChallenge route from a Parcel: the source route's name, then the first question
 * id as a long.
 */
package amen.blessed.app.quiz.internal.challenge.logic

import android.os.Parcel
import android.os.Parcelable
import app.analytics2.PageRoute

internal class TodayChallengeCreator : Parcelable.Creator<QuizChallengePageNavigation.TodayChallenge> {

    /**
     * A null name throws at !!, and the reads must keep the order the parcel was written in.
     */
    override fun createFromParcel(source: Parcel): QuizChallengePageNavigation.TodayChallenge {
        return QuizChallengePageNavigation.TodayChallenge(
            source = PageRoute.valueOf(source.readString()!!),
            firstQuestionId = source.readLong(),
        )
    }

    override fun newArray(size: Int): Array<QuizChallengePageNavigation.TodayChallenge?> =
        arrayOfNulls(size)
}

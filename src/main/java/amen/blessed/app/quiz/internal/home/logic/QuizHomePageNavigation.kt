/*
 * Describes how the quiz home page was opened, as one of two parcelable cases that share a source
 * route. TodayChallenge carries a non-null route, the first question id and the home data, while
 * Normal carries an optional route. Each case writes its fields in the exact order its companion
 * CREATOR reads them back, so a change on one side needs the matching change in the other creator.
 */
package amen.blessed.app.quiz.internal.home.logic

import amen.blessed.app.base.models.QuizHomeData
import android.os.Parcel
import android.os.Parcelable
import app.analytics2.PageRoute

sealed class QuizHomePageNavigation : Parcelable {

    abstract val source: PageRoute?

    data class TodayChallenge(override val source: PageRoute, val firstQuestionId: Long, val quizHomeData: QuizHomeData) : QuizHomePageNavigation() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(source.name)
            dest.writeLong(firstQuestionId)
            dest.writeParcelable(quizHomeData, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TodayChallenge> = TodayChallengePageNavigationCreator()
        }
    }

    data class Normal(override val source: PageRoute?) : QuizHomePageNavigation() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            val source = source
            if (source == null) {
                // The 0/1 flag tells NormalPageNavigationCreator whether a route name follows.
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(source.name)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Normal> = NormalPageNavigationCreator()
        }
    }
}

/*
 * Bundles how a quiz challenge was opened, its outcome, and optional home task and streak info
 * into one Parcelable value. writeToParcel writes the four fields in a fixed order, and CREATOR
 * reads them back in that same order. Changing the order on one side only would misread every
 * later field.
 */
package amen.blessed.app.quiz.internal.challenge.logic

import amen.blessed.app.base.models.Streak
import amen.blessed.app.base.models.TodayTaskCompleteState
import android.os.Parcel
import android.os.Parcelable

data class QuizChallengeFlow(
    val startReason: QuizChallengePageNavigation,
    val challengeResult: QuizChallengeResult,
    val homePageTaskInfo: TodayTaskCompleteState?,
    //连击
    val streak: Streak?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable records the concrete class name before the data, so each sealed subtype
        // (for example TodayChallenge or GoodJob) is rebuilt through its own CREATOR when read.
        dest.writeParcelable(startReason, flags)
        dest.writeParcelable(challengeResult, flags)
        // A null here is written as a null marker, and readParcelable returns null for it on the
        // read side.
        dest.writeParcelable(homePageTaskInfo, flags)
        dest.writeParcelable(streak, flags)
    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<QuizChallengeFlow> = object : Parcelable.Creator<QuizChallengeFlow> {

            override fun createFromParcel(parcel: Parcel): QuizChallengeFlow {
                // If the parcel holds null for either of the two required fields, requireNotNull
                // throws IllegalArgumentException instead of building a flow with a missing value.
                val pageNavigationData = requireNotNull(
                    parcel.readParcelable<QuizChallengePageNavigation>(QuizChallengePageNavigation::class.java.classLoader)
                )
                val challengeResultData = requireNotNull(
                    parcel.readParcelable<QuizChallengeResult>(QuizChallengeResult::class.java.classLoader)
                )

                val homePageTaskInfo = parcel.readParcelable<TodayTaskCompleteState>(TodayTaskCompleteState::class.java.classLoader)
                val streak = parcel.readParcelable<Streak>(Streak::class.java.classLoader)

                return QuizChallengeFlow(
                    startReason = pageNavigationData,
                    challengeResult = challengeResultData,
                    homePageTaskInfo = homePageTaskInfo,
                    streak = streak,
                )
            }

            override fun newArray(size: Int): Array<QuizChallengeFlow?> = arrayOfNulls(size)
        }
    }

}

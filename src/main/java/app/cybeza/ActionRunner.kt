package app.cybeza

import amen.blessed.app.base.models.VerseDetail
import amen.blessed.app.quiz.internal.home.logic.QuizHomePageNavigation
import app.analytics2.PageRoute
import app.challenge.state.MorningDevotionalTaskState
import app.challenge.state.NightDevotionalTaskState
import app.challenge.state.Question
import app.challenge.state.TodayTaskViewModel
import app.home.HomeViewModel
import app.home.currentTodayDetail
import java.time.LocalDate
import navigation.NavigationBuilder

/**
 * The today page's task actions (an R8-merged class): built with a devotional's verse it completes
 * that devotional in one click; built with the quiz card's question it opens the quiz to answer it.
 */
class ActionRunner private constructor(
    private val scope: TodayTaskViewModel,
    private val date: LocalDate,
    private val verseDetail: VerseDetail?,
    private val question: Question?,
) : () -> Unit {
    constructor(scope: HomeViewModel, date: LocalDate, verseDetail: VerseDetail) : this(scope, date, verseDetail, null)

    constructor(viewModel: TodayTaskViewModel, date: LocalDate, question: Question, kind: Int) : this(viewModel, date, null, question)

    override fun invoke() {
        if (verseDetail != null) {
            val detail = (scope as HomeViewModel).currentTodayDetail() ?: return
            val task = listOfNotNull<Any>(detail.morningDevotionalTaskState, detail.nightDevotionalTaskState).firstOrNull {
                (it as? MorningDevotionalTaskState)?.devotionalDetail?.verseDetail == verseDetail ||
                    (it as? NightDevotionalTaskState)?.devotionalDetail?.verseDetail == verseDetail
            } ?: return
            scope.launchTask(task as app.challenge.state.ChallengeSource)
        } else {
            NavigationBuilder.build("QuizHomePage")
                .put(QuizHomePageNavigation::class.java.name, QuizHomePageNavigation.Normal(PageRoute.HomeTodayPage))
                .go()
        }
    }
}

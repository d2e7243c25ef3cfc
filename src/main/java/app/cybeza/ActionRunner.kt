package app.cybeza

import amen.blessed.app.base.models.QuizHomeData
import amen.blessed.app.base.models.VerseDetail
import androidx.lifecycle.viewModelScope
import app.api.ApiService2
import app.api.BaseViewModel
import app.bible.download.safeApiCall
import app.challenge.state.MorningDevotionalTaskState
import app.challenge.state.NightDevotionalTaskState
import app.challenge.state.Question
import app.challenge.state.TodayTaskViewModel
import app.home.HomeViewModel
import app.common.QuizRepository
import app.marker.HomeDataQuery
import app.marker.OpenTodayChallenge
import app.quiz.QuizHostBase
import app.quiz.api.QuizHomeRequest
import java.time.LocalDate
import kotlinx.coroutines.launch

/**
 * The today page's task actions (an R8-merged class): built with a devotional's verse it completes
 * that devotional in one click; built with the quiz card's question it opens the quiz on today's challenge.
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
            val detail = (scope as HomeViewModel).getTodayDetail() ?: return
            val task = listOfNotNull<Any>(detail.morningDevotionalTaskState, detail.nightDevotionalTaskState).firstOrNull {
                (it as? MorningDevotionalTaskState)?.devotionalDetail?.verseDetail == verseDetail ||
                    (it as? NightDevotionalTaskState)?.devotionalDetail?.verseDetail == verseDetail
            } ?: return
            scope.launchTask(task as app.challenge.state.ChallengeSource)
        } else {
            // The first commit's opener: the quiz home on today's challenge, from this question.
            scope.viewModelScope.launch {
                try {
                    OpenTodayChallenge(QuizHomeLoader(scope.scope), (scope as QuizHostBase).quizService, question!!.questionId)()
                } catch (e: Throwable) {
                    BaseViewModel.showError(e)
                }
            }
        }
    }
}

/** The quiz home data through the view model's request runner (the quiz home request, kind 2). */
private class QuizHomeLoader(private val runner: ApiService2) : QuizRepository {
    override suspend fun getQuizHomeData(query: HomeDataQuery): QuizHomeData =
        runner.safeApiCall(QuizHomeRequest(query.flags, query.page, null))
}

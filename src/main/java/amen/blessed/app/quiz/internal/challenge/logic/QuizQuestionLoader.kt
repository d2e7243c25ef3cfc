package amen.blessed.app.quiz.internal.challenge.logic

import app.api.BaseViewModel
import app.prayer.ui3.loadChallengeMode

/**
 * Loads a challenge's questions from the server (behavior/quizV2/challengeMode) through the view
 * model's request runner. Options are lettered A, B, C… in the order the server sends them.
 */
class QuizQuestionLoader private constructor(private val viewModel: BaseViewModel) {

    /** With [firstQuestionId] (today's challenge) the server puts that question first. */
    suspend fun load(firstQuestionId: Long?): QuizQuestionSimpleData? {
        // The first commit's request of the challenge's questions.
        val data = viewModel.cacheCoroutine.execute { loadChallengeMode(firstQuestionId) } ?: return null
        return QuizQuestionSimpleData(
            questions = data.list.orEmpty().map { question ->
                QuizQuestionSimpleData.Question(
                    questionId = question.id,
                    questionContent = question.question.orEmpty(),
                    options = question.optionList.orEmpty().mapIndexed { index, option ->
                        QuizQuestionSimpleData.Option(
                            optionId = option.id,
                            optionLetter = ('A' + index).toString(),
                            optionContent = option.questionOption.orEmpty(),
                            isCorrect = option.correct,
                        )
                    },
                )
            },
        )
    }

    companion object {
        fun getInstance(viewModel: BaseViewModel): QuizQuestionLoader = QuizQuestionLoader(viewModel)
    }
}

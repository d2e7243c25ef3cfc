/*
 * Finds the question data a challenge will use, chosen by the view model's route.
 */
package amen.blessed.app.quiz.internal.challenge.logic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import quiz.QuizChallengeViewModel2

suspend fun loadQuestionData(quizChallengeViewModel: QuizChallengeViewModel2): QuizQuestionSimpleData? {
    // Today and normal challenges load through QuizQuestionLoader on the IO dispatcher: today
    // passes its first question id and normal passes null. The two retry routes return data
    // already carried in the route, so only the loaded routes can give null.
    return when (val pageRoute: QuizChallengePageNavigation = quizChallengeViewModel.pageNavigation) {
        is QuizChallengePageNavigation.TodayChallenge -> {
            withContext(Dispatchers.IO) {
                QuizQuestionLoader.getInstance(quizChallengeViewModel).load(firstQuestionId = pageRoute.firstQuestionId)
            }
        }
        is QuizChallengePageNavigation.NormalChallenge -> {
            withContext(Dispatchers.IO) {
                QuizQuestionLoader.getInstance(quizChallengeViewModel).load(firstQuestionId = null)
            }
        }
        is QuizChallengePageNavigation.TryChallenge -> {
            val questionData: QuizQuestionSimpleData = pageRoute.questionData
            questionData
        }
        is QuizChallengePageNavigation.TryPerfectChallenge -> {
            val questionData: QuizQuestionSimpleData = pageRoute.questionData
            questionData
        }
    }
}

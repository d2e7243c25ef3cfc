package app.common

import amen.blessed.app.base.models.QuizHomeData
import app.marker.HomeDataQuery

/** The quiz's data: the home's image challenge (behavior/quizV2/quizHome). */
interface QuizRepository {
    suspend fun getQuizHomeData(query: HomeDataQuery): QuizHomeData
}

package amen.blessed.app.prayer.internal.blessing.main.logic

import app.api.ApiService
import app.model.DailyBlessingReportPrayer

/**
 * Builds a daily blessing report for one chapter and handles removing a wrong quiz option in a
 * challenge.
 */
class BlessingMainLoadCoroutine(
    private val repository: BlessingController,
    private val bookCode: String,
    private val bookNo: Int,
    private val chapterNo: Int,
    private val languageCode: String,
    private val translationCode: String,
    private val presenter: String,
    private val activity: String
) {

    suspend fun loadBlessing(cache: ApiService): Any? {
        val currentState = repository.stateSource.value
        // The answers come from the on-screen text when the state is AlignmentSpec, with null text
        // sent as "". Otherwise they come from the reused cache.
        val (emotion, reason) = when (currentState) {
            AlignmentSpec ->
                (repository.titleState.text ?: "") to (repository.subtitleState.text ?: "")
            is ReusedBlessingState ->
                currentState.cache.emotion to currentState.cache.reason
            else -> "" to ""
        }
        // "1_1" carries the emotion and "2" the reason.
        val answers = listOf(
            DailyBlessingReportPrayer.Answer("1_1", emotion),
            DailyBlessingReportPrayer.Answer("2", reason)
        )
        val dailyBlessing = DailyBlessingReportPrayer(
            bookCode,
            bookNo,
            chapterNo,
            languageCode,
            translationCode,
            presenter,
            repository.dateKey,
            activity,
            answers,
            System.currentTimeMillis()
        )
        return cache.dailyBlessingInsert(dailyBlessing)
    }


}

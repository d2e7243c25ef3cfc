package repository

import amen.blessed.app.base.models.VerseDetail
import app.api.ApiService
import app.api.ApiService2
import app.dispatch.call
import app.model.HttpModel
import app.model.VerseAmenResult

/** The "amen" of a daily devotional: the server marks it finished and answers with the rewards it brought. */
class DailyVerseAmenRepository(private val requests: ApiService2) {
    /** Runs [call] on the backend and gives the amen's answer; a failure throws. */
    suspend fun submit(call: suspend (ApiService) -> HttpModel<VerseAmenResult>): VerseAmenResult =
        requests.call { call(it) } as VerseAmenResult
}

/** Finishes the devotional [verseDetail] at [time] (epoch milliseconds). */
suspend fun ApiService.finishRead(verseDetail: VerseDetail, time: Long): HttpModel<VerseAmenResult> =
    addVerseAmen(verseDetail.id, time)

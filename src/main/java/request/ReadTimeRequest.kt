package request

import app.api.ApiService
import app.model.ReportBibleReadTime

/**
 * The report of [durationMillis] of bible reading (sent as its seconds, now); [ignoreDailyLimit]
 * and [scrollContext] are the compiled request's extra arguments, not sent.
 */
class ReadTimeRequest(
    val durationMillis: Long,
    val ignoreDailyLimit: Int,
    val scrollContext: Any?,
) : suspend (ApiService) -> Any? {
    override suspend fun invoke(api: ApiService): Any? =
        api.reportReadingTime(ReportBibleReadTime(durationMillis, System.currentTimeMillis()))
}

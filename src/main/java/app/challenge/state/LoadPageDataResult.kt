/*
 * Carries a single TodayDetail as a returned value.
 */
package app.challenge.state

data class LoadPageDataResult(
    val pageDetail: TodayDetail,
)

package app.syvetia.state

import amen.blessed.app.base.router.SyveTiaDetailPageNavigation
import app.api.ApiService
import app.model.HttpModel
import app.model.PrayerType

class SyveTiaNavigationLoader(
    private val viewModel: SyveTiaDetailViewModel,
    private val mode: Int
) {
    /**
     * Requests by date, passing the time value, or by verse id, depending on the navigation. mode
     * goes unchanged to either request.
     */
    suspend fun load(apiService: ApiService): HttpModel<*>? {
        return when (val navigation = viewModel.navigation) {
            is SyveTiaDetailPageNavigation.Date -> {
                apiService.getVerseDetailByPrayer(
                    navigation.date, if (navigation.prayerType == PrayerType.Morning) 1 else 2, mode
                )
            }
            is SyveTiaDetailPageNavigation.VerseId -> {
                apiService.getVerseDetail(
                    navigation.verseId, mode
                )
            }
        }
    }
}

package app.syvetia.state

import amen.blessed.app.base.router.SyveTiaDetailPageNavigation
import app.api.ApiService
import app.model.HttpModel

class SyveTiaNavigationLoader(
    private val viewModel: SyveTiaDetailViewModel,
    private val mode: Int
) {
    /**
     * Requests by date, passing the time value, or by verse id, depending on the navigation. mode
     * goes unchanged to either request.
     */
    suspend fun load(apiService: ApiService): HttpModel? {
        return when (val navigation = viewModel.navigation) {
            is SyveTiaDetailPageNavigation.Date -> {
                apiService.getSyveTiaByDate(
                    navigation.date, navigation.time.value, mode
                )
            }
            is SyveTiaDetailPageNavigation.VerseId -> {
                apiService.getSyveTiaById(
                    navigation.verseId, mode
                )
            }
        }
    }
}

package app.blessing.detail2

import app.api.ApiService
import app.model.DailyBlessingDetail
import app.model.HttpModel

/** The finished blessing the page was opened for, by its record id. */
internal suspend fun ApiService.fetchDailyBlessingDetail(viewModel: VerseDetailViewModel): HttpModel<DailyBlessingDetail> =
    getDailyBlessingDetail(viewModel.navigation.id)

/*
 * Loads the blessing detail for VerseDetailViewModel and publishes it to the model's detailState.
 * run moves to the main thread and shows Loading. The request and the building of the Detail run
 * on a background dispatcher. The result is then set as the Detail, or as a failure state that can
 * retry.
 */
package app.blessing.detail2

import app.api.BaseViewModel
import app.bible.BibleService
import app.launch.AppPreferences
import app.service.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class VerseDetailLoader(
    private val viewModel: VerseDetailViewModel
) {

    suspend fun run() {
        withContext(Dispatchers.Main) {
            showDetail()
        }
    }

    private suspend fun showDetail() {
        try {
            BaseViewModel.resetLoadingFlags(viewModel)
            viewModel.detailState.value = BlessingDetailState.Loading
            val dailyBlessingDetail = withContext(Dispatchers.Default) {
                loadDetail()
            }
            // A null result, from an empty response or a caught error, becomes the failure state
            // whose retry calls onClickRetry.
            viewModel.detailState.value =
                dailyBlessingDetail ?: BlessingDetailFailedState(viewModel::onClickRetry)
        } finally {
            // Sits in finally, so cancelJobs runs even when loading throws.
            viewModel.cancelJobs()
        }
    }

    private suspend fun loadDetail(): Detail? {
        return try {
            val detail = viewModel.api.execute {
                fetchDailyBlessingDetail(viewModel)
            }
            if (detail == null) {
                null
            } else {
                val bookNo = detail.bookNo
                val chapterNo = detail.chapterNo
                val verseNo = detail.verseNo
                val bibleService = ServiceLocator(BibleService::class.java).get()
                // With no book number the label is empty. Book "Gen", chapter 1, verse 3 and a
                // Bible named "KJV" give "Gen 1:3 KJV".
                val verseCode = if (bookNo.isNullOrBlank()) {
                    ""
                } else {
                    "$bookNo $chapterNo:$verseNo ${bibleService.currentBible().name}"
                }
                Detail(
                    detail.picUrl.orEmpty(),
                    detail.verseText?.trim().orEmpty(),
                    detail.inspirationText?.trim().orEmpty(),
                    detail.prayerText?.trim().orEmpty(),
                    verseCode,
                    viewModel.fontSettingState.getFontSetting(AppPreferences.syveTiaFontSizeIndex.toInt()),
                ) {
                    viewModel.onClickVerseCode(bookNo, chapterNo, verseNo)
                }
            }
        } catch (e: Throwable) {
            // Any error, including one from the request, is reported here and turned into null.
            BaseViewModel.showError(e)
            null
        }
    }
}

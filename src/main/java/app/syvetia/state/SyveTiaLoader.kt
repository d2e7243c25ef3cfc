/*
 * Loads the devotional verse detail and moves the view model through its page states. It sets
 * Loading and drops any earlier comment section, then fetches the detail for the current Bible
 * version off the main thread. A null result sets LoadFailed. Otherwise it fills the title bar,
 * hands the audio to the player, picks the play-button placement and publishes the Detail state.
 * Only after that does it create and start a new comment section in detailFlow. Both paths end
 * with cancelJobs.
 */
package app.syvetia.state

import amen.blessed.app.R
import androidx.lifecycle.viewModelScope
import app.analytics2.IapProductCache
import app.bible.BibleService
import app.di.DependencyResolver
import app.analytics2.PageRoute
import app.api.AppContext
import app.commentfactory.CommentSectionFactory
import app.comments.VerseCommentSource
import app.launch.AppPreferences
import app.player.PlayerService
import app.service.ServiceProvider
import kotlinx.coroutines.withContext
import app.syvetia.state.SyveTiaLoadingState as Loading
import app.syvetia.state.SyveTiaDetailPageTopBarViewState as TitleBarState
import app.syvetia.state.ContentAlignment as Placement
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.Dispatchers

class SyveTiaLoader(
    private val viewModel: SyveTiaDetailViewModel
) {
    suspend fun load() {
        val titleState = viewModel.titleText
        val commentSection = viewModel.detailFlow
        AppContext.onLoadStart(viewModel)
        viewModel.setState(Loading)
        // The earlier section is released and then cleared, so a reload never keeps the previous
        // section in detailFlow while the new detail is loading.
        commentSection.value?.release()
        commentSection.value = null

        val bibleVersion = DependencyResolver(BibleService::class.java).resolve().currentBible()
        val versionId = bibleVersion.versionId
        // The fetch runs on the IO dispatcher. A null result is the only failure signal checked
        // here.
        val verseDetail = withContext(Dispatchers.IO) {
            viewModel.loadVerseDetail(versionId)
        }
        // On failure the state offers viewModel::loadDetail. cancelJobs is still called, so both
        // paths report the end of loading.
        if (verseDetail == null) {
            viewModel.setState(LoadFailed(viewModel::loadDetail))
            viewModel.cancelJobs()
            return
        }

        val updatedState = titleState.value
        val title = AppContext.getString(
            when (verseDetail.timeOfDay.ordinal) {
                0 -> R.string.morning_devotional
                1 -> R.string.night_devotional
                else -> throw NoWhenBranchMatchedException()
            }
        )
        // Only the title text is replaced. The font-icon click handler from the current title
        // state is carried over.
        val action = updatedState.onClickFontIcon
        titleState.value = TitleBarState(title, action)

        // The player is updated even when the audio URL is null, so it never keeps the previous
        // verse's content.
        ServiceProvider(PlayerService::class.java).get()
            .updateContent(verseDetail.mainAudio?.audioUrl, verseDetail.id)

        // Where the play button sits is taken from the audio entry A/B test.
        var placementName: Placement? = null
        val audioUrl = verseDetail.mainAudio?.audioUrl
        // A null or blank URL such as "  " leaves placementName null, which makes Detail.playTheme
        // null.
        if (audioUrl != null && !audioUrl.isBlank()) {
            val themes = IapProductCache.findProductByParamCode("DAILY_VERSE_AUDIO_ENTRY_SHOW")
                ?.variables?.getOrNull(0)?.paramValue
            // "2" maps to BottomEnd. "1", a missing product or any other value maps to
            // BottomCenter.
            placementName = when (themes) {
                "1" -> Placement.BottomCenter
                "2" -> Placement.BottomEnd
                else -> Placement.BottomCenter
            }
        }

        val commentSource = VerseCommentSource(
            verseDetail.id,
            verseDetail.verseKey,
            viewModel.navigation.source
        )
        val lazyListState = LazyListState()
        // For example, reference "John 3:16" and code "KJV" give "John 3:16 KJV".
        val verseCode = verseDetail.verseReference + " " + bibleVersion.code
        val font = viewModel.fontSettingHandler.getFontSetting(AppPreferences.syveTiaFontSizeIndex)

        // Detail is published before the comment section exists, so the page can render while
        // detailFlow is still null.
        viewModel.setState(
            Detail(
                lazyListState,
                verseDetail,
                verseCode,
                font,
                placementName,
                commentSource,
                viewModel.commentPublishLogic,
                viewModel.playerService,
                viewModel::onClickPlayVerse,
                viewModel::onClickVerseCode,
                viewModel::onClickCollection,
                viewModel::onClickShare,
                viewModel::onClickAmen
            )
        )

        // This cast throws if the held object is not a CommentSectionFactory.
        val factory = viewModel.commentPublishLogic.ʿ as CommentSectionFactory
        val section = factory.create(
            AppContext.getApplication(),
            viewModel.viewModelScope,
            PageRoute.SyveTiaPage,
            commentSource
        )
        section.start()
        commentSection.value = section
        viewModel.cancelJobs()
    }
}

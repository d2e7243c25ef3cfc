package app.syvetia.state

import amen.blessed.app.R
import amen.blessed.app.base.models.VerseDetail
import amen.blessed.app.base.router.SyveTiaDetailPageNavigation
import androidx.appcompat.widget.u1d54_2
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsScreen
import app.analytics2.IapProductCache
import app.common.getStringSafe
import app.community.ui.singletonListOf
import app.core.CoreInfo
import app.syvetia.detail.WidgetSyncCoroutine
import app.di.DependencyResolver
import app.font.FontSettingHandler
import app.publish.CommentPublisher
import app.purchase.VerseReaderPurchaseStateTracker
import app.session.DetailSession
import app.share.ShareViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Holds the daily verse detail page; only a loaded SyveTiaDetail counts as current state, so
 * loading and failure read as null.
 */
class SyveTiaDetailViewModel(navigation: SyveTiaDetailPageNavigation) :
    SyveTiaDetailPageBase(navigation) {

    val readerViewModel =
        DependencyResolver(VerseReaderPurchaseStateTracker::class.java).resolve() as VerseReaderPurchaseStateTracker
    val commentViewModel = DependencyResolver(CommentPublisher::class.java).resolve() as CommentPublisher

    /**
     * Created without replay or buffer, so a position emitted while nothing collects is dropped.
     */
    val scrollPosition = MutableSharedFlow<Int>()

    /**
     * The when has no else branch, so a new page type will not compile until it gets a title.
     */
    private fun getPageTitleByPageType(page: SyveTiaDetailPageType): String {
        return when (page) {
            SyveTiaDetailPageType.Morning -> getStringSafe(R.string.morning_devotional)
            SyveTiaDetailPageType.Night -> getStringSafe(R.string.night_devotional)
        }
    }

    val titleText = mutableStateOf(
        SyveTiaDetailPageTopBarViewState(
            getPageTitleByPageType(navigation.prayerType),
            this::showFontSettingsDialog
        )
    )

    val detailState = mutableStateOf<SyveTiaViewState>(SyveTiaLoadingState)

    companion object {
        const val DEFAULT_INDEX = 0

        //同步相同id的经文详情，已锁定的不更新
        @JvmStatic
        fun syncVerseDetail(viewModel: SyveTiaDetailViewModel, detail: VerseDetail) {
            val state = viewModel.createState()
            if (state != null) {
                val current = state.verseDetail
                if (current.id == detail.id && !current.isLocked) {
                    viewModel.setState(state.copy(verseDetail = current.copy(userState = detail.userState)))
                }
            }
        }
    }

    override fun createState(): SyveTiaDetail? {
        val state = detailState.value
        return when (state) {
            is SyveTiaDetail -> {
                return state
            }

            SyveTiaLoadingState -> {
                null
            }

            is SyveTiaFailedState -> {
                null
            }
        }
    }

    val audioController = u1d54_2(AnalyticsScreen.SyveTiaPage, viewModelScope)

    val detailFlow = mutableStateOf<DetailSession?>(null)

    val fontSettingHandler = FontSettingHandler(AnalyticsScreen.SyveTiaPage, this::onFontSettingChanged)

    val commentCoordinator = ShareViewModel(AnalyticsScreen.SyveTiaPage, viewModelScope)

    /**
     * The session is released before the reference is cleared, so the held instance is still
     * reachable when released.
     */
    override fun onCleared() {
        super.onCleared()
        audioController.ʿ.clear()
        CoreInfo.service.unbind()
        detailFlow.value?.release()
        detailFlow.value = null
    }

    /**
     * Keep this block below the properties: initializers run in source order, and viewModelScope
     * can start a launched block before this block finishes.
     */
    init {
        viewModelScope.launch(block = WidgetSyncCoroutine(this))
        loadDetail()
        // Each product is uploaded only if its code is found in the cache; a missing code is
        // skipped.
        IapProductCache.findProductByParamCode("DAILY_VERSE_AUDIO_ENTRY_SHOW")?.let {
            IapProductCache.uploadProducts(
                singletonListOf(
                    it
                )
            )
        }
        IapProductCache.findProductByParamCode("COMMENT_SORT_RULE")?.let {
            IapProductCache.uploadProducts(
                singletonListOf(
                    it
                )
            )
        }
    }

    val verseDetail: VerseDetail?
        get() = createState()?.verseDetail

    fun loadDetail() {
        viewModelScope.launch(block = SyveTiaLoader(this))
    }

    internal fun setState(state: SyveTiaViewState) {
        detailState.value = state
    }
}

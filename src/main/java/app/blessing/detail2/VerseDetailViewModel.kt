package app.blessing.detail2

import amen.blessed.app.base.router.DailyBlessingDetailPageNavigation
import amen.blessed.app.base.ui.font.logic.FontSettingState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.api.BaseViewModel
import app.blessing.detail2.DailyBlessingDetailPageTopBarViewState as FontSettingsDialog
import app.analytics2.PageRoute as FontSettingScene
import amen.blessed.app.base.router.MainPageNavigation
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingRequests
import app.launch.AppPreferences
import app.dispatch3.ActionDispatcher
import navigation.NavigationBuilder
import kotlinx.coroutines.launch

internal class VerseDetailViewModel(val navigation: DailyBlessingDetailPageNavigation) :
    BaseViewModel() {

    val fontSettingState = FontSettingState(FontSettingScene.DailyBlessingReview, ::onFontSettingChanged)
    val fontSettingsDialog: MutableState<FontSettingsDialog> =
        mutableStateOf(FontSettingsDialog(this::showFontSettingsDialog))

    /**
     * Starts as Loading, so the first frame shows loading before the loader writes.
     */
    val detailState: MutableState<BlessingDetailState> = mutableStateOf(BlessingDetailState.Loading)

    /**
     * Loading starts when the view model is created and is cancelled with viewModelScope.
     */
    init {
        viewModelScope.launch {
            VerseDetailLoader(this@VerseDetailViewModel).run()
        }
    }

    /** The server's requests, run through this view model's request runner. */
    val api = BlessingRequests(this)

    /** Loads the detail again after a failed load (the first commit's bound reference, ActionDispatcher case 22). */
    fun onClickRetry() {
        ActionDispatcher(22, this).invoke()
    }

    /** Opens the Bible at the blessing's verse. */
    fun onClickVerseCode(bookNo: String?, chapterNo: Int, verseNo: Int) {
        NavigationBuilder.create("MainPage")
            .withParam(MainPageNavigation::class.java.name, MainPageNavigation.BibleNavigation(bookNo, chapterNo, verseNo))
            .navigate()
    }

    /** Opens the text-size dialog (the first commit's bound reference, ActionDispatcher case 23). */
    fun showFontSettingsDialog() {
        ActionDispatcher(23, this).invoke()
    }

    /** A new size is kept for the page and the loaded detail is shown with it. */
    fun onFontSettingChanged(index: Int) {
        AppPreferences.syveTiaFontSizeIndex = index
        val detail = detailState.value as? Detail ?: return
        detailState.value = detail.copy(fontSetting = fontSettingState.getFontSetting(index))
    }
}

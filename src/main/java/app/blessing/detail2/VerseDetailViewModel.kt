package app.blessing.detail2

import amen.blessed.app.base.router.DailyBlessingDetailPageNavigation
import amen.blessed.app.base.ui.font.logic.FontSettingState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.api.BaseViewModel
import app.font.FontSettingScene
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
}

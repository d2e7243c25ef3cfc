package amen.blessed.app.verse.internal.detail

import amen.blessed.app.R
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dialog2.AppTheme
import app.syvetia.detail.SyveTiaDetailScreen
import app.syvetia.state.SyveTiaDetail
import app.syvetia.state.SyveTiaDetailViewModel
import app.syvetia.state.SyveTiaFailedState
import app.verse.compose.FontSizeDialog
import app.verse.compose.RetryContent
import app.verse.compose.TopBar
import helper.HelperViewModel
import shareui.ShareScreens

/**
 * The daily devotional page: its top bar (title, text size, back), then the devotional while it
 * loads, when it failed (with retry) or loaded; the text-size dialog, the share sheets and the
 * achievement pop-up over it.
 */
@Composable
fun VerseDetailContainer(getViewModel: () -> SyveTiaDetailViewModel, helperViewModel: HelperViewModel) {
    val viewModel = getViewModel()
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Box(Modifier.fillMaxSize().background(AppTheme.colors.background.color)) {
        Column(Modifier.fillMaxSize().statusBarsPadding()) {
            val topBar = viewModel.titleText.value
            TopBar(topBar.title, { backDispatcher?.onBackPressed() }, topBar.onClickFontIcon)
            Box(Modifier.weight(1f)) {
                when (val state = viewModel.detailState.value) {
                    is SyveTiaDetail -> SyveTiaDetailScreen(viewModel)
                    is SyveTiaFailedState -> RetryContent { state.onClickRetry.invoke() }
                    else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = AppTheme.colors.accent.color)
                    }
                }
            }
        }
        if (viewModel.fontSettingHandler.visible.value) FontSizeDialog(viewModel.fontSettingHandler)
        ShareScreens.ShareScreen(viewModel.commentCoordinator, currentComposer, 0)
        helperViewModel.renderContent()
    }
}

package amen.blessed.app.verse.internal.detail

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.balancehistory.compose.DonationDialogContent
import app.syvetia.state.SyveTiaDetailViewModel
import app.ui.theme.NoWindowInsets
import app.dialog2.AppTheme
import achievement.popup.AchievementPopUpViewModel as HelperViewModel

/**
 * The daily devotional page: a Scaffold whose content is the first commit's compiled one
 * ([DonationDialogContent]'s last case: the top bar, the devotional by state, the text-size dialog,
 * the share sheets and the view model's achievement pop-up, the same [helperViewModel]).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun VerseDetailContainer(getViewModel: () -> SyveTiaDetailViewModel, helperViewModel: HelperViewModel) {
    val content = DonationDialogContent(getViewModel(), 29)
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = AppTheme.colors.background.color,
        contentWindowInsets = NoWindowInsets,
    ) { innerPadding -> content(innerPadding, currentComposer, 0) }
}

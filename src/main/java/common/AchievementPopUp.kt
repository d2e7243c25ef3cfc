/*
 * Draws the achievement pop-up from an AchievementPopUpState, and composes nothing unless the
 * state is visible and holds at least one achievement. A dimmed full-screen box centres a rounded
 * card. The card's pager shows one achievement per page, starting at the state's page index. Its
 * buttons pass taps straight to the state's share, check and close callbacks. The composable keeps
 * no state of its own apart from the pager's position.
 */
package common

import amen.blessed.app.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dialog2.AppTheme
import popupstate.AchievementPopUpState

/**
 * The pop-up announcing newly obtained achievements over a dimmed screen: one page per achievement
 * (from the state's page), with share (when offered), "my achievements" and close.
 */
@Composable
fun AchievementPopUp(state: AchievementPopUpState) {
    // Returning early also means the pager is never built with zero pages, so
    // state.achievements[page] below is only read with an index inside the list.
    if (!state.visible || state.achievements.isEmpty()) return
    // The scrim is black at alpha 0x99, which is 153 of 255, or about 60 percent opacity.
    Box(Modifier.fillMaxSize().background(Color(0x99000000)), contentAlignment = Alignment.Center) {
        // The order of the modifiers matters. The first padding is the margin outside the card,
        // clip and background then shape the card, and the second padding insets its content.
        // Swapping the paddings would paint the background into the margin.
        Column(
            Modifier.padding(32.dp).clip(RoundedCornerShape(20.dp)).background(AppTheme.colors.background.color).padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.achievement_unlocked), color = AppTheme.colors.textPrimary.color, style = AppTheme.typography.headline)
            Spacer(Modifier.height(16.dp))
            // The initial page is read only when the pager state is first remembered, so a later
            // change to state.pageIndex does not move a pager that is already open. The page-count
            // lambda rereads the list size.
            val pager = rememberPagerState(state.pageIndex) { state.achievements.size }
            HorizontalPager(pager, Modifier.fillMaxWidth()) { page ->
                val pack = state.achievements[page]
                Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                    // currentLevelValue is used as the drawable resource id of the badge image.
                    Image(painterResource(pack.currentLevelValue), pack.title, Modifier.size(120.dp))
                    Text(pack.title, color = AppTheme.colors.textPrimary.color, style = AppTheme.typography.title, textAlign = TextAlign.Center)
                    // A null currentLevel leaves the level line out.
                    pack.currentLevel?.let { Text(stringResource(R.string.lv_d, it.level), color = AppTheme.colors.badge.color) }
                    Text(pack.condition, color = AppTheme.colors.textSecondary.color, textAlign = TextAlign.Center)
                }
            }
            Spacer(Modifier.height(20.dp))
            if (state.shareEnabled) {
                Button(
                    onClick = state.onClickShare,
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.button.color),
                ) { Text(stringResource(R.string.share), color = AppTheme.colors.buttonContent.color) }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                TextButton(onClick = state.onClickCheck) { Text(stringResource(R.string.my_achievements)) }
                TextButton(onClick = state.onClickClose) { Text(stringResource(R.string.close)) }
            }
        }
    }
}

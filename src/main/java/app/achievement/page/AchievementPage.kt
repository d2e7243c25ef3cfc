package app.achievement.page

import amen.blessed.app.R
import amen.blessed.app.achievement.internal.logic.AchievementPack
import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.achievement.viewmodel.AchievementViewModel
import app.achievement.viewmodel.PersonalAchievementViewModel
import app.dialog2.AppTheme

/** The user's achievements: a grid of every kind; a tap shows its detail. */
@Composable
fun AchievementPage(viewModel: AchievementViewModel) {
    AchievementGrid(
        stringResource(R.string.my_achievements),
        viewModel.packs.value,
        viewModel.selected.value,
        viewModel::onClickPack,
        viewModel::onCloseDetail,
    )
}

/** Another user's received achievements, under their name. */
@Composable
fun PersonalAchievementPage(viewModel: PersonalAchievementViewModel) {
    AchievementGrid(
        stringResource(R.string.users_achievements, viewModel.navigation.userName.orEmpty()),
        viewModel.packs.value,
        viewModel.selected.value,
        viewModel::onClickPack,
        viewModel::onCloseDetail,
    )
}

@Composable
private fun AchievementGrid(
    title: String,
    packs: List<AchievementPack>,
    selected: AchievementPack?,
    onClickPack: (AchievementPack) -> Unit,
    onCloseDetail: () -> Unit,
) {
    val activity = LocalContext.current as? Activity
    Column(Modifier.fillMaxSize().background(AppTheme.colors.background.color).systemBarsPadding()) {
        Box(Modifier.fillMaxWidth().height(48.dp)) {
            TextButton(onClick = { activity?.finish() }, Modifier.align(Alignment.CenterStart)) {
                Text("<", color = AppTheme.colors.textPrimary.color)
            }
            Text(title, Modifier.align(Alignment.Center), color = AppTheme.colors.textPrimary.color, style = AppTheme.typography.title)
        }
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            items(packs) { pack -> Badge(pack, Modifier.clickable { onClickPack(pack) }) }
        }
    }
    if (selected != null) {
        Dialog(onDismissRequest = onCloseDetail) { Detail(selected, onCloseDetail) }
    }
}

/** One achievement: its icon (faded until owned), title and progress. */
@Composable
private fun Badge(pack: AchievementPack, modifier: Modifier) {
    Column(modifier.padding(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(
            painterResource(pack.currentLevelValue),
            pack.title,
            Modifier.size(72.dp).alpha(if (pack.isReached) 1f else 0.4f),
        )
        Spacer(Modifier.height(6.dp))
        Text(pack.title, color = AppTheme.colors.textPrimary.color, fontSize = 13.sp, textAlign = TextAlign.Center, maxLines = 2)
        Text(pack.progressText, color = AppTheme.colors.textSecondary.color, fontSize = 11.sp)
    }
}

/** The achievement's detail: its level, what earns it, and when it was obtained. */
@Composable
private fun Detail(pack: AchievementPack, onClose: () -> Unit) {
    Column(
        Modifier.clip(RoundedCornerShape(16.dp)).background(AppTheme.colors.background.color).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painterResource(pack.currentLevelValue), pack.title, Modifier.size(120.dp))
        Text(pack.title, color = AppTheme.colors.textPrimary.color, style = AppTheme.typography.headline, textAlign = TextAlign.Center)
        pack.currentLevel?.let {
            Text(stringResource(R.string.lv_d, it.level), color = AppTheme.colors.badge.color)
            Text(pack.getLevelDescription(it), color = AppTheme.colors.textSecondary.color, textAlign = TextAlign.Center)
        }
        Text(pack.condition, color = AppTheme.colors.textSecondary.color, textAlign = TextAlign.Center)
        if (pack.isReached) {
            Text(stringResource(R.string.obtained_on_y_m_d_, pack.formattedDate), color = AppTheme.colors.textSecondary.color)
        }
        TextButton(onClick = onClose) { Text(stringResource(R.string.ok)) }
    }
}

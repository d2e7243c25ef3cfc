/*
 * Shows achievement packs in a three-column grid, either for the signed-in user or, under a title
 * naming them, for another user. Both pages hand their view model's packs, its selected pack and
 * its click and close handlers to one private grid. A tapped badge passes its own pack to
 * onClickPack. While a pack is selected, the detail screen is composed after the grid, and back
 * goes to onCloseDetail.
 */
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
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.activity.compose.BackHandler
import app.achievement.detail.AchievementDetailLoaded
import app.achievement.viewmodel.AchievementViewModel
import app.util3.AppHelpers
import app.achievement.viewmodel.PersonalAchievementViewModel
import app.dialog2.AppTheme

/** The user's achievements: a grid of every kind; a tap shows its detail. */
@Composable
fun AchievementPage(viewModel: AchievementViewModel) {
    // The title comes from resources. The packs and the selection are read from the view model at
    // this composition, and the method references keep the handlers bound to it.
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
    // orEmpty puts an empty name into the title when userName is null.
    AchievementGrid(
        stringResource(R.string.users_achievements, viewModel.navigation.userName.orEmpty()),
        viewModel.packs.value,
        viewModel.selected.value,
        viewModel::onClickPack,
        viewModel::onCloseDetail,
    )
}

/**
 * The layout shared by both pages, which differ only in the title and the view model behind the
 * values and handlers.
 */
@Composable
private fun AchievementGrid(
    title: String,
    packs: List<AchievementPack>,
    selected: AchievementPack?,
    onClickPack: (AchievementPack) -> Unit,
    onCloseDetail: () -> Unit,
) {
    // The safe cast gives null when the context is not an Activity, and then the back button does
    // nothing.
    val activity = LocalContext.current as? Activity
    Column(Modifier.fillMaxSize().background(AppTheme.colors.background.color).systemBarsPadding()) {
        Box(Modifier.fillMaxWidth().height(48.dp)) {
            // The back button closes the host activity itself.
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
            // No key is given, so the items are tracked by position. Each badge's click hands back
            // the pack it shows.
            items(packs) { pack -> Badge(pack, Modifier.clickable { onClickPack(pack) }) }
        }
    }
    // BackHandler is composed only while a pack is selected. Otherwise back is left to whatever
    // handles it outside this page.
    if (selected != null) {
        // The first commit's detail page (a pager of the kind's levels, then their grid) over the list; back returns to it.
        BackHandler(onBack = onCloseDetail)
        // The selected pack is wrapped as the detail page's loaded state, and the page's own title
        // is reused.
        AppHelpers.AchievementDetailScreen(AchievementDetailLoaded(selected), title)
    }
}

/** One achievement: its icon (faded until owned), title and progress. */
@Composable
private fun Badge(pack: AchievementPack, modifier: Modifier) {
    Column(modifier.padding(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // currentLevelValue is used as the drawable resource for the icon. The icon is drawn at
        // 40% opacity until isReached is true.
        Image(
            painterResource(pack.currentLevelValue),
            pack.title,
            Modifier.size(72.dp).alpha(if (pack.isReached) 1f else 0.4f),
        )
        Spacer(Modifier.height(6.dp))
        // The title is capped at two lines.
        Text(pack.title, color = AppTheme.colors.textPrimary.color, fontSize = 13.sp, textAlign = TextAlign.Center, maxLines = 2)
        Text(pack.progressText, color = AppTheme.colors.textSecondary.color, fontSize = 11.sp)
    }
}

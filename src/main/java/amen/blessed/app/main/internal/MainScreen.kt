/*
 * Builds the main page scaffold: a bottom bar with one item per MainTab entry, the selected tab's
 * page in the body, and the live reminder cards over that page. The selected tab is read from
 * MainViewModel. Bar taps do not set it directly; they go through an adapter bound to the
 * activity. Each tab body is drawn by a helper owned by the activity. The reminders come from
 * ReminderViewModel, whose open and dismiss callbacks are wired straight to the cards.
 */
package amen.blessed.app.main.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.bible.FunctionReferenceAdapter
import app.dialog2.AppTheme
import maintab.MainTab
import maintab.MainViewModel
import reminder.ReminderViewModel

/**
 * The main page: the selected tab's page above the bottom bar of the six tabs, and the live
 * reminder over the page while one is shown. Each tab's page comes from its helper, the one the
 * activity looked up.
 */
@Composable
fun MainScreen(activity: MainActivity) {
    // Both view models come from the composition's view model store owner, so they survive
    // recomposition instead of being recreated on each pass.
    val mainViewModel = viewModel<MainViewModel>()
    val reminderViewModel = viewModel<ReminderViewModel>()
    // The adapter is remembered per activity, so the same callback object is reused across
    // recompositions and rebuilt only when the activity instance changes.
    val tabAction = remember(activity) { FunctionReferenceAdapter(1, activity) }
    val selected = mainViewModel.selectedTab.value
    Scaffold(
        containerColor = AppTheme.colors.background.color,
        contentWindowInsets = WindowInsets(0),
        bottomBar = {
            NavigationBar(containerColor = AppTheme.colors.cardBackground.color) {
                MainTab.entries.forEach { tab ->
                    NavigationBarItem(
                        selected = tab == selected,
                        // The first commit's bound reference to the page's tab switch.
                        onClick = { tabAction(tab) },
                        icon = { Icon(tab.icon(), contentDescription = null) },
                        label = { Text(stringResource(tab.labelRes)) },
                    )
                }
            }
        },
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // Only the selected tab's helper composes its content; switching tabs drops the
            // previous page from the composition.
            when (selected) {
                MainTab.Home -> activity.homeTodayPageHelper.Content()
                MainTab.Live -> activity.fellowshipLiveHelper.Content()
                MainTab.Bible -> activity.biblePageHelper.Content()
                MainTab.Explore -> activity.explorePageHelper.Content()
                MainTab.Message -> activity.messagePageHelper.Content()
                MainTab.Me -> activity.mePageHelper.Content()
            }
            // A Box draws its children in order, so the reminders come after the tab page and sit
            // on top of it.
            LiveReminders(reminderViewModel)
        }
    }
}

/**
 * The when is an expression over the enum, so adding a MainTab entry fails to compile until it is
 * given an icon here.
 */
private fun MainTab.icon(): ImageVector = when (this) {
    MainTab.Home -> Icons.Filled.Home
    MainTab.Live -> Icons.Filled.PlayArrow
    MainTab.Bible -> Icons.Filled.List
    MainTab.Explore -> Icons.Filled.Search
    MainTab.Message -> Icons.Filled.Email
    MainTab.Me -> Icons.Filled.Person
}

/** The anchor broadcast and live room reminders, as cards at the top of the page. */
@Composable
private fun LiveReminders(viewModel: ReminderViewModel) {
    // The two reminders are independent: both cards can show at once, with the anchor card above
    // the room card.
    val anchor = viewModel.anchorBroadcastReminderState.value
    val room = viewModel.lantaRenReminderState.value
    Column(modifier = Modifier.fillMaxWidth().statusBarsPadding()) {
        if (anchor.show) {
            ReminderCard(anchor.title, anchor.subtitle, onClick = viewModel::openAnchorBroadcast, onClose = viewModel::dismissAnchorBroadcastReminder)
        }
        if (room.show) {
            // The room card's tap action comes from its state, while the anchor card always uses
            // the fixed openAnchorBroadcast method.
            ReminderCard(room.title, room.subtitle, onClick = room.onClick, onClose = viewModel::dismissLantaRenReminder)
        }
    }
}

@Composable
private fun ReminderCard(title: String, subtitle: String, onClick: () -> Unit, onClose: () -> Unit) {
    // Modifier order matters here. The outer padding keeps the click area and background inside
    // the margin. The last padding insets the content only at the start, top and bottom, so the
    // close button sits flush with the card's end.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AppTheme.colors.cardBackground.color)
            .clickable(onClick = onClick)
            .padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight gives the text column the remaining width, so the close button stays at the
        // end however long the title is.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, color = AppTheme.colors.primaryText.color, style = AppTheme.typography.body)
            Text(text = subtitle, color = AppTheme.colors.secondaryText.color, style = AppTheme.typography.body)
        }
        IconButton(onClick = onClose) {
            Icon(Icons.Filled.Close, contentDescription = null, tint = AppTheme.colors.secondaryText.color)
        }
    }
}

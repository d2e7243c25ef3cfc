/*
 * Shows a paged list of verses inside a scaffold whose top bar comes from
 * SettingsContentRouter(7), invoked directly with the current composer. Each loaded verse becomes
 * a fixed-height card with a network image above a "view details" strip. Tapping anywhere on a
 * card hands that verse to the caller's callback.
 */
package app.activity

import amen.blessed.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import app.prayer.SimpleVerse
import app.dialog2.NetworkImage
import app.settings.screens.SettingsContentRouter
import app.dialog2.AppTheme
import theme.clickableItem

@Composable
fun VerseList(
    lazyPagingItems: LazyPagingItems<SimpleVerse>,
    onClickVerse: (SimpleVerse) -> Unit
) {
    // Only the navigation bar insets are applied, and innerPadding becomes the list's content
    // padding, so the first and last cards clear the top bar and the navigation bar while the list
    // still scrolls behind them.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { SettingsContentRouter(7).invoke(currentComposer, 0) },
        contentWindowInsets = WindowInsets.navigationBars
    ) { innerPadding ->
        LazyColumn(contentPadding = innerPadding) {
            // Reading lazyPagingItems[index] is what lets Paging load more pages as rows appear;
            // an index whose item is not loaded yet returns null and draws nothing.
            items(lazyPagingItems.itemCount) { index ->
                lazyPagingItems[index]?.let { verse -> VerseItem(verse, onClickVerse) }
            }
        }
    }
}

@Composable
fun VerseItem(verse: SimpleVerse, onClickVerse: (SimpleVerse) -> Unit) {
    // No bottom padding is set, so the gap between cards comes only from each card's 16dp top
    // padding.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .height(343.dp)
            .clickableItem { onClickVerse(verse) },
        shape = RoundedCornerShape(12),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.fill.main),
        elevation = CardDefaults.cardElevation(defaultElevation = 16.dp)
    ) {
        // The weight gives the image whatever height the 48dp strip leaves, which is 343 - 48 =
        // 295dp.
        NetworkImage(Modifier.fillMaxWidth().weight(1f), verse.imageUrl)
        // The strip has no click handler of its own, so a tap on it is handled by the card's
        // clickableItem.
        ViewDetailsButton(Modifier.fillMaxWidth())
    }
}

@Composable
fun ViewDetailsButton(modifier: Modifier) {
    // Clip comes before background, so the fill is drawn inside the rounded shape rather than as a
    // square.
    Box(
        modifier = modifier
            .height(48.dp)
            .clip(RoundedCornerShape(24))
            .background(AppTheme.colors.fill.main),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.view_details),
            modifier = Modifier,
            color = AppTheme.colors.content.main,
            fontSize = 16.sp,
            style = AppTheme.typography.body
        )
    }
}

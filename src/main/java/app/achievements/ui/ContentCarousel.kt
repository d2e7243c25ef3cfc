package app.achievements.ui

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import app.model.PrayerType
import kotlinx.coroutines.flow.drop

/** The devotional cards (morning, night) one a page; settling on another page calls [onToggleOption] (FadeInContent shows it). */
@Composable
fun ContentCarousel(onToggleOption: () -> Unit, modifier: Modifier) {
    val pagerState = rememberPagerState { PrayerType.entries.size }
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.settledPage }.drop(1).collect { onToggleOption() }
    }
    HorizontalPager(pagerState, modifier) { page -> AlmeViaCard(Modifier, PrayerType.entries[page]) }
}

package app.prayer.ui2

import amen.blessed.app.R
import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog2.AppTheme
import app.model.GptStatus
import app.prayer.ui.PrayerLambdas
import app.dialog2.ResourceImage
import app.dialog2.ShowDismissibleDialog
import app.dialog2.clickableNoRipple
import app.prayer.ui3.IdleState
import app.prayer.ui3.LoadFinishedState
import app.prayer.ui3.LoadingState
import app.prayer.ui3.PrayerDetailViewState
import app.prayer.ui3.PrayerFailed
import app.prayer.ui3.PrayerHomePageMergedClick
import app.prayer.ui3.PrayerItem
import app.prayer.ui3.PrayerResult
import app.prayer.ui3.PrayerModeDialogViewState
import app.prayer.ui3.SummaryDialogViewState

/**
 * The prayer home page: the top bar (back, the prayer summary with its "new" mark, the prayer
 * instructions), room for the body (the user's prayers as the view model loads them page by page,
 * [PrayerHomeBody], drawn over it), the buttons that add a prayer and start praying, and the prayer
 * mode and prayer summary dialogs.
 */
@Composable
fun PrayerHomeContent(viewModel: PrayerViewModel) {
    val activity = LocalContext.current as? Activity
    val state = viewModel.prayerState
    val clicks: PrayerHomePageMergedClick = viewModel.prayerActions
    Column(
        Modifier.fillMaxSize().background(AppTheme.colors.background.color).statusBarsPadding().navigationBarsPadding(),
    ) {
        Row(Modifier.fillMaxWidth().height(PrayerHomeTopHeight).padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            ResourceImage(Modifier.size(24.dp).clickableNoRipple { activity?.finish() }, R.drawable.ic_nav_back)
            Text(
                text = stringResource(R.string.prayer_home_title),
                modifier = Modifier.weight(1f).padding(horizontal = 12.dp),
                color = AppTheme.colors.primaryText.color,
                fontSize = 18.sp,
                style = AppTheme.titleMedium,
            )
            if (state is PrayerDetailViewState && state.hasPrayerSummary) {
                Box(Modifier.padding(end = 12.dp).clickableNoRipple(state.showPrayerSummaryDialog)) {
                    ResourceImage(Modifier.size(28.dp), R.drawable.pic_amen_summary)
                    if (state.hasNewPrayerSummary) {
                        Box(Modifier.align(Alignment.TopEnd).size(8.dp).clip(CircleShape).background(AppTheme.colors.badge.color))
                    }
                }
            }
            ResourceImage(Modifier.size(24.dp).clickableNoRipple(clicks.showPrayerInstruction), R.drawable.ic_about_question)
        }
        // The body for the page's state is drawn over this room (HeaderComposables.PrayerHomeContent).
        Spacer(Modifier.weight(1f).fillMaxWidth())
        Column(Modifier.fillMaxWidth().height(PrayerHomeBottomHeight), verticalArrangement = Arrangement.Bottom) {
            TextButton(onClick = clicks.onClickAddPrayer, modifier = Modifier.align(Alignment.CenterHorizontally)) {
                Text(stringResource(R.string.add_a_prayer), color = AppTheme.colors.primary.color)
            }
            LabelButton(text = R.string.pray_now, onClick = clicks.onClickStartPraying)
        }
    }
    PrayerModeDialog(viewModel.prayerModeState)
    PrayerSummaryDialog(viewModel.prayerSummaryState.value)
}

/** The height of the home page's top bar and of its buttons at the bottom, around its body. */
internal val PrayerHomeTopHeight = 48.dp
internal val PrayerHomeBottomHeight = 120.dp

/** The page's body for its [state] between its top bar and its buttons, drawn over the page. */
@Composable
internal fun PrayerHomeBody(state: PrayerResult) {
    PrayerStateBody(
        state,
        Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()
            .padding(top = PrayerHomeTopHeight, bottom = PrayerHomeBottomHeight),
    )
}

/** The page's body for its [state]: the loaded prayers, a failure with its retry, or a spinner. */
@Composable
internal fun PrayerStateBody(state: PrayerResult, modifier: Modifier) {
    Box(modifier) {
        when (state) {
            is PrayerDetailViewState -> PrayerItems(state)
            is PrayerFailed -> Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.failed_to_load_prayer), color = AppTheme.colors.secondaryText.color)
                TextButton(onClick = state.retry) { Text(stringResource(R.string.retry)) }
            }
            // While the page loads: the first commit's loading row (PrayerLambdas 12).
            else -> PrayerLambdas(12).invoke(this, currentComposer, 0)
        }
    }
}

/** The loaded prayers; reaching the end of the list loads the next page while there is one. */
@Composable
private fun PrayerItems(state: PrayerDetailViewState) {
    if (state.prayerList.isEmpty()) {
        Text(
            text = stringResource(R.string.no_prayers_yet),
            modifier = Modifier.fillMaxWidth().padding(32.dp),
            color = AppTheme.colors.secondaryText.color,
            textAlign = TextAlign.Center,
        )
        return
    }
    LazyColumn(
        state = state.lazyListState,
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // A prayer's key and content type are the first commit's (PrayerAnimationLambda 1 and 2).
        @Suppress("UNCHECKED_CAST")
        items(state.prayerList, key = PrayerAnimationLambda(1) as (Any?) -> Any, contentType = PrayerAnimationLambda(2)) { item ->
            if (item is PrayerItem) PrayerRow(item) { state.onClickPrayer(item) }
        }
        // The list's end row: the first commit's loading row (PrayerLambdas 13) while the next page loads, its
        // "No more data" row (PrayerLambdas 14) after the last page; an idle row loads the next page.
        item {
            when (state.loadMoreState) {
                LoadingState.INSTANCE -> PrayerLambdas(13).invoke(this, currentComposer, 0)
                LoadFinishedState.INSTANCE -> PrayerLambdas(14).invoke(this, currentComposer, 0)
                IdleState.INSTANCE -> LaunchedEffect(state.pageNo) { state.loadMorePrayer() }
                else -> {}
            }
        }
    }
}

/** One prayer: its title, time and topics, and whether it was answered. */
@Composable
private fun PrayerRow(item: PrayerItem, onClick: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp).clip(RoundedCornerShape(12.dp))
            .background(AppTheme.colors.card.color).clickableNoRipple(onClick).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Text(item.title, color = AppTheme.colors.primaryText.color, fontSize = 16.sp, style = AppTheme.titleMedium)
        Text(item.time, color = AppTheme.colors.secondaryText.color, fontSize = 12.sp)
        if (item.answered || item.tagList.isNotEmpty()) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (item.answered) Tag(stringResource(R.string.prayer_answered))
                item.tagList.forEach { Tag(it) }
            }
        }
    }
}

@Composable
private fun Tag(text: String) {
    Text(
        text = text,
        modifier = Modifier.clip(RoundedCornerShape(10.dp)).background(AppTheme.colors.chipBackground.color)
            .padding(horizontal = 8.dp, vertical = 2.dp),
        color = AppTheme.colors.chipText.color,
        fontSize = 12.sp,
    )
}

/** The prayer mode choice, at the bottom of the screen while its state is visible. */
@Composable
internal fun PrayerModeDialog(state: PrayerModeDialogViewState) {
    ShowDismissibleDialog(
        visible = state.visible.value,
        onDismiss = state.onDismissRequest,
        backgroundColor = AppTheme.colors.background.color,
        title = null,
    ) {
        PrayerModesLambda(state).invoke()
    }
}

/** One prayer mode: its name, what it does and, when given, a notice about its cost. */
@Composable
internal fun PrayerBebeBanner(titleRes: Int, descriptionRes: Int, costRes: Int, onSelect: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(AppTheme.colors.card.color)
            .clickableNoRipple(onSelect).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Text(stringResource(titleRes), color = AppTheme.colors.primaryText.color, fontSize = 18.sp, style = AppTheme.titleMedium)
        Text(stringResource(descriptionRes), color = AppTheme.colors.secondaryText.color, fontSize = 14.sp)
        if (costRes != 0) {
            Text(stringResource(costRes), color = AppTheme.colors.colorError.color, fontSize = 12.sp)
        }
    }
}

/** The prayer summary, at the bottom of the screen while its state is visible. */
@Composable
internal fun PrayerSummaryDialog(state: SummaryDialogViewState) {
    ShowDismissibleDialog(
        visible = state.visible.value == true,
        onDismiss = state.dismissDialog,
        backgroundColor = AppTheme.colors.background.color,
        title = null,
    ) {
        // The first commit's summary content: its title and close button over the state's summary (PrayerContentLambda 0).
        PrayerContentLambda(state).invoke(currentComposer, 0)
    }
}

// The prayer mode choice's state under the names its options read.

/** The AI services' status, which tells whether recordings can be transcribed. */
internal val PrayerModeDialogViewState.transcriptionState: MutableState<GptStatus>
    get() = gptStatus

internal val PrayerModeDialogViewState.onReadyToGoSelected: () -> Unit
    get() = onClickReadyToGoMode

internal val PrayerModeDialogViewState.onGuidedSelected: () -> Unit
    get() = onClickGuidedMode

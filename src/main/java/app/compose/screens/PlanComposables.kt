/*
 * Renders a plan detail screen from a UI state: a loading state shows nothing, an error state
 * shows a retry view, and a content state builds the full page; a loading dialog is layered on top
 * in every case. The content page is a scrolling list of header image, title, tags with total
 * minutes, a collapsible description and one row per session. Above the list sits a back bar whose
 * background fades in as the list scrolls, and below it sit the player widget and a play button.
 * Both the scroll state and every click are routed back into the content state's callbacks.
 */
package app.compose.screens

import amen.blessed.app.R
import amen.blessed.app.base.models.Plan
import amen.blessed.app.base.models.PlanSession
import amen.blessed.app.base.models.PlanTag
import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog2.AppDivider
import app.dialog2.AppIcon
import app.compose.screens.PlanPageTheme as AppTheme
import app.dialog2.CollapsibleText
import app.dialog2.ErrorWithRetry
import app.dialog2.LoadingDialog
import app.dialog2.LoadingDialogViewState
import app.dialog2.RemoteImage
import app.dialog2.clickableWithoutRipple
import app.plan.detail.PlanDetailContent as PlanContentState
import app.plan.detail.PlanErrorState
import app.plan.detail.PlanLoadingState
import app.plan.detail.PlanDetailUiState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Shared by the fade-distance calculation in PlanBanner and the fixed height of TopBar.
 */
val TopBarHeight = 44.dp
val HeaderImageHeight = 225.dp

@Composable
fun PlanBanner(content: PlanContentState) {
    // Hoisted here so that the list in ActionButton and the fade calculation read the same scroll
    // position.
    val listState = rememberLazyListState()
    // scroll distance over which the top bar background fades in
    val fadeDistancePx = with(LocalDensity.current) { (HeaderImageHeight - TopBarHeight - 30.dp).roundToPx() }
    // The derived state changes only when the computed fraction changes, so readers of
    // topBarProgress are not invalidated by scroll updates that leave it the same.
    val topBarProgress = remember {
        derivedStateOf {
            // The scroll offset counts only within the first visible item, so once the header item
            // has scrolled away the bar is forced fully opaque. Otherwise the offset is divided by
            // the fade distance. For example, 225 − 44 − 30 = 151 dp, which is 302 px at density
            // 2, so an offset of 151 px gives 0.5.
            if (listState.firstVisibleItemIndex > 0) 1f
            else (listState.firstVisibleItemScrollOffset.toFloat() / fadeDistancePx).coerceIn(0f, 1f)
        }
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        // The mini player and the play button stay below the list.
        bottomBar = {
            Column {
                // Calls the supplied player widget lambda directly, with the current composer and
                // a zero flags value.
                content.playerWidget.invoke(Modifier, currentComposer, 0)
                // The play button prefers the active session and falls back to the first entry of
                // sessionList. If neither exists, the click does nothing.
                PlayButton(content.currentPaid) {
                    val session = content.getActivePlanSession() ?: content.detail.sessionList?.firstOrNull()
                    if (session != null) content.onClickPlayBtn(content.detail, session)
                }
            }
        },
        contentWindowInsets = WindowInsets.navigationBars
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            // The list is drawn first and the top bar second, so the bar overlays the list inside
            // the same Box.
            ActionButton(listState, content, content.playingSessionId, content.isPlaying)
            TopBar(topBarProgress.value)
        }
    }
}

/**
 * Builds the scrolling list for a content state. The text parameter is compared with each
 * session's id to mark the matching row, and enabled is forwarded to each row.
 */
@Composable
fun ActionButton(
    listState: LazyListState,
    content: PlanContentState,
    text: String,
    enabled: Boolean
) {
    val plan: Plan = content.detail
    // The 70 dp bottom content padding gives the final session row extra room beneath it when the
    // list is scrolled to the end.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background, RectangleShape),
        state = listState,
        contentPadding = PaddingValues(bottom = 70.dp)
    ) {
        // The header image is the list's first item, index 0, which is the item whose scroll
        // offset drives the top bar fade.
        item { SectionTitle(plan.getImageUrl()) }
        item { HeaderTitle(plan.getTitle()) }
        item { PlanTagsSection(plan.tagList, plan.getTotalMinutes()) }
        // A null description becomes an empty string. The expanded flag lives in the content state
        // and changes are reported back through its callback, so the expansion persists only if
        // the caller stores it.
        item { ExpandableText(plan.description.orEmpty(), content.planDescriptionExpand, content.onPlanDescriptionExpand) }
        // For each session, the row's enabled argument is true only when its id matches the
        // playing session id, and selected carries the isPlaying flag. Tapping a row plays that
        // session.
        items(plan.getSessions()) { session ->
            SessionRow(session, session.getId() == text, enabled, { content.onClickPlayBtn(content.detail, session) })
        }
    }
}

/**
 * Wraps CollapsibleText with a fixed style, clamping to two lines when collapsed. It keeps no
 * expansion state of its own; the caller owns it.
 */
@Composable
fun ExpandableText(
    text: String,
    expanded: Boolean,
    onToggle: (Boolean) -> Unit
) {
    val textStyle = AppTheme.typography.body.copy(
        color = AppTheme.colors.textPrimary,
        fontSize = 14.sp,
        lineHeight = 18.sp
    )
    val toggleStyle = AppTheme.typography.body.copy(
        color = AppTheme.colors.textAccent,
        fontSize = 14.sp,
        lineHeight = 18.sp
    )
    // The toggle labels are resolved here because stringResource must be read inside composition.
    val showMore = stringResource(R.string.more_en)
    val showLess = stringResource(R.string.show_less)
    CollapsibleText(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        text = text,
        collapsedMaxLines = 2,
        showMoreText = showMore,
        showLessText = showLess,
        textStyle = textStyle,
        toggleStyle = toggleStyle,
        expanded = expanded,
        onExpandedChange = onToggle
    )
}

@Composable
fun SectionTitle(text: String) {
    // Shows the image at the given URL, spanning the full width at the shared header height.
    RemoteImage(modifier = Modifier.fillMaxWidth().height(HeaderImageHeight), url = text)
}

@Composable
fun Ble(
    state: PlanDetailUiState,
    loading: LoadingDialogViewState
) {
    // The when covers the loading object and the error and content state types. A loading state
    // renders no page content.
    when (state) {
        PlanLoadingState -> {}
        is PlanErrorState -> ErrorWithRetry(onRetry = state.retry)
        is PlanContentState -> PlanBanner(content = state)
    }
    // Composed after the when, so the dialog is drawn over whichever state is shown, including
    // errors.
    LoadingDialog(state = loading)
}

@Composable
fun PlayButton(
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Clipping comes before clickable, so the touch ripple stays inside the rounded shape. A 27 dp
    // radius is half of the 54 dp height, which gives fully round ends.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 32.dp)
            .height(54.dp)
            .clip(RoundedCornerShape(27.dp))
            .clickable(onClick = onClick)
            .background(AppTheme.colors.buttonBackground, RectangleShape)
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            AppIcon(
                modifier = Modifier.align(Alignment.CenterStart).padding(start = 12.dp).size(24.dp),
                iconRes = R.drawable.ic_playlist_play_small_white
            )
            Text(
                text = stringResource(if (enabled) R.string.play_sessions else R.string.play_with_blessed_premium),
                modifier = Modifier.align(Alignment.Center),
                color = AppTheme.colors.onButton,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.button
            )
        }
    }
}

/**
 * Draws one session row. When enabled, the row shows a looping Lottie loader that animates only
 * while selected, and the title uses the highlight color. When not enabled, the row shows a static
 * play icon.
 */
@Composable
fun SessionRow(
    session: PlanSession,
    enabled: Boolean,
    selected: Boolean,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .height(68.dp)
    ) {
        AppDivider()
        // The 1f weight gives the row whatever height the divider leaves inside the fixed 68 dp
        // column, and CenterVertically centers the icon and text within it.
        Row(
            modifier = Modifier.padding(start = 16.dp).weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (enabled) {
                // The composition loads asynchronously, so the animation may draw nothing until
                // composition.value is ready.
                val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.ic_playlist_loaders))
                LottieAnimation(
                    composition = composition.value,
                    modifier = Modifier.size(24.dp),
                    isPlaying = selected,
                    iterations = LottieConstants.IterateForever,
                    contentScale = ContentScale.Crop
                )
            } else {
                AppIcon(modifier = Modifier.size(24.dp), iconRes = R.drawable.ic_playlist_play_small)
            }
            // The weight lets the title and duration take the remaining width, with single-line
            // ellipsis truncation.
            Column(modifier = Modifier.weight(1f).padding(start = 8.dp, end = 12.dp)) {
                Text(
                    text = session.title ?: "",
                    modifier = Modifier.padding(bottom = 1.dp),
                    color = if (enabled) AppTheme.colors.textHighlighted else AppTheme.colors.textPrimary,
                    fontSize = 16.sp,
                    lineHeight = 20.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.title
                )
                Text(
                    text = String.format(stringResource(R.string.n_min), session.getDurationMinutes()),
                    modifier = Modifier.padding(top = 1.dp),
                    color = AppTheme.colors.textSecondary,
                    fontSize = 12.sp,
                    lineHeight = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.body
                )
            }
        }
    }
}

/**
 * Shows an optional horizontally scrolling row of tag chips and an always-present total-duration
 * line.
 */
@Composable
fun PlanTagsSection(
    tags: List<PlanTag>?,
    totalMinutes: Long
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // A null or empty tag list omits the chip row entirely, so only the duration line remains.
        if (!tags.isNullOrEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                for (tag in tags) {
                    Box(
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .background(AppTheme.colors.tagBackground, RectangleShape)
                    ) {
                        Text(
                            text = tag.name,
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
                            color = AppTheme.colors.tagText,
                            fontSize = 12.sp,
                            lineHeight = 22.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTheme.typography.body
                        )
                    }
                }
            }
        }
        // Rendered regardless of tags. totalMinutes is formatted into the n_min_in_total resource
        // string.
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppIcon(modifier = Modifier.size(16.dp), iconRes = R.drawable.ic_collection_duration)
            Text(
                text = String.format(stringResource(R.string.n_min_in_total), totalMinutes),
                modifier = Modifier.padding(start = 4.dp),
                color = AppTheme.colors.textHint,
                fontSize = 12.sp,
                lineHeight = 16.sp,
                style = AppTheme.typography.body
            )
        }
    }
}

@Composable
fun HeaderTitle(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
        color = AppTheme.colors.textPrimary,
        fontSize = 22.sp,
        lineHeight = 32.sp,
        style = AppTheme.typography.title
    )
}

/**
 * The elevation argument is the fade fraction from PlanBanner, from 0 to 1, and is used as the
 * background alpha. At 0 only the back button is visible over the header image.
 */
@Composable
fun TopBar(elevation: Float) {
    // A null activity leaves the back button inert, because the finish call is null-safe.
    val activity: Activity? = LocalActivity.current
    Column(
        modifier = Modifier
            .background(AppTheme.colors.background.copy(alpha = elevation), RectangleShape)
            .fillMaxWidth()
            .statusBarsPadding()
            .height(TopBarHeight)
    ) {
        // The circular backing comes from the surfaceVariant color, so the back icon stays visible
        // against the image while the bar is transparent.
        Box(
            modifier = Modifier
                .statusBarsPadding()
                .clickableWithoutRipple { activity?.finish() }
                .padding(start = 16.dp, top = 6.dp)
                .size(32.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.surfaceVariant, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            AppIcon(modifier = Modifier.size(24.dp), iconRes = R.drawable.ic_nav_back)
        }
        // Pushes the divider to the bottom edge of the fixed-height bar.
        Spacer(modifier = Modifier.weight(1f))
        // divider only once the bar is fully opaque
        if (elevation == 1f) {
            // The exact comparison holds only when the fraction is clamped to 1 or forced there
            // after the header has scrolled away.
            AppDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.5.dp,
                color = AppTheme.colors.divider
            )
        }
    }
}

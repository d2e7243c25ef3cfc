/*
 * Builds the Compose screens and sheets of an audio player from view-state objects and click
 * callbacks that the caller passes in; none of the functions here holds playback state. PlayerPage
 * and PlanPlayerPage both read their page state into plain values and pass them to PlayerScreen.
 * PlayerScreen stacks the artwork, the title, PlayerControls and a bottom bar that the caller
 * supplies. PlayerControls pairs the PlayerProgress slider, whose value and range come from
 * MediaPosition, with PlaybackButtons, which picks the play or pause callback from the current
 * PlayerState. The option, lyric and playlist sheets wrap AppBottomSheet and report dismissal and
 * selection through their view states.
 */
@file:JvmName("PlayerScreens")

package app.player.media

import androidx.compose.foundation.lazy.LazyColumn
import app.dispatch.LambdaDispatcher
import amen.blessed.app.R
import amen.blessed.app.player.internal.logic.plan.PlanMediaItem
import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.player.plan.PlanOverlayViewState
import app.verse.player.VersePlayerPageViewState as PlanPageViewState
import app.player.state.MediaLoadState
import app.player.state.MediaPosition
import app.player.state.onValueChange
import app.player.state.onValueChangeFinished
import app.player.state.OptionSheetViewState
import app.player.control.PlayerButton as PlayerState
import app.player.control.RepeatMode
import app.player.view.ArtworkState
import app.player.plan.Content as LyricContentState
import app.player.view.LyricSheetViewState
import app.player.plan.PlanLyricViewState as LyricViewState
import app.player.plan.PlanPlayerPageViewState as PlayerPageViewState
import app.player.plan.PlayListDialogViewState as PlaylistSheetViewState
import app.ui.AppBottomSheet
import app.ui.AppDivider
import app.ui.AppIcon
import app.ui.AppImage
import app.dialog2.AppTheme
import app.ui.AppTopBar
import app.ui.AppWindowInsets
import app.ui.appClickable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

// Slider colors are created once and then shared by every progress bar.
var sliderColors: SliderColors? = null

/**
 * Full-size top bar that shows only the title; the navigation icon and action slots are passed as
 * empty lambdas.
 */
@Composable
fun PlayerTitleBar(modifier: Modifier, title: String) {
    AppTopBar(
        modifier = modifier.fillMaxSize(),
        title = title,
        navigationIcon = {},
        actions = {},
    )
}

/**
 * Square icon button used in the player's action rows; when selected it gets a rounded,
 * translucent white backdrop.
 */
@Composable
fun PlayerActionButton(
    @DrawableRes iconRes: Int,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The highlight is added before padding(8.dp), so the rounded backdrop covers the 24 dp icon
    // plus 8 dp on each side, a 40 dp square; 0x4D in the ARGB literal gives about 30 % alpha.
    Box(
        modifier = Modifier
            .appClickable(onClick)
            .then(
                if (selected) {
                    Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color(0x4DFFFFFF))
                } else {
                    // Returning the bare Modifier leaves the chain unchanged when not selected, so
                    // the size and padding match the selected case.
                    Modifier
                },
            )
            .padding(8.dp),
    ) {
        AppIcon(
            modifier = Modifier.size(24.dp),
            icon = iconRes,
        )
    }
}

/**
 * Loads the artwork URL through AppImage and clips it to the given corner radius; the caller's
 * modifier comes first, so its size and padding apply before the rounding.
 */
@Composable
fun ArtworkImage(modifier: Modifier, artwork: String, cornerRadius: Dp) {
    AppImage(
        modifier = modifier.clip(RoundedCornerShape(cornerRadius)),
        url = artwork,
    )
}

@Composable
fun AnimatedArtwork(modifier: Modifier, artwork: ArtworkState, aspectRatio: Float) {
    // Crossfades whenever a different ArtworkState arrives, compared by equality; an equal state
    // starts no transition. fillMaxSize comes before aspectRatio, so the box fills the available
    // width and the ratio then sets the height; for example, 1f gives a square.
    AnimatedContent(
        targetState = artwork,
        modifier = modifier
            .fillMaxSize()
            .aspectRatio(aspectRatio),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
    ) { state ->
        ArtworkImage(
            modifier = Modifier.fillMaxSize(),
            artwork = state.url,
            cornerRadius = 12.dp,
        )
    }
}

@Composable
fun LyricContent(lyric: LyricContentState) {
    // remember has no key, so the connection is built from the first lyric this call receives and
    // is kept across recompositions, even if a different lyric is passed later.
    val connection = remember { PlaybackObserver(lyric) }
    // The Box hands nested scroll events from the scrolling text to the connection, both before
    // and after the text consumes them.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(connection),
    ) {
        // verticalScroll sits outside the padding and the click handler, so the 20 dp bottom
        // padding scrolls with the text, and a tap anywhere on the text calls lyric.onClick.
        Text(
            text = lyric.text,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .verticalScroll(lyric.scrollState)
                .padding(bottom = 20.dp)
                .appClickable { lyric.onClick() },
            color = Color.White,
            fontSize = 20.sp,
            textAlign = TextAlign.Start,
            lineHeight = 28.sp,
            style = AppTheme.typography.lyricStyle,
        )
    }
}

/**
 * One 68 dp row in the plan playlist: a status icon, the session title and its length in minutes,
 * then a divider.
 */
@Composable
fun PlanMediaItemRow(
    item: PlanMediaItem,
    playing: Boolean,
    playerState: PlayerState,
    onClick: () -> Unit,
) {
    // clickable comes first, so the whole 68 dp column, divider included, is the touch target.
    Column(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .height(68.dp),
    ) {
        // weight(1f) gives this row all the height that the divider leaves over.
        Row(
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (playing) {
                // Only the playing row loads the looping Lottie composition; its value is null
                // until the raw resource has been parsed, and nothing is drawn until then.
                val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.ic_playlist_loaders))
                // The animation stops advancing while playerState is Paused; Int.MAX_VALUE
                // iterations make it loop for as long as the row stays composed.
                LottieAnimation(
                    composition = composition.value,
                    modifier = Modifier.size(24.dp),
                    isPlaying = playerState != PlayerState.Paused,
                    iterations = Int.MAX_VALUE,
                    contentScale = ContentScale.Crop,
                )
            } else {
                AppIcon(
                    modifier = Modifier.size(24.dp),
                    icon = R.drawable.ic_playlist_play_small,
                )
            }
            // weight(1f) gives the texts the width left after the icon, so a long title is
            // ellipsized instead of widening the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp, end = 8.dp),
            ) {
                // The playing session's title uses the highlight color; every other row uses the
                // primary color.
                Text(
                    text = item.sessionTitle,
                    modifier = Modifier.padding(bottom = 1.dp),
                    color = if (playing) {
                        AppTheme.colors.textHighlight.color
                    } else {
                        AppTheme.colors.textPrimary.color
                    },
                    fontSize = 16.sp,
                    lineHeight = 20.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.titleStyle,
                )
                // The localized n_min pattern is filled with sessionMediaDurationByMinute;
                // String.format uses the default locale and throws if the format specifier in the
                // resource does not fit that value's type.
                Text(
                    text = String.format(
                        stringResource(R.string.n_min),
                        item.sessionMediaDurationByMinute,
                    ),
                    modifier = Modifier.padding(top = 1.dp),
                    color = AppTheme.colors.textSecondary.color,
                    fontSize = 12.sp,
                    lineHeight = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.bodyStyle,
                )
            }
        }
        AppDivider()
    }
}

/**
 * Shared layout of both player pages; the caller supplies every value, and only bottomBar differs
 * between PlayerPage and PlanPlayerPage.
 */
@Composable
fun PlayerScreen(
    title: String,
    subtitle: String,
    artwork: String,
    playerState: PlayerState,
    lyricViewState: LyricViewState,
    mediaPosition: MediaPosition,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onRewind: () -> Unit,
    onForward: () -> Unit,
    bottomBar: @Composable () -> Unit,
) {
    // Transparent container and content colors let whatever is drawn behind the scaffold show
    // through; the insets come from AppWindowInsets.scaffold and reach the column as innerPadding.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
        contentWindowInsets = AppWindowInsets.scaffold,
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
        ) {
            // While lyricViewState.visible is true the artwork is left out, so the weighted
            // PlayerControls below grow into its space.
            if (!lyricViewState.visible) {
                ArtworkImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    artwork = artwork,
                    cornerRadius = 12.dp,
                )
            }
            PlayerTitle(
                modifier = Modifier.padding(horizontal = 24.dp),
                title = title,
                subtitle = subtitle,
                titleFontSize = 20.sp,
                titleLineHeight = 24.sp,
            )
            // weight(1f) gives the controls all the height left after the artwork, title and
            // bottom bar, which is what lets the spacers inside PlayerControls center the buttons.
            PlayerControls(
                modifier = Modifier.weight(1f),
                playerState = playerState,
                mediaPosition = mediaPosition,
                onPlay = onPlay,
                onPause = onPause,
                onRewind = onRewind,
                onForward = onForward,
            )
            // Drawn last, so the caller's action row sits at the bottom, under the controls.
            bottomBar()
        }
    }
}

@Composable
fun LoadingIndicator(modifier: Modifier, loadState: MediaLoadState) {
    // Keyed on loadState, so a new derived state is built each time it changes; loading is true
    // only for MediaLoadState.Loading, and every other state hides the indicator.
    val loading = remember(loadState) { derivedStateOf { loadState == MediaLoadState.Loading } }
    LoadingOverlay(modifier, loading.value)
}

@Composable
fun LoadingOverlay(modifier: Modifier, visible: Boolean) {
    // slideInVertically { it } starts the content one full height below its place, and
    // slideOutVertically { it } moves it the same distance down, so the spinner rises in and sinks
    // out.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = slideInVertically { it },
        exit = slideOutVertically { it },
    ) {
        CircularProgressIndicator(color = Color.White)
    }
}

/**
 * Player page with the full action row; it unwraps each state holder of the page view state, so a
 * change in any of them recomposes this function.
 */
@Composable
fun PlayerPage(
    pageViewState: PlayerPageViewState,
    lyricViewState: LyricViewState,
    mediaPosition: MediaPosition,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onRewind: () -> Unit,
    onForward: () -> Unit,
    onRepeatClick: () -> Unit,
    onTimerClick: () -> Unit,
    onSpeedClick: () -> Unit,
    onMenuClick: () -> Unit,
    onLyricsClick: () -> Unit,
) {
    // While the lyrics are shown, back closes them.
    BackHandler(enabled = lyricViewState.visible, onBack = onLyricsClick)
    // The back handler calls onLyricsClick, so that callback must close the lyrics while they are
    // visible; while they are hidden the handler is disabled and back goes to the next enabled
    // handler.
    PlayerScreen(
        title = pageViewState.title.value,
        subtitle = pageViewState.subtitle.value,
        artwork = pageViewState.artwork.value,
        playerState = pageViewState.playerState.value,
        lyricViewState = lyricViewState,
        mediaPosition = mediaPosition,
        onPlay = onPlay,
        onPause = onPause,
        onRewind = onRewind,
        onForward = onForward,
        bottomBar = {
            PlayerActionRow(
                modifier = Modifier,
                lyricsSelected = lyricViewState.visible,
                repeatMode = pageViewState.repeatMode.value,
                onRepeatClick = onRepeatClick,
                onTimerClick = onTimerClick,
                onSpeedClick = onSpeedClick,
                onMenuClick = onMenuClick,
                onLyricsClick = onLyricsClick,
            )
        },
    )
}

@Composable
fun PlayerActionRow(
    modifier: Modifier,
    lyricsSelected: Boolean,
    repeatMode: RepeatMode,
    onRepeatClick: () -> Unit,
    onTimerClick: () -> Unit,
    onSpeedClick: () -> Unit,
    onMenuClick: () -> Unit,
    onLyricsClick: () -> Unit,
) {
    // SpaceBetween spreads the five buttons across the width left after 24 dp side padding, with
    // equal gaps between the buttons and none at the edges.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PlayerActionButton(R.drawable.ic_player_timing, false, onTimerClick)
        PlayerActionButton(R.drawable.ic_player_speed, false, onSpeedClick)
        // Only the lyrics button can show a selected state; the other four always pass false.
        PlayerActionButton(R.drawable.ic_player_lyrics, lyricsSelected, onLyricsClick)
        // The icon is chosen by RepeatMode's declaration index, so reordering its constants
        // changes which icon each mode shows, and any constant past index 3 throws
        // NoWhenBranchMatchedException during composition.
        val repeatIcon = when (repeatMode.ordinal) {
            0 -> R.drawable.ic_audio_order_white
            1 -> R.drawable.ic_player_repeatone_white
            2 -> R.drawable.ic_audio_repeat_white
            3 -> R.drawable.ic_player_shuffle_white
            else -> throw NoWhenBranchMatchedException()
        }
        PlayerActionButton(repeatIcon, false, onRepeatClick)
        PlayerActionButton(R.drawable.ic_player_menu, false, onMenuClick)
    }
}

/**
 * Bottom sheet that lists the plan's sessions and marks the playing one according to playerState.
 */
@Composable
fun PlaylistSheet(viewState: PlaylistSheetViewState, playerState: PlayerState) {
    // Dismissing the sheet calls viewState.onSure; the list state comes from the view state, so
    // the scroll position outlives the sheet's composition.
    AppBottomSheet(
        visible = viewState.visible.value,
        onDismiss = viewState.onSure,
        dragHandle = null,
    ) {
        // The rows are the first commit's playlist list, LambdaDispatcher's default case: one lazy
        // row a session (LazyItemContent case 3), the playing one marked.
        LazyColumn(state = viewState.listState.value) { LambdaDispatcher(29, viewState, playerState).invoke(this) }
    }
}

/**
 * Rewind, play/pause and forward controls in one Box: rewind is pinned to the start, the round
 * play button is centered and forward is pinned to the end, all inside 58 dp side padding.
 */
@Composable
fun PlaybackButtons(
    playerState: PlayerState,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onRewind: () -> Unit,
    onForward: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 58.dp),
    ) {
        // clip comes before clickable so the ripple is circular, and padding(10.dp) after
        // clickable widens the touch area: 10 + 32 + 10 gives a 52 dp circle around the 32 dp
        // icon.
        AppIcon(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .clip(CircleShape)
                .clickable(onClick = onRewind)
                .padding(10.dp)
                .size(32.dp),
            icon = R.drawable.ic_player_replay10,
        )
        // 60 dp white disc that responds to taps across the whole circle; a tap calls onPlay only
        // when the state is Paused, and any other state calls onPause.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .size(60.dp)
                .clip(CircleShape)
                .background(Color.White)
                .clickable(onClick = if (playerState == PlayerState.Paused) onPlay else onPause),
        ) {
            // Crossfades the icon whenever playerState changes; the play icon shows only in the
            // Paused state, which matches the click choice on the enclosing Box.
            AnimatedContent(
                targetState = playerState,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(32.dp),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
            ) { state ->
                AppIcon(
                    modifier = Modifier.fillMaxSize(),
                    icon = if (state == PlayerState.Paused) R.drawable.ic_player_play else R.drawable.ic_player_pause,
                )
            }
        }
        // Mirror of the rewind button at the end edge, with the same 52 dp circular touch area.
        AppIcon(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clip(CircleShape)
                .clickable(onClick = onForward)
                .padding(10.dp)
                .size(32.dp),
            icon = R.drawable.ic_player_forward10,
        )
    }
}

/**
 * Column of the progress bar and the playback buttons; the caller's modifier, a weight in
 * PlayerScreen, sets its height.
 */
@Composable
fun PlayerControls(
    modifier: Modifier,
    playerState: PlayerState,
    mediaPosition: MediaPosition,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onRewind: () -> Unit,
    onForward: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 14.dp),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        PlayerProgress(mediaPosition)
        // The two weighted spacers split the leftover height equally, so the buttons sit midway
        // between the progress bar and the bottom of the column; with no spare height both spacers
        // shrink to zero.
        Spacer(modifier = Modifier.weight(1f))
        PlaybackButtons(playerState, onPlay, onPause, onRewind, onForward)
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        )
    }
}

/**
 * The opt-in is needed because the thumb and track slots, and SliderDefaults.Track with a
 * sliderState, are experimental Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlayerProgress(mediaPosition: MediaPosition) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        // Remembered so the slider's press and drag interactions keep one source across
        // recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        // The first PlayerProgress builds the colors and stores them in the top-level cache, and
        // later calls reuse that instance. The cache is a plain var, not Compose state, so writing
        // to it triggers no recomposition. The 0x2E alpha gives the inactive track about 18 %
        // white.
        val colors = sliderColors ?: SliderDefaults.colors(
            thumbColor = Color.White,
            activeTrackColor = Color.White,
            inactiveTrackColor = Color(0x2EFFFFFF),
        ).also { sliderColors = it }
        // The position comes from one state of MediaPosition and the range from its duration
        // state; the Slider clamps to valueRange, so a position outside the range shows at the
        // nearest end. Dragging reports through onValueChange, and onValueChangeFinished runs once
        // the drag or tap ends. The thumb is a plain 12 dp white circle, and the track reuses the
        // cached colors.
        Slider(
            value = mediaPosition.position.value,
            onValueChange = mediaPosition.onValueChange,
            enabled = true,
            onValueChangeFinished = mediaPosition.onValueChangeFinished,
            colors = colors,
            interactionSource = interactionSource,
            thumb = {
                Box(
                    modifier = Modifier
                        .size(12.dp)
                        .background(Color.White, CircleShape),
                )
            },
            track = { sliderState ->
                SliderDefaults.Track(sliderState = sliderState, colors = colors)
            },
            valueRange = mediaPosition.duration.value,
        )
        // Time labels under the slider, inset 8 dp more than the slider: elapsed time at the start
        // and total length at the end.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
        ) {
            // Both labels use 0x99 alpha, about 60 % white, and show text that MediaPosition has
            // already formatted.
            Text(
                text = mediaPosition.positionFormat.value,
                modifier = Modifier.align(Alignment.CenterStart),
                color = Color(0x99FFFFFF),
                fontSize = 14.sp,
                style = AppTheme.typography.bodyStyle,
            )
            Text(
                text = mediaPosition.durationFormat.value,
                modifier = Modifier.align(Alignment.CenterEnd),
                color = Color(0x99FFFFFF),
                fontSize = 14.sp,
                style = AppTheme.typography.bodyStyle,
            )
        }
    }
}

/**
 * Selectable 50 dp row for option sheets; the selected row gets the selected color, the title
 * typography and a trailing tick.
 */
@Composable
fun OptionRow(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the label all the width before the tick, so selecting a row does
            // not move its text.
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = if (selected) {
                    AppTheme.colors.textSelected.color
                } else {
                    AppTheme.colors.textNormal.color
                },
                fontSize = 16.sp,
                style = if (selected) AppTheme.typography.titleStyle else AppTheme.typography.bodyStyle,
            )
            if (selected) {
                AppIcon(
                    modifier = Modifier.size(24.dp),
                    icon = R.drawable.ic_list_tick,
                )
            }
        }
        // The divider sits inside the clickable column, so it is part of each row's touch target.
        AppDivider()
    }
}

/**
 * Lists viewState.options as rows; a tap passes the option to onSelect, and no tick moves until
 * the view state updates selected.
 */
@Composable
fun OptionSheet(viewState: OptionSheetViewState) {
    // skipPartiallyExpanded = false lets the sheet rest half-open, and dragHandle = null removes
    // the handle.
    AppBottomSheet(
        visible = viewState.visible.value,
        onDismiss = viewState.onDismiss,
        skipPartiallyExpanded = false,
        dragHandle = null,
    ) {
        // A row is marked by equality with selected.value, so duplicate options are all marked
        // together, and if no option equals it, no row shows the tick.
        viewState.options.forEach { option ->
            OptionRow(
                text = option,
                selected = option == viewState.selected.value,
                onClick = { viewState.onSelect(option) },
            )
        }
    }
}

/**
 * Shows the lyric content in a bottom sheet; unlike the other sheets, visible is read as a plain
 * value rather than from a state holder.
 */
@Composable
fun LyricSheet(viewState: LyricSheetViewState) {
    AppBottomSheet(
        visible = viewState.visible,
        onDismiss = viewState.onDismiss,
        skipPartiallyExpanded = false,
        dragHandle = null,
    ) {
        LyricContent(lyric = viewState.lyric)
    }
}

/**
 * Title and subtitle, each on one line; text wider than the container scrolls as a marquee at 42
 * dp per second, with a gap of 20 % of the container width between repeats.
 */
@Composable
fun PlayerTitle(
    modifier: Modifier,
    title: String,
    subtitle: String,
    titleFontSize: TextUnit,
    titleLineHeight: TextUnit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = title,
            modifier = Modifier.basicMarquee(
                spacing = MarqueeSpacing.fractionOfContainer(0.2f),
                velocity = 42.dp,
            ),
            color = Color.White,
            fontSize = titleFontSize,
            textAlign = TextAlign.Start,
            lineHeight = titleLineHeight,
            maxLines = 1,
            style = AppTheme.typography.titleStyle,
        )
        // The subtitle has a fixed 14 sp size and 60 % white, while the title's size and line
        // height come from the caller.
        Text(
            text = subtitle,
            modifier = Modifier
                .padding(top = 4.dp)
                .basicMarquee(
                    spacing = MarqueeSpacing.fractionOfContainer(0.2f),
                    velocity = 42.dp,
                ),
            color = Color(0x99FFFFFF),
            fontSize = 14.sp,
            textAlign = TextAlign.Start,
            lineHeight = 16.sp,
            maxLines = 1,
            style = AppTheme.typography.bodyStyle,
        )
    }
}

/**
 * Plan version of the player page: the same PlayerScreen layout with a lone speed button and no
 * back handler for the lyrics.
 */
@Composable
fun PlanPlayerPage(
    pageViewState: PlanPageViewState,
    lyricViewState: LyricViewState,
    mediaPosition: MediaPosition,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onRewind: () -> Unit,
    onForward: () -> Unit,
    onSpeedClick: () -> Unit,
) {
    // Reading each .value here subscribes PlanPlayerPage to the title, subtitle, artwork and
    // player state of the verse page view state.
    PlayerScreen(
        title = pageViewState.title.value,
        subtitle = pageViewState.subtitle.value,
        artwork = pageViewState.artwork.value,
        playerState = pageViewState.playerState.value,
        lyricViewState = lyricViewState,
        mediaPosition = mediaPosition,
        onPlay = onPlay,
        onPause = onPause,
        onRewind = onRewind,
        onForward = onForward,
        bottomBar = {
            SpeedActionRow(
                modifier = Modifier,
                onSpeedClick = onSpeedClick,
            )
        },
    )
}

/**
 * Title bar that fades in and out over 350 ms with FastOutLinearInEasing as viewState.visible
 * changes; once the fade-out ends it leaves composition.
 */
@Composable
fun PlanOverlay(modifier: Modifier, viewState: PlanOverlayViewState) {
    AnimatedVisibility(
        visible = viewState.visible,
        modifier = modifier,
        enter = fadeIn(tween(durationMillis = 350, easing = FastOutLinearInEasing)),
        exit = fadeOut(tween(durationMillis = 350, easing = FastOutLinearInEasing)),
    ) {
        PlayerTitleBar(modifier = Modifier, title = viewState.title)
    }
}

/**
 * Action row with only the speed button, centered, using the same padding as PlayerActionRow so
 * the bottom bar keeps the same insets.
 */
@Composable
fun SpeedActionRow(
    modifier: Modifier,
    onSpeedClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The speed button is never shown as selected.
        PlayerActionButton(R.drawable.ic_player_speed, false, onSpeedClick)
    }
}

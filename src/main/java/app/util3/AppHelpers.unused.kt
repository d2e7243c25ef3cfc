// R8 merged these members of other features (achievement detail, restore card, daily blessing card, IM local data) into AppHelpers; nothing in this program calls them and the names they use exist nowhere in the tree, so they stay out of the build
package app.util3

import amen.blessed.app.achievement.internal.logic.AchievementPack
import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import badges.AchievementDetail
import badges.AchievementScreenState
import badges.LevelPage
import badges.achievementItems
import badges.levelOf
import badges.obtainedCount
import badges.pageCount
import badges.syncPager
import chat.LocalMessageData
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMMessage
import app.dialog2.AppTheme
import common.LocalImage
import common.NoInsets
import common.RemoteImage
import daily.DailyTaskState
import home.HomeCard
import home.SideButton
import home.StartButton
import host.HostDefaults
import host.HostLayout
import host.HostState
import restore.PanelState
import restore.RestoreItem
import restorecard.RestoreButtonContent
import restorecard.RestorePanelContent
import restorecard.RestoreScrim
import restorecard.TextActionButton
import reveal.RevealContent
import screens.AchievementContent
import screens.DailyBlessingActions
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.draw.clip
import common.clickableNoRipple


        @Composable
        @JvmStatic
        fun showLabeledText(modifier: Modifier, pack: AchievementPack) {
            Column(
                modifier = modifier.animateContentSize().fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = pack.name,
                    color = AppTheme.colors.textPrimary,
                    fontSize = 24.sp,
                    lineHeight = 32.sp,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.bold
                )
                val obtainedDate = pack.obtainedDateText()
                // Repeated records use the "latest obtained" string. Both strings receive the date
                // through String.format in the default locale.
                val label = if (pack.record.isRepeated()) {
                    String.format(stringResource(R.string.latest_obtained_on_y_m_d_), obtainedDate)
                } else {
                    String.format(stringResource(R.string.obtained_on_y_m_d_), obtainedDate)
                }
                Text(
                    text = label,
                    color = AppTheme.colors.textSecondary,
                    fontSize = 14.sp,
                    lineHeight = 22.sp,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.regular
                )
            }
        }

        @Composable
        @JvmStatic
        fun AnimatedReveal(visible: Boolean, delayMillis: Int = 400, content: @Composable () -> Unit) {
            // Enter and exit are None, so this wrapper only adds or removes content. RevealContent
            // receives the delay and the visible flag and handles any animation itself.
            AnimatedVisibility(
                visible = visible,
                modifier = Modifier.fillMaxSize(),
                enter = EnterTransition.None,
                exit = ExitTransition.None
            ) {
                RevealContent(delayMillis, content, visible)
            }
        }

        @Composable
        @JvmStatic
        fun RestoreCard(item: RestoreItem, onConfirm: () -> Unit, onRestore: () -> Unit) {
            val cardPadding = 16.dp
            // Clip comes before background, so the rectangular fill is cut to the 16dp rounded
            // corners.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(cardPadding))
                    .background(AppTheme.colors.cardBackground, RectangleShape),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                RemoteImage(Modifier.fillMaxWidth().height(282.dp), item.imageUrl)
                val spacing = 8.dp
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = spacing, vertical = cardPadding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The line is split into four Text pieces so the previous value alone can take
                    // the accent colour and underline.
                    Text(
                        text = item.title,
                        color = AppTheme.colors.textRegular,
                        fontSize = 15.sp,
                        lineHeight = 24.sp,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.medium
                    )
                    Text(
                        text = " (" + stringResource(R.string.was) + " ",
                        color = AppTheme.colors.textRegular,
                        fontSize = 15.sp,
                        lineHeight = 24.sp,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.medium
                    )
                    Text(
                        text = item.previousValue,
                        color = AppTheme.colors.accent,
                        fontSize = 15.sp,
                        textDecoration = TextDecoration.Underline,
                        lineHeight = 24.sp,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.medium
                    )
                    Text(
                        text = ")",
                        color = AppTheme.colors.textRegular,
                        fontSize = 15.sp,
                        lineHeight = 24.sp,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.medium
                    )
                }
                Button(
                    onClick = onConfirm,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = cardPadding).height(48.dp),
                    shape = RoundedCornerShape(22.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.buttonBackground)
                ) {
                    RestoreButtonContent(item)
                }
                TextActionButton(cardPadding, spacing, R.string.restore, onRestore)
            }
        }

        @Composable
        @JvmStatic
        fun RestoreOverlay(viewState: PanelState) {
            Box(modifier = Modifier.fillMaxSize()) {
                // The scrim fades over 320ms while the panel slides over 300ms, both driven by
                // viewState.visible. The panel is placed after the scrim, so it draws over it.
                AnimatedVisibility(
                    visible = viewState.visible,
                    enter = fadeIn(tween(durationMillis = 320, easing = FastOutLinearInEasing)),
                    exit = fadeOut(tween(durationMillis = 320, easing = FastOutLinearInEasing))
                ) {
                    RestoreScrim(viewState)
                }
                RestorePanel(viewState)
            }
        }

        @Composable
        @JvmStatic
        fun DailyBlessingCard(taskState: DailyTaskState) {
            // DailyBlessingActions receives the State object itself, so it always reads the latest
            // task state.
            val currentState = rememberUpdatedState(taskState)
            HomeCard(
                stringResource(R.string.daily_blessing),
                stringResource(R.string.a_blessing_just_for_you),
                currentState.value.verse,
                currentState.value.status.value.label(),
                currentState.value.completed,
                R.drawable.pic_home_card_db,
                AppTheme.colors.blessingCard
            ) {
                DailyBlessingActions(currentState)
            }
        }

        @Composable
        @JvmStatic
        fun ActionRow(
            lastReviewedAt: Long?,
            completed: Boolean,
            onStart: () -> Unit,
            onReview: () -> Unit,
            onSecondary: () -> Unit
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val buttonColor: Color
                val onSecondaryClick: () -> Unit
                val labelRes: Int
                val onMainClick: (() -> Unit)?
                if (completed) {
                    if (lastReviewedAt == null) {
                        buttonColor = AppTheme.colors.actionPrimary
                        // remember keeps one no-op lambda across recompositions, so SideButton
                        // receives the same instance each time.
                        onSecondaryClick = remember<() -> Unit> { {} }
                        onMainClick = null
                        labelRes = R.string.the_lord_bless_you_and_keep_you
                    } else {
                        buttonColor = AppTheme.colors.actionSecondary
                        onSecondaryClick = remember<() -> Unit> { {} }
                        labelRes = R.string.review
                        onMainClick = onReview
                    }
                } else {
                    buttonColor = AppTheme.colors.actionSecondary
                    labelRes = R.string.start_en
                    onMainClick = onStart
                    onSecondaryClick = onSecondary
                }
                StartButton(Modifier.weight(1.0f), true, labelRes, buttonColor, onMainClick)
                SideButton(!completed, onSecondaryClick)
            }
        }

        @Composable
        @JvmStatic
        fun AchievementDetailScreen(detail: AchievementDetail, title: String) {
            val pack = detail.pack
            // rememberUpdatedState lets the page count, the derived states and the one-shot effect
            // read the newest pack without restarting.
            val currentPack = rememberUpdatedState(pack)
            val pagerState = rememberPagerState(initialPage = 0, initialPageOffsetFraction = 0.0f) {
                pageCount(currentPack)
            }
            val count = remember { derivedStateOf { obtainedCount(pagerState, currentPack) } }
            val level = remember { derivedStateOf { levelOf(currentPack) } }
            // Keyed on Unit, so it runs once while this screen stays in composition.
            LaunchedEffect(Unit) { syncPager(currentPack, pagerState) }
            // Children draw in order: the gradient, then the top light image, then the content on
            // top.
            Box(modifier = Modifier.fillMaxSize()) {
                Box(
                    modifier = Modifier.fillMaxSize().background(
                        Brush.verticalGradient(
                            0.0f to AppTheme.colors.gradientTop,
                            1.0f to AppTheme.colors.gradientBottom
                        )
                    )
                )
                LocalImage(Modifier.align(Alignment.TopCenter).size(267.dp, 292.dp), R.drawable.pic_obtained_light)
                Column(
                    modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars).fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth().height(347.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        DetailTopBar(title)
                        val badgeCorner = 12.dp
                        Box(modifier = Modifier.fillMaxWidth().padding(top = badgeCorner)) {
                            // Fixed 192dp pages with 91dp and 92dp side padding add up to 375dp
                            // across.
                            HorizontalPager(
                                state = pagerState,
                                modifier = Modifier.fillMaxWidth(),
                                contentPadding = PaddingValues(start = 91.dp, end = 92.dp),
                                pageSize = PageSize.Fixed(192.dp)
                            ) { page ->
                                LevelPage(page, detail, pagerState)
                            }
                            // The count label appears only for positive counts, and the level
                            // badge below appears only for levels above zero.
                            if (count.value > 0) {
                                Text(
                                    text = "x" + count.value,
                                    modifier = Modifier.align(Alignment.CenterEnd).padding(end = 70.dp),
                                    color = AppTheme.colors.textOnDark,
                                    fontSize = 18.sp,
                                    lineHeight = 18.sp,
                                    style = AppTheme.typography.bold
                                )
                            }
                            if (level.value > 0) {
                                Box(
                                    modifier = Modifier.align(Alignment.BottomCenter)
                                        .border(1.dp, AppTheme.colors.badge, RoundedCornerShape(badgeCorner))
                                ) {
                                    Text(
                                        text = stringResource(R.string.lv_d, level.value),
                                        modifier = Modifier.align(Alignment.Center).padding(horizontal = 4.dp, vertical = 2.dp),
                                        color = AppTheme.colors.badge,
                                        fontSize = 12.sp,
                                        style = AppTheme.typography.bold
                                    )
                                }
                            }
                        }
                        showLabeledText(Modifier.fillMaxWidth().weight(1.0f), pack)
                    }
                    val topCorner = 24.dp
                    // The grid takes the height left below the 347dp header. Clip and background
                    // come before navigationBarsPadding, so the rounded card reaches behind the
                    // navigation bar while its items are inset.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        modifier = Modifier.fillMaxWidth().weight(1.0f)
                            .clip(RoundedCornerShape(topStart = topCorner, topEnd = topCorner))
                            .background(AppTheme.colors.cardBackground, RectangleShape)
                            .navigationBarsPadding(),
                        contentPadding = PaddingValues(16.dp, 23.dp, 16.dp, 23.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        achievementItems(detail)
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun BoxScope.RestorePanel(viewState: PanelState) {
            // Slides by its own full height, so the panel enters from below and leaves downward.
            AnimatedVisibility(
                visible = viewState.visible,
                modifier = Modifier.align(Alignment.Center).fillMaxWidth(),
                enter = slideInVertically(tween(durationMillis = 300, easing = FastOutLinearInEasing)) { it },
                exit = slideOutVertically(tween(durationMillis = 300, easing = FastOutLinearInEasing)) { it }
            ) {
                RestorePanelContent(viewState)
            }
        }

        @Composable
        @JvmStatic
        fun AchievementScaffold(state: AchievementScreenState) {
            // With NoInsets, the padding handed to content carries no system-bar insets; content
            // has to apply them itself.
            Scaffold(
                modifier = Modifier.background(AppTheme.colors.background, RectangleShape).fillMaxSize(),
                contentWindowInsets = NoInsets
            ) { padding ->
                AchievementContent(state, padding)
            }
        }

        @Composable
        @JvmStatic
        fun ProvidedHost(
            modifier: Modifier,
            local: ProvidableCompositionLocal<HostState>,
            content: @Composable () -> Unit
        ) {
            val placeholder = HostDefaults.placeholder
            val slot = remember { mutableStateOf<Any?>(null) }
            // The host is released when this leaves composition or when the placeholder instance
            // changes.
            val host = rememberHost(placeholder)
            CompositionLocalProvider(local provides host) {
                HostLayout(modifier, slot, content, host)
            }
        }

        @Composable
        @JvmStatic
        fun StatCard(modifier: Modifier, iconRes: Int, titleRes: Int, subtitle: String) {
            val corner = 14.dp
            Column(
                modifier = modifier.size(88.dp, 72.dp)
                    .clip(RoundedCornerShape(corner))
                    .background(AppTheme.colors.statBackground, RectangleShape),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The title takes the leftover height: 72dp minus the 44dp row and the 2dp bottom
                // inset leaves 26dp.
                Text(
                    text = stringResource(titleRes),
                    modifier = Modifier.weight(1.0f).wrapContentSize(Alignment.Center),
                    color = AppTheme.colors.statLabel,
                    fontSize = 12.sp,
                    lineHeight = 12.sp,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.medium
                )
                val inset = 2.dp
                // The inner row is inset 2dp at start, end and bottom with the same corner radius,
                // so the stat background shows as a frame on those three sides.
                Row(
                    modifier = Modifier.padding(start = inset, end = inset, bottom = inset)
                        .fillMaxWidth()
                        .height(44.dp)
                        .clip(RoundedCornerShape(corner))
                        .background(AppTheme.colors.cardBackground, RectangleShape),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    LocalImage(Modifier.size(20.dp), iconRes)
                    Text(
                        text = subtitle,
                        color = AppTheme.colors.textRegular,
                        fontSize = 18.sp,
                        lineHeight = 20.sp,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.bold
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun DetailTopBar(title: String) {
            Box(modifier = Modifier.fillMaxWidth().height(44.dp)) {
                val context = LocalContext.current
                // Tapping back finishes the host only when the context is an Activity; otherwise
                // the tap does nothing.
                LocalImage(
                    Modifier.align(Alignment.CenterStart)
                        .clickableNoRipple { (context as? Activity)?.finish() }
                        .padding(start = 12.dp)
                        .size(24.dp),
                    R.drawable.ic_nav_back_white
                )
                // 40dp side padding keeps the title clear of the 12dp offset plus the 24dp back
                // icon. The single-line marquee leaves a gap of 20% of the container between
                // repeats.
                Text(
                    text = title,
                    modifier = Modifier.align(Alignment.Center)
                        .padding(horizontal = 40.dp)
                        .basicMarquee(spacing = MarqueeSpacing.fractionOfContainer(0.2f)),
                    color = AppTheme.colors.textOnDark,
                    fontSize = 18.sp,
                    maxLines = 1,
                    style = AppTheme.typography.medium
                )
            }
        }

        @Composable
        @JvmStatic
        fun rememberHost(placeholder: @Composable () -> Unit): HostState {
            // Keyed on the placeholder instance. A new lambda creates a new HostState and the
            // DisposableEffect releases the old one, so callers should pass a stable lambda.
            val host = remember(placeholder) { HostState(placeholder) }
            DisposableEffect(host) {
                onDispose { host.release() }
            }
            return host
        }

        @JvmStatic
        fun saveLocalData(message: V2TIMMessage, data: LocalMessageData) {
            // Serialization and write failures are swallowed, and the caller is not told that
            // nothing was stored.
            try {
                val json = Gson().toJson(data)
                message.setLocalCustomData(json)
            } catch (e: Throwable) {
            }
        }


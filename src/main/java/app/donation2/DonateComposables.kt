/*
 * Builds a voice room's pinned-comments dialog. The dialog has a title with two recipient tabs, a
 * two-page pager listing paged barrages, and a donate card at the bottom. PickedBarragesDialog
 * creates one PagerState and shares it between the tabs, which scroll it, and the HorizontalPager,
 * which uses the page index to choose the host or audience barrage flow. Taps on barrages and on
 * the donate bar go straight to VoiceRoomActions. PickedBarrages only decides which cards are
 * highlighted. A failed initial refresh of a page adds a retry row under its list.
 */
package app.donation2

import amen.blessed.app.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.lantaren.LantaRenPickedBarragesDialogViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.donation2.DonationTheme as AppTheme
import ui.NetworkImage
import ui.noRippleClickable
import app.lantaren.LantaRenPickedBarrage as Barrage
import barrage.BarrageSources
import barrage.DonateState
import barrage.PickedBarrages
import room.HostDonateInfo
import room.VoiceRoomActions

@JvmField val ItemHeight = 60f

/**
 * Draws one 87x32 dp tab pill. A selected pill gets the selected background and no click handler,
 * so tapping the current tab does nothing. An unselected pill has no background and reacts to taps
 * without a ripple.
 */
@Composable
fun SupportText(titleRes: Int, selected: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(87.dp, 32.dp)
            .clip(RoundedCornerShape(20.dp))
            .then(
                if (selected) {
                    Modifier.background(AppTheme.colors.tabSelected)
                } else {
                    Modifier.noRippleClickable(onClick)
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(titleRes),
            modifier = Modifier,
            fontSize = 12.sp,
            color = if (selected) AppTheme.colors.textPrimary else AppTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = if (selected) AppTheme.typography.bold else AppTheme.typography.regular
        )
    }
}

@Composable
fun RecipientLabels(pagerState: PagerState) {
    // animateScrollToPage is a suspend function, so taps launch it in a scope tied to this
    // composable.
    val scope = rememberCoroutineScope()

    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Page 0 is the host tab and page 1 the audience tab. This must match the page-to-flow
        // choice in PickedBarragesDialog's pager.
        SupportText(
            titleRes = R.string.host,
            selected = pagerState.currentPage == 0,
            onClick = { scope.launch { pagerState.animateScrollToPage(0) } }
        )

        SupportText(
            titleRes = R.string.audience,
            selected = pagerState.currentPage == 1,
            onClick = { scope.launch { pagerState.animateScrollToPage(1) } }
        )
    }
}

/**
 * Builds the donate bar's label as one bold 12 sp annotated string. When free, it shows only the
 * donate_free text. Otherwise it reads as donate text, "(", the price, a gift icon and ")". For
 * example, giftPrice "30" gives the donate text followed by "(30", the icon and ")".
 */
@Composable
fun DonateMessage(giftPrice: String, isFree: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(AppTheme.colors.donateButton)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        val text = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = AppTheme.colors.textPrimary,
                    fontSize = 12.sp,
                    fontFamily = AppTheme.typography.bold.fontFamily
                )
            ) {
                if (isFree) {
                    append(stringResource(R.string.donate_free))
                } else {
                    append(stringResource(R.string.donate) + "(" + giftPrice)
                    // This id must equal the key in inlineContent below. Without a matching key,
                    // the placeholder space stays empty.
                    appendInlineContent("giftPlaceholderId")
                    append(")")
                }
            }
        }
        // The free label has no placeholder, so no inline content is needed.
        val inlineContent = if (isFree) {
            emptyMap()
        } else {
            // Gift icon shown in place of the "giftPlaceholderId" marker
            mapOf(
                "giftPlaceholderId" to InlineTextContent(
                    Placeholder(12.sp, 12.sp, PlaceholderVerticalAlign.Center)
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_gift),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            )
        }
        Text(
            text = text,
            modifier = Modifier,
            textAlign = TextAlign.Center,
            lineHeight = 16.sp,
            inlineContent = inlineContent
        )
    }
}

/**
 * Lays out one centred line: the donate text, the host's 24 dp avatar with 3 dp of space on each
 * side, then the to_support_this_host text.
 */
@Composable
fun SupportOption(avatarUrl: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.donate),
            modifier = Modifier,
            fontSize = 12.sp,
            lineHeight = 24.sp,
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.regular
        )
        NetworkImage(
            Modifier
                .padding(horizontal = 3.dp)
                .size(24.dp),
            avatarUrl
        )
        Text(
            text = stringResource(R.string.to_support_this_host),
            modifier = Modifier,
            fontSize = 12.sp,
            lineHeight = 24.sp,
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.regular
        )
    }
}

/**
 * Centres a 146x44 dp pill-shaped retry button in a full-width box.
 */
@Composable
fun RetryButton(modifier: Modifier, onClick: () -> Unit) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .size(146.dp, 44.dp)
                .clip(RoundedCornerShape(22.dp))
                .background(AppTheme.colors.retryButton)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.retry),
                modifier = Modifier,
                fontSize = 16.sp,
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.bold
            )
        }
    }
}

/**
 * Fixed 80 dp header holding the 18 sp bold title and, 12 dp below it, the recipient tabs driven
 * by the shared pager state.
 */
@Composable
fun PinCommentsSection(pagerState: PagerState) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .padding(start = 16.dp, top = 2.dp, end = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.pin_comments),
            modifier = Modifier,
            fontSize = 18.sp,
            lineHeight = 24.sp,
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.bold
        )
        RecipientLabels(pagerState)
    }
}

/**
 * Lists one paging flow of barrages as AmountCards over a background that fades to transparent
 * from 89% of its height. Cards whose barrage is in pickedBarrages are highlighted, and cards are
 * clickable only when enabled is true.
 */
@Composable
fun DonateButton(
    modifier: Modifier,
    enabled: Boolean,
    barrages: Flow<PagingData<Barrage>>,
    pickedBarrages: PickedBarrages,
    onBarrageClick: (Barrage) -> Unit
) {
    // Item content reads the picked set through this State, so highlights follow the newest
    // pickedBarrages passed in.
    val currentPickedBarrages by rememberUpdatedState(pickedBarrages)
    val pagingItems = barrages.collectAsLazyPagingItems()
    // Only a failure of the refresh load counts here. Append and prepend errors never add the
    // retry row.
    val isLoadError by remember {
        derivedStateOf { pagingItems.loadState.refresh is LoadState.Error }
    }

    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .gradientBackground(
                listOf(
                    0.89f to AppTheme.colors.background,
                    1f to Color.Transparent
                )
            ),
        contentPadding = PaddingValues(bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Indexing pagingItems tells Paging which position is being shown, and that drives loading
        // of further pages. A null placeholder slot renders nothing for that index.
        items(count = pagingItems.itemCount) { index ->
            val barrage = pagingItems[index] ?: return@items
            AmountCard(
                modifier = Modifier,
                barrage = barrage,
                selected = currentPickedBarrages.contains(barrage),
                onClick = if (enabled) {
                    { onBarrageClick(barrage) }
                } else {
                    null
                }
            )
        }
        // The retry row sits after the last loaded item. retry() asks Paging to repeat the failed
        // load, which clears the error state if it succeeds.
        if (isLoadError) {
            item {
                RetryButton(modifier = Modifier) { pagingItems.retry() }
            }
        }
    }
}

/**
 * Shows one barrage as "nickname: content" in a rounded card. The selected background replaces the
 * normal one when the barrage is picked.
 */
@Composable
fun AmountCard(
    modifier: Modifier,
    barrage: Barrage,
    selected: Boolean,
    onClick: (() -> Unit)?
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(if (selected) AppTheme.colors.itemSelected else AppTheme.colors.itemBackground)
            .then(if (onClick == null) Modifier else Modifier.clickable(onClick = onClick))
            .padding(8.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // The colours are read in the composable body so the plain builder lambda below can
        // capture them.
        val nicknameColor = AppTheme.colors.nickname
        val contentColor = AppTheme.colors.textPrimary
        // remember is keyed on the barrage, so the string is rebuilt whenever a different barrage
        // is shown in this card.
        val text = remember(barrage) {
            buildAnnotatedString {
                withStyle(SpanStyle(color = nicknameColor)) {
                    append(barrage.senderName + ": ")
                }
                withStyle(SpanStyle(color = contentColor)) {
                    append(barrage.content)
                }
            }
        }
        Text(
            text = text,
            modifier = Modifier,
            fontSize = 13.sp,
            textAlign = TextAlign.Start,
            lineHeight = 16.sp,
            style = AppTheme.typography.regular
        )
    }
}

/**
 * Card shown under the pager, with the supporting line above the donate bar. The bar's tap is
 * passed straight to onClick, whether or not the donation is free.
 */
@Composable
fun DonateContent(
    donateInfo: HostDonateInfo,
    donateState: DonateState,
    onClick: () -> Unit
) {
    // Reading both arguments through rememberUpdatedState lets the derived state below, which is
    // created once, see new values. isFree is recomputed only when a State read inside it changes.
    val currentDonateInfo by rememberUpdatedState(donateInfo)
    val currentDonateState by rememberUpdatedState(donateState)
    val isFree by remember {
        derivedStateOf { currentDonateState.isFree(currentDonateInfo) }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 12.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(AppTheme.colors.cardBackground)
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The avatar and price both come from the same donateInfo, so the card always describes
        // one host's donation.
        SupportOption(currentDonateInfo.avatar)
        DonateMessage(
            giftPrice = currentDonateInfo.giftPrice,
            isFree = isFree,
            onClick = onClick
        )
    }
}

/**
 * Top-level dialog: header and tabs, then the barrage pager filling the remaining height, then the
 * donate card. Everything is shown only while the view state is visible.
 */
@Composable
internal fun PickedBarragesDialog(
    dialogViewState: LantaRenPickedBarragesDialogViewState,
    actions: VoiceRoomActions,
    pickedBarrages: PickedBarrages,
    barrageSources: BarrageSources,
    donateState: DonateState
) {
    // With no enter or exit transitions, the dialog appears and disappears instantly. Hidden
    // content leaves composition, so state remembered inside it, including the pager page, starts
    // fresh each time the dialog opens.
    AnimatedVisibility(
        visible = dialogViewState.visible,
        modifier = Modifier.fillMaxSize(),
        enter = EnterTransition.None,
        exit = ExitTransition.None
    ) {
        // Two pages, matching the host and audience tabs.
        val pagerState = rememberPagerState(pageCount = { 2 })
        Column(modifier = Modifier.fillMaxSize()) {
            PinCommentsSection(pagerState)
            // weight(1f) gives the pager whatever height the header and donate card leave. Page 0
            // lists host barrages and every other page lists audience barrages. The view state's
            // pickable flag decides whether cards can be tapped.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f)
            ) { page ->
                DonateButton(
                    modifier = Modifier,
                    enabled = dialogViewState.pickable,
                    barrages = if (page == 0) barrageSources.hostBarrages else barrageSources.audienceBarrages,
                    pickedBarrages = pickedBarrages,
                    onBarrageClick = actions::onBarrageClick
                )
            }
            // Added after the pager in the column, so the donate card stays at the bottom
            // whichever page is showing.
            DonateContent(
                donateInfo = dialogViewState.donateInfo,
                donateState = donateState,
                onClick = actions::onDonateClick
            )
        }
    }
}

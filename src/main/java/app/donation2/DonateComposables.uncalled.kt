package app.donation2

// The pinned-comments dialog's composables of DonateComposables (its barrage pager, barrage cards and donate card): nothing in the program calls them (only ParamDispatch and CaseDispatch name this file's other composables, and nothing constructs those) and the state types they take (barrage.Barrage, PickedBarrages, BarrageSources, DonateState, room.HostDonateInfo, VoiceRoomActions) exist nowhere, so they stay out of the build; RetryButton and the header pieces stay in DonateComposables.kt

import barrage.Barrage
import barrage.BarrageSources
import barrage.DonateState
import barrage.PickedBarrages
import room.HostDonateInfo
import room.VoiceRoomActions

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
        // remember has no keys here, so the string is built on the card's first composition and
        // reused for as long as this card stays composed.
        val text = remember {
            buildAnnotatedString {
                withStyle(SpanStyle(color = nicknameColor)) {
                    append(barrage.nickname + ": ")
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
fun PickedBarragesDialog(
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

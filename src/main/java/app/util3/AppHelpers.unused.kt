// R8 merged these members of other features (achievement detail, restore card, daily blessing card, IM local data) into AppHelpers; nothing in this program calls them and the names they use exist nowhere in the tree, so they stay out of the build
package app.util3

import daily.DailyTaskState
import home.HomeCard
import restore.PanelState
import restore.RestoreItem
import restorecard.RestoreButtonContent
import restorecard.RestorePanelContent
import restorecard.RestoreScrim
import restorecard.TextActionButton
import screens.DailyBlessingActions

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

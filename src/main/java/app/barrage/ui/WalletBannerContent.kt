/*
 * Draws a full-screen gift panel: taps outside the bottom sheet call dismissDialog, while the
 * sheet shows the truncated coin balance with a top-up action, an optional offer banner and a
 * fixed-height adaptive gift grid. A guide bubble floats above the sheet, offset from
 * anchorBounds, and receives the derived guideVisible flag. guideEnabled and anchorBounds are
 * mutable state shared by the scroll watcher, the grid content and the bubble.
 */
package app.barrage.ui

import amen.blessed.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import app.blessed.lambdas.BookingListLambda as ClickConsumer
import app.effects.watchGridScroll
import app.dispatch7.ActionDispatchLambda as GiftGridContent
import app.giftpanel.GiftPanelActions
import app.ui.compose.StateCallback as AnchorOffset
import app.theme.AppImage
import app.dialog2.AppTheme
import app.theme.noRippleClickable
import app.lantaren.gift.AudienceGiftListDialogViewState as AudienceGiftListViewState

class WalletBannerContent(
    private val state: AudienceGiftListViewState,
    private val actions: GiftPanelActions
) {

    @Composable
    operator fun invoke() {
        val state = this.state
        // The Box fills the screen, so a tap anywhere outside the sheet reaches this no-ripple
        // handler and calls dismissDialog; it reads the constructor's state directly rather than
        // the updated-state wrapper below.
        Box(modifier = Modifier.noRippleClickable(state.dismissDialog).fillMaxSize()) {
            // rememberUpdatedState keeps one State object for the composition and refreshes its
            // value on each recomposition, so lambdas remembered once below still read the latest
            // state and actions.
            val currentState = rememberUpdatedState(state)
            val currentActions = rememberUpdatedState(actions)
            // Starts as Rect.Zero and is the same state object given to the grid content and to
            // the bubble's offset lambda.
            val anchorBounds = remember { mutableStateOf(Rect.Zero) }
            // Initially true and handed to the scroll watcher, the grid content and the visibility
            // derivation, so a write by any of them changes what guideVisible computes.
            val guideEnabled = remember { mutableStateOf(true) }
            // derivedStateOf recomputes only when a state it reads changes, and readers recompose
            // only when the derived result itself changes.
            val guideVisible = remember {
                derivedStateOf(GuideVisibility(guideEnabled, currentActions, currentState, 0))
            }
            val gridState = rememberLazyGridState()
            // Keyed on Unit, the watcher starts once when the Box enters composition and is
            // cancelled when it leaves; later state changes do not restart it.
            LaunchedEffect(Unit) {
                watchGridScroll(gridState, guideEnabled)
            }
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                    .background(AppTheme.colors.panelBackground.color, RectangleShape)
                    .noRippleClickable(remember { ClickConsumer(27) as () -> Unit })
            ) {
                // Balance truncated to two decimals, without trailing zeros
                val balance = currentState.value.coinsBalance
                // Parsing balance.toString() means any string form that is not a plain decimal
                // number, such as a non-finite floating value, would throw NumberFormatException
                // here.
                val decimal = BigDecimal(balance.toString())
                // BigDecimal.equals also compares scale, so only an unscaled zero takes this
                // branch; a value like 0.0 goes to the else branch and still ends up as "0".
                val balanceText = if (decimal == BigDecimal.ZERO) {
                    "0"
                } else {
                    // RoundingMode.DOWN truncates toward zero, so 12.3456 becomes 12.34, -1.239
                    // becomes -1.23 and 0.004 becomes 0.00; a zero result is then replaced by an
                    // unscaled zero so it prints "0", and others drop trailing zeros before
                    // toPlainString, so 5.10 prints "5.1" and 100.00 prints "100" rather than
                    // 1E+2.
                    val truncated = decimal.setScale(2, RoundingMode.DOWN)
                    (if (truncated.signum() == 0) BigDecimal(BigInteger.ZERO, 0)
                    else truncated.stripTrailingZeros()).toPlainString()
                }
                // CoinBalanceBar receives the formatted text and the state's top-up callback.
                CoinBalanceBar(balanceText, currentState.value.onClickTopUp)
                // The banner exists only while containsOffer is true; otherwise the grid follows
                // the balance bar directly.
                if (currentState.value.containsOffer) {
                    AppImage(
                        Modifier
                            .padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
                            .fillMaxWidth()
                            .height(42.dp)
                            .noRippleClickable(currentState.value.onClickOfferBanner),
                        R.drawable.pic_banner_top_up
                    )
                }
                // Adaptive(92.dp) fits as many columns as allow each at least 92dp, so 360dp of
                // width gives three; items beyond the fixed 275dp height scroll within the grid,
                // whose gridState is the one the scroll watcher observes.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(92.dp),
                    modifier = Modifier.fillMaxWidth().height(275.dp),
                    state = gridState,
                    contentPadding = PaddingValues(bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalArrangement = Arrangement.Start,
                    content = remember(currentState, currentActions) {
                        // The keys are the stable updated-state wrappers, so this content lambda
                        // is built once and reads current values through them, along with the
                        // shared anchorBounds and guideEnabled.
                        GiftGridContent(currentState, currentActions, anchorBounds, guideEnabled, 2) as androidx.compose.foundation.lazy.grid.LazyGridScope.() -> Unit
                    }
                )
            }
            // Placed after the Column, the bubble draws above the sheet from the Box's top-start
            // corner; the lambda form of offset reads anchorBounds during placement, so bounds
            // changes move it without recomposing.
            GuideBubble(
                Modifier
                    .align(Alignment.TopStart)
                    .offset(remember { AnchorOffset(anchorBounds as MutableState<Any?>, 15) as Density.() -> IntOffset }),
                guideVisible.value
            )
        }
    }
}

/*
 * Builds the body of a top-up dialog from a UiState: a count label that dismisses the dialog, then
 * content chosen by state. Idle shows nothing more, Failed shows an error view with retry, and
 * BalanceDetail shows a loading bar, a three-column grid of top-up options, an action row and an
 * acknowledgement message. The loading flag, label count and column height are derived states that
 * read the latest state through rememberUpdatedState.
 */
package app.blessing.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.audience.AudienceTopUpDialogViewState
import app.blessing.common.CountLabel
import app.blessing.message.AckMessage
import app.balance.UiState
import app.balance.AnchorFollowStateIdle
import app.balance.BalanceDetail
import app.balance.Failed

@Composable
fun SessionActionsContent(viewModel: AudienceTopUpDialogViewState, state: UiState) {
  // The remember blocks below run once, so they read this holder rather than the first captured
  // state; otherwise they would keep reflecting the initial UiState.
  val currentState = rememberUpdatedState(state)

  val isLoadingState = remember {
    // True only for a BalanceDetail whose products list is empty; any other state, or null
    // products, yields false because null == true is false.
    derivedStateOf { (currentState.value as? BalanceDetail)?.products?.isEmpty() == true }
  }

  // Loading gives a count of 1, anything else 0.
  val suggestedBalance = remember { derivedStateOf { if (isLoadingState.value) 1 else 0 } }

  val columnHeight = remember {
    // The column is 440dp while loading and 400dp otherwise.
    derivedStateOf { if (isLoadingState.value) 440.dp else 400.dp }
  }

  Column(modifier = Modifier.fillMaxWidth().height(columnHeight.value)) {
    CountLabel(
        count = suggestedBalance.value,
        modifier = Modifier,
        onClick = viewModel.dismissDialog,
    )

    // Branches on the parameter directly; the derived values above go through currentState
    // instead.
    when (state) {
      // Idle renders only the label above.
      AnchorFollowStateIdle -> {}
      is Failed -> ErrorView(onRetry = state.retry)
      is BalanceDetail -> {
        val ackMessage = state.jumpToTermsOfService

        if (isLoadingState.value) {
          LoadingIndicator(
              modifier = Modifier
                  .fillMaxWidth()
                  .padding(start = 16.dp, top = 3.dp, end = 16.dp, bottom = 6.dp))
        }

        // weight(1f) gives the grid whatever height of the fixed-height column remains after the
        // label, indicator, action row and message.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.fillMaxWidth().weight(1.0f),
            contentPadding = PaddingValues(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 4.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
        ) {
          topUpOptions(state, viewModel)
        }

        // Read during composition so the click lambda can pass it later, where composition locals
        // cannot be read.
        val context = LocalContext.current

        ActionRowLayout(
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
            onClickTopUpNow = { viewModel.onClickTopUpNow(context) })

        AckMessage(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = 8.dp),
            ackMessage = ackMessage,
        )
      }
    }
  }
}

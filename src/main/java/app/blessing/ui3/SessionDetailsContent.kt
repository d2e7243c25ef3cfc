/*
 * Shows the end-of-session bill: it hides the soft keyboard once, shows a title and subtitle, up
 * to six labelled detail rows and an OK button that calls callback. The column takes 68% of the
 * available height, and a weighted spacer pushes the button to its bottom.
 */
package app.blessing.ui3

import amen.blessed.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.audience.AudienceSessionBillDialogViewState
import app.blessing.theme.AppTypography
import app.blessing.theme.appColors

@Composable
fun SessionDetailsContent(
    costInfo: AudienceSessionBillDialogViewState,
    callback: () -> Unit
) {
  val keyboardController = LocalSoftwareKeyboardController.current
  // LaunchedEffect(Unit) runs once when this enters composition, not on recompositions; a null
  // controller means nothing is hidden.
  LaunchedEffect(Unit) { keyboardController?.hide() }

  // fillMaxHeight(0.68f) takes 68% of the incoming max height, e.g. 1000dp gives 680dp.
  Column(
      modifier = Modifier.fillMaxWidth().fillMaxHeight(0.68f),
      horizontalAlignment = Alignment.CenterHorizontally) {
    var sessionStatus = R.string.your_session_has_ended
    Text(
        text = stringResource(id = sessionStatus),
        modifier = Modifier.padding(top = 20.dp),
        color = appColors().titleText.color,
        fontSize = 20.sp,
        lineHeight = 24.sp,
        style = AppTypography.emphasized)

    Text(
        modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
        text = stringResource(R.string.here_are_the_details_for_this_session),
        color = appColors().bodyText.color,
        fontSize = 16.sp,
        lineHeight = 22.sp,
        style = AppTypography.regular)

    // With a null billDetail no rows appear and only the title, subtitle and button are shown.
    costInfo.billDetail?.let {
      ActionButtonMenu(
          sessionStatus = R.string.total_session_time,
          detail = it.totalSessionTime,
      )

      ActionButtonMenu(
          sessionStatus = R.string.service_time,
          detail = it.serviceTime,
      )

      ActionButtonMenu(
          sessionStatus = R.string.paid_time,
          detail =
          it.paidTime,
      )

      // This row and the two after it pass costPerMinute = true; the three time rows above leave
      // it out.
      ActionButtonMenu(
          sessionStatus = R.string.cost_per_minute,
          detail = it.costPerMinute,
          costPerMinute = true,
      )

      ActionButtonMenu(
          sessionStatus = R.string.total_cost,
          detail =
              it.totalCost,
          costPerMinute = true,
      )

      ActionButtonMenu(
          sessionStatus = R.string.account_balance,
          detail =
              it.accountBalance,
          costPerMinute = true,
      )
    }

    // Absorbs all leftover height so the OK button stays pinned to the bottom regardless of how
    // many rows are shown.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1.0f))

    // Padding comes first so clip, background and the click area all sit inside the 16dp side and
    // bottom margins; clickable after clip keeps the touch feedback within the 22dp rounded shape.
    Box(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(22.dp))
            .background(appColors().primaryButton.color)
            .clickable(onClick = callback),
        contentAlignment = Alignment.Center) {
      Text(
          modifier = Modifier,
          text = stringResource(R.string.ok_en),
          color = appColors().primaryButtonText.color,
          fontSize = 16.sp,
          style = AppTypography.emphasized,
      )
    }
  }
}

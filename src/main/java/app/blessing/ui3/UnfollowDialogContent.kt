/*
 * Renders a centred unfollow confirmation sheet: a title, the user's name with a trailing question
 * mark, then two full-width actions separated by dividers. The warning-coloured action calls
 * onClickUnfollow and the secondary-coloured one calls dismissDialog. Both callbacks, and the
 * name, come straight from the view state given at construction.
 */
package app.blessing.ui3

import amen.blessed.app.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.audience.AudienceUnfollowAnchorDialogViewState
import app.theme.AppDivider
import app.dialog2.AppTheme

class UnfollowDialogContent(private val model: AudienceUnfollowAnchorDialogViewState) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title and the confirm action below show the same unfollow string, differing only
            // in padding, alignment, colour and clickability.
            Text(
                text = stringResource(R.string.unfollow),
                modifier = Modifier.padding(top = 16.dp),
                color = AppTheme.colors.textPrimary.color,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                style = AppTheme.typography.title
            )
            // The " ?" suffix is part of the same single-line string, so with a long name the
            // ellipsis cuts it off together with the end of the name.
            Text(
                text = model.userName + " ?",
                modifier = Modifier.padding(start = 6.dp, end = 6.dp, bottom = 16.dp),
                color = AppTheme.colors.textPrimary.color,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.body
            )
            // One divider separates the header from the actions, the next separates the two
            // actions from each other.
            AppDivider()
            // clickable comes before padding, so the whole padded full-width row is the touch
            // target rather than only the text.
            Text(
                text = stringResource(R.string.unfollow),
                modifier = Modifier
                    .clickable(onClick = model.onClickUnfollow)
                    .fillMaxWidth()
                    .padding(16.dp),
                color = AppTheme.colors.warning.color,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.title
            )
            AppDivider()
            // Cancel only calls dismissDialog; in this sheet unfollowing happens solely through
            // the warning-coloured action above.
            Text(
                text = stringResource(R.string.cancel_en),
                modifier = Modifier
                    .clickable(onClick = model.dismissDialog)
                    .fillMaxWidth()
                    .padding(16.dp),
                color = AppTheme.colors.textSecondary.color,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.title
            )
        }
    }
}

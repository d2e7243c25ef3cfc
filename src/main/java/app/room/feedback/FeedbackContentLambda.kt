/*
 * Renders one of two small Compose pieces, chosen by kind when the object is invoked. Kind 0 wraps
 * a text field's inner content in a bordered, rounded box with a placeholder and a "count/1000"
 * counter. Any other kind draws a clickable chip that shows count with a singular or plural label
 * and an icon. count, kind and target are fixed at construction, so each instance always draws the
 * same branch.
 */
package app.room.feedback

import amen.blessed.app.R
import amen.blessed.app.room.internal.feedback.ChatroomFeedbackActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import borders.defaultBorder
import app.dialog2.AppTheme
import theme.DrawableImage

/**
 * Composable content: kind 0 decorates the feedback text field of [ChatroomFeedbackActivity],
 * any other kind draws the clickable "new messages" chip.
 */
class FeedbackContentLambda(
    private val count: Int,
    private val kind: Int,
    private val target: Any
) {
    /**
     * The casts of target throw ClassCastException when kind and target do not match, for example
     * kind 0 with a plain lambda.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(receiver: Any) {
        // receiver is used only by kind 0; every other kind ignores it.
        when (kind) {
            // receiver must be the text field's inner content, which is placed inside the
            // decoration.
            0 -> FeedbackDecoration(
                target as ChatroomFeedbackActivity,
                receiver as @Composable () -> Unit
            )
            else -> NewMessagesChip(target as () -> Unit)
        }
    }

    @Composable
    private fun FeedbackDecoration(
        activity: ChatroomFeedbackActivity,
        innerTextField: @Composable () -> Unit
    ) {
        // The border goes on the outer Box, and the clip goes on the inner Column, so the child
        // content stays inside the same 16dp corners as the border.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .border(defaultBorder(AppTheme.colors.border.color), RoundedCornerShape(16.dp))
        ) {
            Column(modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(16.dp))) {
                // weight(1f) gives the text area all the height that is left after the counter row
                // and the 10dp spacer.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .weight(1f)
                ) {
                    // Placeholder shown while nothing has been typed yet
                    if (activity.viewModel.errorState.value.isEmpty()) {
                        // Whether this text is drawn depends on activity.viewModel.errorState
                        // being empty, not on the field's own text.
                        Text(
                            text = stringResource(R.string.leave_your_feedback_here_to_help_us_make_blessed_better_for_you),
                            modifier = Modifier,
                            color = AppTheme.colors.placeholder.color,
                            fontSize = 16.sp,
                            lineHeight = 22.sp,
                            style = AppTheme.typography.body
                        )
                    }
                    // The field is drawn after the placeholder, so it sits on top of it in the
                    // Box.
                    innerTextField()
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    // count is shown against a fixed 1000, for example count 37 shows "37/1000".
                    Text(
                        text = "$count/1000",
                        modifier = Modifier.padding(end = 16.dp),
                        color = AppTheme.colors.counter.color,
                        fontSize = 12.sp,
                        lineHeight = 14.sp,
                        style = AppTheme.typography.body
                    )
                }
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
    }

    /**
     * onClick is target, passed through from invoke.
     */
    @Composable
    private fun NewMessagesChip(onClick: () -> Unit) {
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(AppTheme.colors.chipBackground.color)
                .clickable(onClick = onClick)
                .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only count above 1 picks the plural resource, so 3 uses d_new_messages while 1, 0 or
            // a negative count use d_new_message. String.format uses the default locale to fill in
            // count.
            Text(
                text = String.format(
                    stringResource(if (count > 1) R.string.d_new_messages else R.string.d_new_message),
                    count
                ),
                modifier = Modifier,
                color = AppTheme.colors.chipText.color,
                fontSize = 14.sp,
                lineHeight = 18.sp,
                style = AppTheme.typography.body
            )
            // The 4dp start padding separates the 14dp icon from the label.
            DrawableImage(
                Modifier.padding(start = 4.dp).size(14.dp),
                R.drawable.ic_latst_red
            )
        }
    }
}

/*
 * Draws two parts of the chat-join dialog: a tip text in the theme's secondary text colour and a
 * full-width join button that runs the caller's lambda when tapped. A caller-supplied flag decides
 * whether a permission note sits above the button. Neither function keeps state, so each
 * recomposition rereads the string resources and theme colours.
 */
package app.blessing.ui3

import amen.blessed.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.design.appColors

/* Pieces of the audience's "join the chat" dialog. */

/** What joining the chat means, above the terms and the button. */
@Composable
fun ChatMessageList(modifier: Modifier) {
    // The caller's modifier goes straight to the Text, so the dialog that places the tip decides
    // its width and spacing.
    Text(
        text = stringResource(R.string.public_chat_tips),
        modifier = modifier,
        color = appColors().textSecondary.color,
        fontSize = 14.sp,
    )
}

/** The "join the chat" button; without the microphone permission a note says it is needed. */
@Composable
fun ChatInputBar(state: () -> Unit, modifier: Modifier, audioPermissionGranted: Boolean) {
    Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // The note is composed only while permission is missing. Once it is granted, the column
        // holds just the button and loses the note's height and its 8 dp gap.
        if (!audioPermissionGranted) {
            Text(
                text = stringResource(R.string.microphone_permission_is_needed_to_join_the_chat),
                modifier = Modifier.padding(bottom = 8.dp),
                color = appColors().textHint.color,
                fontSize = 12.sp,
            )
        }
        // The clip comes before the background and the click, so the fill and the touch area both
        // follow the 22 dp rounded shape. The tap runs the lambda even when permission is missing,
        // because this function does not check the flag.
        Box(
            Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(22.dp))
                .background(appColors().primary.color)
                .clickable(onClick = state),
            contentAlignment = Alignment.Center,
        ) {
            Text(text = stringResource(R.string.join_the_chat), color = appColors().white.color, fontSize = 16.sp)
        }
    }
}

/*
 * Draws the single lazy list item that stands in for the conversation list, for use inside a
 * LazyColumn item block. It is called with the item's LazyItemScope so the content can fill the
 * parent viewport and animate its placement. The mode chooses what is drawn, and the state
 * callback is handed to a LaunchAction that is built once per coroutine scope and callback.
 */
package app.conversation.ui

import amen.blessed.app.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.ValueChangeCallback
import app.ui.common.AppTypography
import app.ui.common.ErrorWithRetry
import app.ui.common.ResourceImage
import app.ui.common.appColors

/**
 * Lazy list item shown in place of the conversations: an error with retry for mode 0,
 * otherwise the empty inbox. Both launch [state] in a coroutine when their button is clicked.
 */
class EmptyInboxContent(val mode: Int,
    val state: ValueChangeCallback) {
    /**
     * As an operator invoke, an instance can be called like a composable function, for example
     * content(this) inside an item block.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Only 0 selects the retry view; any other value, including negatives, shows the empty
        // inbox.
        when (mode) {
            0 -> {
                // rememberCoroutineScope ties this scope to the composition, so work launched from
                // it is cancelled when the item leaves the list.
                val coroutineScope = rememberCoroutineScope()
                Box(
                    modifier = with(scope) { Modifier.fillParentMaxSize().animateItem() },
                    contentAlignment = Alignment.Center,
                ) {
                    // Keying remember on the scope and the callback rebuilds the action only when
                    // one of them changes, so ErrorWithRetry gets the same callback on each
                    // recomposition; this one passes 1, the button below passes 0.
                    val action = remember(coroutineScope, state) { LaunchAction(coroutineScope, state, 1) }
                    ErrorWithRetry(onRetry = action)
                }
            }

            else -> {
                Box(
                    modifier = with(scope) { Modifier.fillParentMaxSize().animateItem() },
                    contentAlignment = Alignment.Center,
                ) {
                    val coroutineScope = rememberCoroutineScope()
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The fixed spacers (147, 24, 8, 24 and 246 dp) add up to 449 dp, plus the
                        // 100 dp image and 44 dp button, giving 593 dp before the two texts,
                        // whatever the screen height.
                        Spacer(Modifier.fillMaxWidth().height(147.dp))
                        ResourceImage(Modifier.size(100.dp), R.drawable.pic_default_bell)
                        Spacer(Modifier.fillMaxWidth().height(24.dp))
                        Text(
                            text = stringResource(R.string.no_messages_yet),
                            modifier = Modifier,
                            color = appColors().textPrimary.color,
                            fontSize = 20.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 28.sp,
                            style = AppTypography.title,
                        )
                        Spacer(Modifier.fillMaxWidth().height(8.dp))
                        Text(
                            text = stringResource(R.string.messages_you_ve_received_from_others_will_appear_here),
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = appColors().textSecondary.color,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 24.sp,
                            style = AppTypography.body,
                        )
                        Spacer(Modifier.fillMaxWidth().height(24.dp))
                        // The 22 dp corner radius is half of the 44 dp height, so both ends of the
                        // button are fully round.
                        Button(
                            modifier = Modifier.size(146.dp, 44.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = appColors().primary.color,
                            ),
                            shape = RoundedCornerShape(22.dp),
                            onClick = remember(coroutineScope, state) { LaunchAction(coroutineScope, state, 0) },
                            content = EmptyInboxButtonContent,
                        )
                        Spacer(Modifier.fillMaxWidth().height(246.dp))
                    }
                }
            }
        }
    }
}

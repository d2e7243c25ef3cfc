/*
 * Supplies the verse share sheets and their channel buttons to code that passes the composer by
 * hand. Each function's body runs through invokeComposable with the caller's composer and changed
 * value. The image and link sheets read their own visibility flags from one
 * SyveTiaShareDialogViewState, and both place ShareDialogContent inside the private Sheet, which
 * handles dismissal. Channel buttons only label their channel and report taps, with the context,
 * to the caller's onClick.
 */
package components

import amen.blessed.app.R
import amen.blessed.app.base.models.LinkSharePlatform
import amen.blessed.app.base.models.SharePlatform
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialog2.AppTheme
import app.launcher.invokeComposable
import app.share.SyveTiaShareDialogViewState
import app.ui.share.ShareDialogContent

/** The verse share sheets and their channel buttons, called the compiled way (explicit composer). */
object ShareComponents {
    /** The sheet that shares the verse as an image, while the state shows it. */
    @JvmStatic
    fun shareImageSheet(state: SyveTiaShareDialogViewState, composer: Composer, changed: Int) = invokeComposable({
        // ShareDialogContent is built with selector 2 for the image sheet and run with the current
        // composer and no changed flags.
        if (state.visible) Sheet(state.dismissShareDialog) { ShareDialogContent(state, 2).invoke(currentComposer, 0) }
    }, composer, changed)

    /** The sheet that shares the verse as text, while the state shows it. */
    @JvmStatic
    fun shareLinkSheet(state: SyveTiaShareDialogViewState, composer: Composer, changed: Int) = invokeComposable({
        // The link sheet uses its own visibility flag and dismiss callback, so the two sheets open
        // and close independently.
        if (state.linkShareDialogVisible) Sheet(state.dismissLinkShareDialog) { ShareDialogContent(state, 0).invoke(currentComposer, 0) }
    }, composer, changed)

    @JvmStatic
    fun imageChannelButton(channel: SharePlatform, onClick: (Context, SharePlatform) -> Unit, composer: Composer, changed: Int) =
        invokeComposable({
            // The context is read during composition and captured, so the click handler can pass
            // it on without needing composer access.
            val context = LocalContext.current
            // Download and More get localized labels; any other channel shows its enum constant
            // name unchanged.
            val label = when (channel) {
                SharePlatform.Download -> stringResource(R.string.download)
                SharePlatform.More -> stringResource(R.string.share_more)
                else -> channel.name
            }
            OutlinedButton(onClick = { onClick(context, channel) }) { Text(label) }
        }, composer, changed)

    @JvmStatic
    fun linkChannelButton(channel: LinkSharePlatform, onClick: (Context, LinkSharePlatform) -> Unit, composer: Composer, changed: Int) =
        invokeComposable({
            val context = LocalContext.current
            // Only More is localized here; every other link channel shows its enum name.
            val label = if (channel == LinkSharePlatform.More) stringResource(R.string.share_more) else channel.name
            OutlinedButton(onClick = { onClick(context, channel) }) { Text(label) }
        }, composer, changed)

    /** The image sheet's button that moves to the link sheet. */
    @JvmStatic
    fun extraChannelButton(onClick: () -> Unit, composer: Composer, changed: Int) = invokeComposable({
        OutlinedButton(onClick = onClick) { Text(stringResource(R.string.share_link)) }
    }, composer, changed)

    /** A sheet over the page: the dimmed page behind closes it, the [content] sits at the bottom. */
    @Composable
    private fun Sheet(onDismiss: () -> Unit, content: @Composable () -> Unit) {
        // A tap on the dimmed area outside the panel calls onDismiss.
        Box(
            Modifier.fillMaxSize().background(AppTheme.colors.MaskColor.color).clickable(onClick = onDismiss),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // The panel's own clickable has no indication and does nothing, so taps on the panel
            // are consumed and never reach the backdrop's dismiss.
            Box(
                Modifier.fillMaxWidth()
                    .background(AppTheme.colors.dialogBackground.color, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {}
                    .padding(top = 24.dp),
            ) {
                content()
            }
        }
    }
}

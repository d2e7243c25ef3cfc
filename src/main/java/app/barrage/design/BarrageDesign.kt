package app.barrage.design

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.dialog2.AppTheme
import coil3.compose.AsyncImage

/* The gift panel's own small widgets (images, the sheet, the selection frame, plain clicks). */

/** A drawable resource drawn as a decorative icon. */
@Composable
fun AppIcon(modifier: Modifier, resId: Int) {
    Image(painter = painterResource(resId), contentDescription = null, modifier = modifier)
}

/** An image loaded from [url], on [backgroundColor] until it arrives. */
@Composable
fun NetworkImage(modifier: Modifier, url: String, backgroundColor: Color = Color.Transparent) {
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier.background(backgroundColor),
        contentScale = ContentScale.Crop,
    )
}

/** Draws [content] inside a rounded frame that shows while [selected]. */
@Composable
fun SelectionFrame(modifier: Modifier, selected: Boolean, enabled: Boolean, content: @Composable () -> Unit) {
    val frame = if (selected) Modifier.border(2.dp, AppTheme.colors.accent.color, RoundedCornerShape(12.dp)) else Modifier
    Box(modifier.then(frame)) {
        content()
    }
}

/** A bottom sheet shown while [visible], with [header] above [content]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBottomSheet(
    visible: Boolean,
    onDismiss: () -> Unit,
    scrimColor: Color,
    containerColor: Color,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    if (!visible) return
    ModalBottomSheet(onDismissRequest = onDismiss, scrimColor = scrimColor, containerColor = containerColor) {
        Column(Modifier.fillMaxWidth()) {
            header()
            content()
        }
    }
}

/** A click without the ripple. */
@Composable
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier =
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)

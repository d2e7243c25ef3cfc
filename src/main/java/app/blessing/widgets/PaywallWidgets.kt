/*
 * Draws a full-width banner image cropped to a fixed height, 280dp when tall and 220dp otherwise,
 * with the subtitle centred along its bottom edge.
 */
package app.blessing.widgets

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog2.AppTheme

/**
 * The premium page's banner with [subtitle] over its lower edge; [tall] gives the taller banner
 * the summary layout lays its plan cards over.
 */
@Composable
fun PaywallHeader(@DrawableRes image: Int, subtitle: String, tall: Boolean = false) {
    // The box and the image share the same height choice, so the cropped image fills the box
    // exactly.
    Box(modifier = Modifier.fillMaxWidth().height(if (tall) 280.dp else 220.dp)) {
        Image(
            painter = painterResource(image),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(if (tall) 280.dp else 220.dp),
            contentScale = ContentScale.Crop,
        )
        // Declared after the Image, so the subtitle is drawn on top of it.
        Text(
            text = subtitle,
            modifier = Modifier.align(Alignment.BottomCenter).padding(horizontal = 24.dp, vertical = 8.dp),
            color = AppTheme.colors.textSecondary.color,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body,
        )
    }
}

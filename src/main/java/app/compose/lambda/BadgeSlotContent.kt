package app.compose.lambda

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog2.AppTheme
import app.designsystem.ResourceImage

/** Button content: the given string resource as a centered 16sp label. */
fun buttonLabel(textRes: Int): @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(textRes),
        modifier = Modifier,
        color = AppTheme.colors.text.primary,
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.button
    )
}

/** Badged box content: the given image resource at 50dp inside a 4dp padding. */
fun badgeContent(iconRes: Int): @Composable BoxScope.() -> Unit = {
    Box(modifier = Modifier.padding(4.dp)) {
        // The padding wraps the image, so the box measures 58dp on each side: 50dp of image plus
        // 4dp on each edge.
        ResourceImage(Modifier.size(50.dp), iconRes)
    }
}

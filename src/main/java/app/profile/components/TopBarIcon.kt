package app.profile.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import androidx.compose.ui.graphics.painter.Painter

/** A top bar's icon button: [icon], a tap runs [onClick]; called the compiled way. */
fun TopBarIcon(icon: Painter, onClick: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable({
        IconButton(onClick) { Icon(icon, null, Modifier.size(24.dp), tint = app.dialog2.AppTheme.colors.textPrimary.color) }
    }, composer, changed)

package home

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** A home card's main button: the text [labelRes] on [color]; no [onClick] leaves it without a tap. */
@Composable
fun StartButton(modifier: Modifier, enabled: Boolean, labelRes: Int, color: Color, onClick: (() -> Unit)?) {
    Button(
        onClick = { onClick?.invoke() },
        modifier = modifier,
        enabled = enabled && onClick != null,
        shape = RoundedCornerShape(22.dp),
        colors = ButtonDefaults.buttonColors(containerColor = color, disabledContainerColor = color)
    ) {
        Text(stringResource(labelRes), maxLines = 1)
    }
}

/** The small button beside a home card's main one ("…"), greyed out when not [enabled]. */
@Composable
fun SideButton(enabled: Boolean, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.size(44.dp), enabled = enabled, shape = RoundedCornerShape(22.dp)) {
        Text("…")
    }
}

package modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The filled, rounded background of a text input field (the theme's input background). */
fun Modifier.fieldBackground(): Modifier =
    background(app.dialog2.AppTheme.colors.inputBackground.color, RoundedCornerShape(8.dp))

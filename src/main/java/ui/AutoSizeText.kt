package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import app.dialog2.FontSizeRange

/** [app.blessing.ui.AutoSizeText] with a font family for its style. */
@Composable
fun AutoSizeText(
    text: String,
    fontSizeRange: FontSizeRange,
    modifier: Modifier,
    color: Color,
    textAlign: TextAlign,
    fontFamily: FontFamily,
) = app.blessing.ui.AutoSizeText(text, fontSizeRange, modifier, color, textAlign, TextStyle(fontFamily = fontFamily))

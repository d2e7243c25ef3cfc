package app.blessing.ui

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import app.dialog2.FontSizeRange

/** One line of text whose size steps down within [sizeRange] until it fits. */
@Composable
fun AutoSizeText(
    text: String,
    sizeRange: FontSizeRange,
    modifier: Modifier,
    color: Color,
    textAlign: TextAlign,
    style: TextStyle,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        maxLines = 1,
        style = style,
        autoSize = TextAutoSize.StepBased(unpack(sizeRange.min), unpack(sizeRange.max), unpack(sizeRange.step)),
    )
}

/** A TextUnit from its packed long (type in bits 32-39: 1 sp, 2 em; the float's bits below). */
private fun unpack(packed: Long): TextUnit {
    val type = if (packed and 0xFF00000000L == 0x200000000L) TextUnitType.Em else TextUnitType.Sp
    return TextUnit(Float.fromBits((packed and 0xFFFFFFFFL).toInt()), type)
}

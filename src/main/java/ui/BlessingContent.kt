package ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/*
 * The blessing detail's text composables, called the compiled way (explicit composer): the two
 * Long arguments are a packed font size and line height (TextUnit's raw form).
 */

/** [text] in [modifier] at [fontSize] with [lineHeight]. */
fun ShareContent(modifier: Modifier, fontSize: Long, lineHeight: Long, text: String, composer: Composer, changed: Int) =
    sizedText(modifier, text, fontSize, lineHeight, null, composer, changed)

/** [text] in [modifier] at [fontSize]. */
fun PlaybackContent(modifier: Modifier, fontSize: Long, text: String, composer: Composer, changed: Int) =
    sizedText(modifier, text, fontSize, 0L, null, composer, changed)

/** [text] in [modifier] at [fontSize] with [lineHeight]; a tap runs [onClick]. */
fun TrackingContent(modifier: Modifier, text: String, fontSize: Long, lineHeight: Long, onClick: () -> Any?, composer: Composer, changed: Int) =
    sizedText(modifier, text, fontSize, lineHeight, onClick, composer, changed)

/** [text] at [fontSize] with [lineHeight]. */
fun AnalyticsContent(changed: Int, fontSize: Long, lineHeight: Long, text: String, composer: Composer) =
    sizedText(Modifier, text, fontSize, lineHeight, null, composer, changed)

/** A TextUnit from its packed raw form (type in the high bits: 1 sp, 2 em; else unspecified). */
fun unpackTextUnit(packed: Long): TextUnit = when (packed ushr 32) {
    1L -> Float.fromBits(packed.toInt()).sp
    2L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

/** [text] sized by the packed [fontSize] and [lineHeight], clickable when [onClick] is given. */
fun sizedText(modifier: Modifier, text: String, fontSize: Long, lineHeight: Long, onClick: (() -> Any?)?, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        Text(
            text,
            if (onClick == null) modifier else modifier.clickable { onClick() },
            fontSize = unpackTextUnit(fontSize),
            lineHeight = unpackTextUnit(lineHeight),
        )
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}

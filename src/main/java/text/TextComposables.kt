/*
 * Holds a tappable retry caption and a text entry point that forwards to
 * TextDefaults.compiledText.
 */
package text

import amen.blessed.app.R
import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dispatch6.TextDefaults

/** Material 3 Text called the compiled way (see app.dispatch6.TextDefaults). */
object TextComposables {
    /** A tappable caption line (the retry caption) that calls [onClick]. */
    @JvmStatic
    @Composable
    fun Caption(onClick: () -> Unit) {
        // The caption shows the retry string resource in the theme's labelSmall style. The
        // clickable modifier covers the whole text, so a tap anywhere on it calls onClick.
        Text(
            stringResource(R.string.retry),
            modifier = Modifier.clickable(onClick = onClick),
            style = MaterialTheme.typography.labelSmall,
        )
    }

    /**
     * Arguments reach compiledText in the order they arrive, except changed1 and default. Those
     * two are never forwarded, so their values have no effect.
     */
    @JvmStatic fun text(
        text: Any, modifier: Modifier?, color: Any?, fontWeight: Any?, fontSize: Any?, letterSpacing: Any?,
        textDecoration: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = TextDefaults.compiledText(
        text, modifier, color, fontWeight, fontSize, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
    )
}

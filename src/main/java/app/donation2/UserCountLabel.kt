/*
 * Renders centred text for an AnimatedContent slot, stating how many users are in line. The count
 * chooses a singular or plural string resource, which is formatted with that count. A modifier
 * animates size changes when the text length changes, and ModifierUtils.withAction attaches the
 * content callback. The compact flag selects font size and line height, while colour and base
 * style come from the app theme.
 */
package app.donation2

import amen.blessed.app.R
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.animateContentSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.dispatch6.TextDefaults
import app.ui.strings.ComposeKeys
import app.dialog2.AppTheme
import app.ui.theme.ModifierUtils

class UserCountLabel(
    val compact: Boolean,
    val content: () -> Unit,
) : Function4<AnimatedContentScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, count: Int, composer: Composer, changed: Int) {
        val modifier = ModifierUtils.withAction(Modifier.animateContentSize(), content)
        val text: String
        // The plural resource is used only above 1; for example, 3 gives the plural string, while
        // 1, 0 or a negative count gives the singular one.
        if (count > 1) {
            text = String.format(
                ComposeKeys.stringResource(composer, -1774852729, R.string.d_users_in_line, composer, false),
                count,
            )
        } else {
            text = String.format(
                ComposeKeys.stringResource(composer, -1774770424, R.string.d_user_in_line, composer, false),
                count,
            )
        }
        // Compact gives the larger text: 14sp on a 16sp line, otherwise 10sp on a 12sp line.
        val fontSize = if (compact) 14.sp else 10.sp
        val lineHeight = if (compact) 16.sp else 12.sp
        // Primary text colour is read through the composer; the explicit size and line height are
        // passed alongside the bodySmall style.
        val color = AppTheme.colors(composer).text.primary
        val style = AppTheme.typography.bodySmall
        TextDefaults.text(
            text,
            modifier,
            color,
            null,
            fontSize,
            0L,
            null,
            TextAlign.Center,
            lineHeight,
            0,
            false,
            0,
            0,
            null,
            style,
            composer,
            0,
            0,
            127976,
        )
    }
}

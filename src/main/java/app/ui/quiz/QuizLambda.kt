/*
 * Draws content inside a Box for a quiz dialog state, with kind choosing what to draw. Kind 0
 * hands quizState to another composable. Any other kind builds a centred, full-width row with an
 * optional ad icon and try-again text. Both branches first compute shouldRender from the changed
 * bits and let ˏˏ decide; when it returns false, ᵔᵔ runs instead and nothing is drawn.
 */
package app.ui.quiz

import amen.blessed.app.R
import app.quiz.flawless.QuizStillOnYourWayToPerfectDialogViewState as StillOnYourWayToPerfectDialogViewState
import app.dialog2.AppComponents
import app.dialog2.AppTheme
import u5d9u2cb.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.materializeModifier

class QuizLambda(
    val quizState: StillOnYourWayToPerfectDialogViewState,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? =
        when (kind) {
            0 -> {
                p1 as androidx.compose.foundation.layout.BoxScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // shouldRender is false only when bit 0x10 is set and bit 0x01 is clear. For
                // example, changed 16 masks to 16 and gives false, 17 gives 17 and true, and 0
                // gives 0 and true.
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as u5d9u2cb.u1d35_2
                // Bit 0 of changed is passed along with shouldRender; the else branch calls ᵔᵔ
                // instead of drawing.
                if (composerImpl.ˏˏ(changed and 1, shouldRender)) {
                    // quizState and 6 are forwarded, and this branch emits no node of its own.
                    android.support.v4.media.session.u2bc.ˊ(quizState, composerImpl, 6)
                } else {
                    composerImpl.ᵔᵔ()
                }
                Unit
            }
            else -> {
                p1 as androidx.compose.foundation.layout.BoxScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as u5d9u2cb.u1d35_2
                if (composerImpl.ˏˏ(changed and 1, shouldRender)) {
                    val modifier = u5d9ufe73.u2d1.ᐧ
                    val fullWidth = androidx.compose.foundation.layout.u2be_2.ʽ(modifier, 1.0F)
                    // Icon and text sit together in the horizontal centre, 6 dp apart and centred
                    // vertically; 54 is forwarded unchanged.
                    val rowMeasurePolicy = u2d1u2bd.u2bbu5d9_2.ʻ(
                        Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
                        Alignment.CenterVertically,
                        composerImpl,
                        54,
                    )
                    val keyHash = composerImpl.ᵢᵢ.hashCode()
                    val localMap = composerImpl.ˏ()
                    val materialized = composerImpl.materializeModifier(fullWidth)
                    val constructor = u640ufe76.u2cb_2.ʼ
                    // emit the row node
                    composerImpl.ʻʿ()
                    if (composerImpl.ᵎᵎ) {
                        composerImpl.ˎ(constructor)
                    } else {
                        composerImpl.ʻـ()
                    }
                    u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ˆ, rowMeasurePolicy, composerImpl)
                    u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʿ, localMap, composerImpl)
                    val setKeyHash = u640ufe76.u2cb_2.ˈ
                    // As in the other branches, the key hash is written only when ᵎᵎ is true or
                    // ˈˈ() returns a different value.
                    if (composerImpl.ᵎᵎ || composerImpl.ˈˈ() != keyHash) {
                        t5.u2bb_2.ᴵ(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʾ, materialized, composerImpl)
                    // the ad icon is only shown while a retry still needs an ad
                    if (!quizState.itIsFreeToRetryAgain) {
                        // Each branch passes its own number to ﹶﹶ before the shared ٴ(false), so
                        // both paths make the same pair of calls whether or not the icon is shown.
                        composerImpl.ﹶﹶ(948751899)
                        // The icon is drawn at size 20 ahead of the text in the row.
                        AppComponents.ResourceImage(
                            androidx.compose.foundation.layout.u2be_2.ˋ(modifier, 20),
                            R.drawable.ic_ad_video_white,
                            null,
                            null,
                            composerImpl,
                            6,
                            28,
                        )
                    } else {
                        composerImpl.ﹶﹶ(945005239)
                    }
                    composerImpl.ٴ(false)
                    // The label comes from R.string.try_again, with font size built from 16 and
                    // line height from 24, drawn in buttonText color with buttonStyle.
                    val text = u2bb.u2bb_2.ʻʾ(composerImpl, R.string.try_again)
                    val fontSize = b1.u2c6_2.ᴵᴵ(16)
                    val lineHeight = b1.u2c6_2.ᴵᴵ(24)
                    app.dispatch6.TextDefaults.text(
                        text,
                        modifier,
                        AppTheme.colors(composerImpl).buttonText.value,
                        null,
                        fontSize,
                        0L,
                        null,
                        null,
                        lineHeight,
                        0,
                        false,
                        0,
                        0,
                        null,
                        AppTheme.typography.buttonStyle as androidx.compose.ui.text.TextStyle,
                        composerImpl,
                        24624,
                        48,
                        129000,
                    )
                    // This ٴ(true) pairs with the row's ʻʿ() and comes after both the icon group
                    // and the text.
                    composerImpl.ٴ(true)
                } else {
                    composerImpl.ᵔᵔ()
                }
                Unit
            }
        }
}

/*
 * Picks one of eight composable bodies by kind and runs it with code, when called with a Composer
 * and an Int change mask. Kinds 1 and 4 draw a centred text for the string resource code here.
 * Every other kind, including values outside 0 to 6, calls a composable in another class. Both
 * local bodies share a guard on the mask: when the guard call returns false they call the
 * composer's ᵔᵔ() and draw nothing.
 */
package app.ui.compose

import app.ui.blessing.BlessingComposables
import app.ui.chat.ChatRoomComposables
import app.ui.panel.PanelComposables
import app.billing.flow.PaywallComposables
import app.ui.text.TextComposables
import app.dialog2.AppTheme
import app.dispatch6.TextDefaults
import u5d9u2cb.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.materializeModifier

/** Composable body shared by several screens; [kind] selects which one runs with [code]. */
class ActionInvoker(private val code: Int, private val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * The middle argument is dropped, so only code and kind decide what runs.
     */
    constructor(code: Int, ignored: Int, kind: Int) : this(code, kind)

    /**
     * The casts throw ClassCastException unless arg1 is a Composer and arg2 an Int; the result is
     * always Unit, whatever branch ran.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as androidx.compose.runtime.Composer
        val changed = arg2 as Int
        // Any kind not matched below, including negative values, falls through to ChatRoomPanel.
        when (kind) {
            0 -> HeaderComposables.Header(code, composer, u5d9u2cb.u2bc.ᵔ(1))
            1 -> titleText(composer, changed)
            2 -> TextComposables.TextSection(code, composer, u5d9u2cb.u2bc.ᵔ(7))
            3 -> PanelComposables.Panel(code, composer, u5d9u2cb.u2bc.ᵔ(1))
            4 -> centeredTitleText(composer, changed)
            5 -> PaywallComposables.Paywall(code, composer, u5d9u2cb.u2bc.ᵔ(1))
            6 -> BlessingComposables.BlessingScreen(code, composer, u5d9u2cb.u2bc.ᵔ(1))
            else -> ChatRoomComposables.ChatRoomPanel(code, composer, u5d9u2cb.u2bc.ᵔ(1))
        }
        return Unit
    }

    /** Centered 16sp text for the string resource [code]. */
    private fun titleText(composer: androidx.compose.runtime.Composer, changed: Int) {
        val impl = composer as u5d9u2cb.u1d35_2
        // The second argument is true unless the low two bits of changed equal 2; for example
        // changed = 2 gives false and changed = 3 gives true.
        if (impl.ˏˏ(changed and 1, (changed and 3) != 2)) {
            val text = u2bb.u2bb_2.ʻʾ(impl, code)
            val fontSize = b1.u2c6_2.ᴵᴵ(16)
            val color = AppTheme.colors(impl).content.primary
            val style = AppTheme.typography.body as androidx.compose.ui.text.TextStyle
            val textAlign = TextAlign.Center
            TextDefaults.text(
                text, u5d9ufe73.u2d1.ᐧ, color, null, fontSize, 0L, null, textAlign, 0L, 0, false, 0, 0,
                null, style, impl, 24624, 0, 130024,
            )
        } else {
            // Reached only when the guard returns false, so no text is emitted in this pass.
            impl.ᵔᵔ()
        }
    }

    /** The same text, aligned and padded inside a box node. */
    private fun centeredTitleText(composer: androidx.compose.runtime.Composer, changed: Int) {
        val impl = composer as u5d9u2cb.u1d35_2
        if (impl.ˏˏ(changed and 1, (changed and 3) != 2)) {
            // The calls from here to ٴ(true) run in a fixed order, and the text is emitted between
            // the node's setup calls and that closing call.
            val measurePolicy = u2d1u2bd.u674_2.ʾ(Alignment.Center, false)
            val keyHash = impl.ᵢᵢ.hashCode()
            val localMap = impl.ˏ()
            val modifier = u5d9ufe73.u2d1.ᐧ
            val materialized = impl.materializeModifier(modifier)
            val constructor = u640ufe76.u2cb_2.ʼ
            impl.ʻʿ()
            // ᵎᵎ chooses which of two setup calls runs before the node's values are written.
            if (impl.ᵎᵎ) {
                impl.ˎ(constructor)
            } else {
                impl.ʻـ()
            }
            u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ˆ, measurePolicy, impl)
            u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʿ, localMap, impl)
            val setKeyHash = u640ufe76.u2cb_2.ˈ
            // The key hash is written only when ᵎᵎ is true or the stored hash differs, so an
            // unchanged hash skips the call.
            if (impl.ᵎᵎ || impl.ˈˈ() != keyHash) {
                t5.u2bb_2.ᴵ(keyHash, impl, keyHash, setKeyHash)
            }
            u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʾ, materialized, impl)
            // The text keeps the plain modifier but is aligned to TopStart and wrapped with the
            // value 4 before being passed as its modifier.
            val textModifier = androidx.compose.foundation.layout.u2bb_2.ˏ(
                androidx.compose.foundation.layout.u2bc.ʻ.ʻ(modifier, Alignment.TopStart),
                4,
            )
            val text = u2bb.u2bb_2.ʻʾ(impl, code)
            val fontSize = b1.u2c6_2.ᴵᴵ(16)
            val style = AppTheme.typography.body as androidx.compose.ui.text.TextStyle
            // Unlike titleText, the colour is passed as 0L and the last mask differs, so the
            // colour comes from style or a default.
            TextDefaults.text(
                text, textModifier, 0L, null, fontSize, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0,
                null, style, impl, 24576, 0, 130028,
            )
            impl.ٴ(true)
        } else {
            impl.ᵔᵔ()
        }
    }
}

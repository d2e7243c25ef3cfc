/*
 * Renders one of two composable bodies for an animated-visibility slot, picked by which
 * constructor built the object. The constructor taking a u5d9u1d4e.u2bd_2 sets kind 0: a
 * full-width box with a click handler, holding a themed overlay whose exit tween lasts value
 * milliseconds, plus a sliding box that runs the stored content. The constructor taking (Boolean)
 * -> Unit sets kind 1: a row with a weighted label and an AppSwitch. Each node follows the same
 * sequence: ʻʿ(), ˎ(constructor) or ʻـ(), measure policy, local map, key hash and modifier, ending
 * with a ٴ(true) call after its children.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.quiz

import app.blessed.lambdas.BookingListLambda as ActionLambda
import androidx.compose.foundation.layout.LayoutWeightElement
import app.dialog2.AppComponents
import app.dialog2.AppTheme
import transitions.SlideOffsetLambda
import u5d9u2cb.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.materializeModifier
import androidx.compose.runtime.Composer
import androidx.compose.animation.core.tween

// kind 0: dimmed overlay with back handling and animated content; otherwise a labelled switch row
class AnimatedContentLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Set only by the constructors, 0 for u2bd_2 content and 1 for function content, so invoke's
     * casts of content match the branch it takes.
     */
    val kind: Int
    /**
     * Read as the exit tween duration in milliseconds for kind 0, and handed to ʻʾ to build the
     * label text for kind 1.
     */
    val value: Int
    /**
     * Kind 0 passes it together with onBack into ufe76u2bc.u2bb_2.ʻ; kind 1 uses it as the switch
     * state.
     */
    val checked: Boolean
    /**
     * Typed as Function<*> because it holds either constructor's content; invoke casts it back
     * according to kind.
     */
    val content: Function<*>

    /**
     * Builds the switch-row variant; content becomes the callback passed to AppSwitch.
     */
    constructor(
        value: Int,
        content: (Boolean) -> Unit,
        checked: Boolean,
    ) {
        kind = 1
        this.value = value
        this.checked = checked
        this.content = content
    }

    /**
     * In both branches p1 must be an AnimatedVisibilityScope and p2 a Composer, or the casts throw
     * ClassCastException. p3 is cast to Int but its value is not used.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? =
        when (kind) {
            0 -> {
                val composableContent = content as u5d9u1d4e.u2bd_2
                val scope = p1 as androidx.compose.animation.AnimatedVisibilityScope
                val composer = p2 as androidx.compose.runtime.Composer
                p3 as Int
                val modifier = u5d9ufe73.u2d1.ᐧ
                val fullWidth = androidx.compose.foundation.layout.u2be_2.ʽ(modifier, 1.0F)
                val composerImpl = composer as u5d9u2cb.u1d35_2
                // ActionLambda(27) is built only when ˈˈ() returns the Composer.Empty sentinel;
                // otherwise the object ˈˈ() returned is used as the click handler.
                var onClick = composerImpl.ˈˈ()
                val empty = Composer.Empty
                if (onClick === empty) {
                    onClick = ActionLambda(27)
                    composerImpl.ʻˏ(onClick)
                }
                // The click handler is attached to the full-width modifier, so the clickable area
                // spans the whole width of the outer box.
                val clickable = AppComponents.clickableNoRipple(fullWidth, onClick as () -> Unit)
                val topStart = Alignment.TopStart
                val measurePolicy = u2d1u2bd.u674_2.ʾ(topStart, false)
                val keyHash = composerImpl.ᵢᵢ.hashCode()
                val localMap = composerImpl.ˏ()
                val materialized = composerImpl.materializeModifier(clickable)
                val constructor = u640ufe76.u2cb_2.ʼ
                // emit the layout node
                composerImpl.ʻʿ()
                // ᵎᵎ chooses between ˎ(constructor), which receives the node factory, and ʻـ().
                // The same flag also guards the key-hash write below.
                if (composerImpl.ᵎᵎ) {
                    composerImpl.ˎ(constructor)
                } else {
                    composerImpl.ʻـ()
                }
                val setMeasurePolicy = u640ufe76.u2cb_2.ˆ
                u5d9u2cb.u2bc.ᴵ(setMeasurePolicy, measurePolicy, composerImpl)
                val setLocalMap = u640ufe76.u2cb_2.ʿ
                u5d9u2cb.u2bc.ᴵ(setLocalMap, localMap, composerImpl)
                val setKeyHash = u640ufe76.u2cb_2.ˈ
                // The key-hash setter runs only when ᵎᵎ is true or ˈˈ() returns something other
                // than keyHash, so an unchanged hash is not written again.
                if (composerImpl.ᵎᵎ || composerImpl.ˈˈ() != keyHash) {
                    t5.u2bb_2.ᴵ(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = u640ufe76.u2cb_2.ʾ
                u5d9u2cb.u2bc.ᴵ(setModifier, materialized, composerImpl)
                // A second, separate ActionLambda(27) is obtained through the same Empty check and
                // handed to the call below as its handler.
                var onBack = composerImpl.ˈˈ()
                if (onBack === empty) {
                    onBack = ActionLambda(27)
                    composerImpl.ʻˏ(onBack)
                }
                // checked and this handler are passed together, and 48 is forwarded unchanged.
                ufe76u2bc.u2bb_2.ʻ(checked, onBack as () -> Unit, composerImpl, 48)
                // The overlay's enter tween is fixed at 400 ms while its exit uses value. For
                // example, with value 250 the overlay's enter tween runs 400 ms and its exit tween
                // 250 ms.
                val fadeIn = androidx.compose.animation.u2bd_2.ʿ(tween(400), 2)
                val duration = value
                // The overlay is a full-width child of the outer box, drawn with the theme's
                // overlay color and emitted before the content box.
                u2d1u2bd.u674_2.ʻ(
                    androidx.compose.foundation.u2bb_2.ʼ(
                        androidx.compose.foundation.layout.u2be_2.ʽ(
                            u2cfu1427.uff9euff9e_2.ʻ(
                                scope,
                                modifier,
                                fadeIn,
                                androidx.compose.animation.u2bd_2.ˆ(tween(duration), 2),
                                4,
                            ),
                            1.0F,
                        ),
                        AppTheme.colors(composerImpl).overlay.value,
                        u640u2bf.u2c9u2c9_2.ʻ,
                    ),
                    composerImpl,
                    0,
                )
                // The slide follows the same timing as the overlay: 400 ms in and value ms out,
                // each tween typed for IntOffset.
                val enterSpec = tween<androidx.compose.ui.unit.IntOffset>(400)
                var slideInOffset = composerImpl.ˈˈ()
                if (slideInOffset === empty) {
                    // Created only when the Empty sentinel comes back, as with the click handlers;
                    // the enter and exit slides each get their own instance.
                    slideInOffset = SlideOffsetLambda(17)
                    composerImpl.ʻˏ(slideInOffset)
                }
                val slideIn = androidx.compose.animation.u2bd_2.ˎ(slideInOffset as (Int) -> Int, enterSpec)
                val exitSpec = tween<androidx.compose.ui.unit.IntOffset>(duration)
                var slideOutOffset = composerImpl.ˈˈ()
                if (slideOutOffset === empty) {
                    slideOutOffset = SlideOffsetLambda(18)
                    composerImpl.ʻˏ(slideOutOffset)
                }
                val animated = u2cfu1427.uff9euff9e_2.ʻ(
                    scope,
                    modifier,
                    slideIn,
                    androidx.compose.animation.u2bd_2.ـ(slideOutOffset as (Int) -> Int, exitSpec),
                    4,
                )
                // The content box repeats the outer node sequence with the same factory and
                // setters, but its modifier carries the slide transitions.
                val contentMeasurePolicy = u2d1u2bd.u674_2.ʾ(topStart, false)
                val contentKeyHash = composerImpl.ᵢᵢ.hashCode()
                val contentLocalMap = composerImpl.ˏ()
                val contentModifier = composerImpl.materializeModifier(animated)
                composerImpl.ʻʿ()
                if (composerImpl.ᵎᵎ) {
                    composerImpl.ˎ(constructor)
                } else {
                    composerImpl.ʻـ()
                }
                u5d9u2cb.u2bc.ᴵ(setMeasurePolicy, contentMeasurePolicy, composerImpl)
                u5d9u2cb.u2bc.ᴵ(setLocalMap, contentLocalMap, composerImpl)
                if (composerImpl.ᵎᵎ || composerImpl.ˈˈ() != contentKeyHash) {
                    t5.u2bb_2.ᴵ(contentKeyHash, composerImpl, contentKeyHash, setKeyHash)
                }
                u5d9u2cb.u2bc.ᴵ(setModifier, contentModifier, composerImpl)
                // content runs inside the content box and receives the composer with 6.
                composableContent.invoke(androidx.compose.foundation.layout.u2bc.ʻ, composerImpl, 6)
                // These two ٴ(true) calls pair with the two ʻʿ() calls, ending the content box
                // first and the outer box second.
                composerImpl.ٴ(true)
                composerImpl.ٴ(true)
                Unit
            }
            else -> {
                // In this branch p1 is cast but not otherwise used.
                val onCheckedChange = content as (Boolean) -> Unit
                p1 as androidx.compose.animation.AnimatedVisibilityScope
                val composer = p2 as androidx.compose.runtime.Composer
                p3 as Int
                // Row children are spaced 16 dp apart and centred vertically; 54 is forwarded
                // unchanged.
                val rowMeasurePolicy = u2d1u2bd.u2bbu5d9_2.ʻ(Arrangement.spacedBy(16.dp), Alignment.CenterVertically, composer, 54)
                val composerImpl = composer as u5d9u2cb.u1d35_2
                val keyHash = composerImpl.ᵢᵢ.hashCode()
                val localMap = composerImpl.ˏ()
                val modifier = u5d9ufe73.u2d1.ᐧ
                val materialized = composer.materializeModifier(modifier)
                val constructor = u640ufe76.u2cb_2.ʼ
                // emit the row node
                composerImpl.ʻʿ()
                if (composerImpl.ᵎᵎ) {
                    composerImpl.ˎ(constructor)
                } else {
                    composerImpl.ʻـ()
                }
                u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ˆ, rowMeasurePolicy, composer)
                u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʿ, localMap, composer)
                val setKeyHash = u640ufe76.u2cb_2.ˈ
                if (composerImpl.ᵎᵎ || composerImpl.ˈˈ() != keyHash) {
                    t5.u2bb_2.ᴵ(keyHash, composerImpl, keyHash, setKeyHash)
                }
                u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʾ, materialized, composer)
                if (!(1.0F > 0.0)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                // With weight 1 and fill true, the label takes the row width left over after the
                // switch, which pushes the switch to the end.
                val weight = LayoutWeightElement(1.0F, true)
                // value goes to ʻʾ with the composer to produce the label text, which is drawn at
                // size 14 in textPrimary with labelStyle.
                val label = u2bb.u2bb_2.ʻʾ(composer, value)
                val fontSize = b1.u2c6_2.ᴵᴵ(14)
                u5d9u2c6.u2bdu5d9_2.ʼ(
                    label,
                    weight,
                    AppTheme.colors(composer).textPrimary.value,
                    null,
                    fontSize,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    AppTheme.typography.labelStyle as androidx.compose.ui.text.TextStyle,
                    composer,
                    24576,
                    24960,
                    110568,
                )
                val switchModifier = androidx.compose.foundation.layout.u2be_2.ˉ(modifier, 36, 22)
                val checkedColor = AppTheme.colors(composer).switchChecked.value
                val uncheckedColor = AppTheme.colors(composer).switchUnchecked.value
                // The switch receives checked, the stored callback and the theme colors for its
                // checked and unchecked states.
                AppComponents.AppSwitch(
                    switchModifier,
                    checked,
                    false,
                    checkedColor,
                    uncheckedColor,
                    onCheckedChange,
                    composer,
                    6,
                    4,
                )
                // Only one node is opened in this branch, so a single ٴ(true) ends it.
                composerImpl.ٴ(true)
                Unit
            }
        }

    /**
     * Builds the overlay variant; content is run inside the animated box.
     */
    constructor(
        value: Int,
        content: u5d9u1d4e.u2bd_2,
        checked: Boolean,
    ) {
        kind = 0
        this.checked = checked
        this.value = value
        this.content = content
    }
}

/*
 * Runs one of six bodies picked by subIndex, casts the three untyped arguments to the types that
 * body needs, and returns UnitValue.instance. Index 1 is a plain callback that sends a message
 * through TimeRangeFormatter with an email, a title and an optional info path. The other bodies
 * are composable content that take a scope, a Composer and an Int. They draw a raw-resource
 * animation, a progress indicator or the no_more_data text, and bodies 6 and 7 also emit a box
 * layout node by hand. Any index other than 0, 1, 5, 6 or 7 runs the grid text body.
 */
package app.achievements.ui

import amen.blessed.app.BlessedApplication
import com.facebook.appevents.u2c8_2
import core.UnitValue
import functions.TriFunction
import range.TimeRangeFormatter
import runtime.*
import amen.blessed.app.R
import app.dialog2.MaterialTheme
import dispatch.RoomInfo2
import app.dispatch6.TextDefaults
import androidx.compose.runtime.Composer
import style.TextAlignment as TextAlign
import androidx.compose.ui.text.font.FontFamily
import ui.ModifierCompanion
import units.TextUnits
import util.UiUtils
import box.BoxPolicies as BoxAlignment
import node.ComposeKeys
import support.ComposeSupport
import ui.Alignment
import ui.ModifierFactory
import animhelpers.CompositionLoader
import com.airbnb.lottie.compose.LottieCompositionSpec
import androidx.compose.animation.AnimatedVisibilityScope
import measure.ContentScales as ContentScale
import com.airbnb.lottie.LottieComposition
import visuals.Visuals

// Several composable and layout lambdas share this class; subIndex selects which one runs.
class ComposeLambdaSwitch(val subIndex: Int) : TriFunction {
    /**
     * The meaning of each argument depends on subIndex. An argument of the wrong type makes its
     * `as` cast throw ClassCastException before any work is done.
     */
    override fun invoke(lambdaSelf: Any?, p1: Any?, p2: Any?): Any? {
        when (subIndex) {
            0 -> {
                // This cast only checks the scope type, since the body never uses the scope. The
                // Int in p2 is checked the same way and is also ignored.
                lambdaSelf as AnimatedVisibilityScope
                val composer = p1 as Composer
                p2 as Int
                // The spec for the pic_payment_waiting raw resource is handed to CompositionLoader
                // together with the current composer. Its value is cast to a nullable
                // LottieComposition below, so a null value reaches Visuals.animation unchanged.
                val composition = CompositionLoader.remember(LottieCompositionSpec.RawRes(R.raw.pic_payment_waiting), composer)
                val modifier = androidx.compose.foundation.layout.u2be_2.ʽ(ModifierCompanion.variant, 1.0f)
                Visuals.animation(composition.value as LottieComposition?, modifier, false, 1, ContentScale.fit, composer,
                    1572912, 1572864, 4128700)
                return UnitValue.instance
            }
            1 -> {
                val email = lambdaSelf as String
                val title = p1 as String
                val attachInfo = p2 as Boolean
                // collectInfo is called only when attachInfo is true. Otherwise no info is
                // gathered and send receives an empty path.
                val path = if (attachInfo) TimeRangeFormatter.collectInfo() else ""
                val application: BlessedApplication = u2c8_2.ʼ
                TimeRangeFormatter.send(application, email, title, path)
                return UnitValue.instance
            }
            5 -> {
                lambdaSelf as androidx.compose.foundation.lazy.grid.LazyGridItemScope
                val composer = p1 as Composer
                val changed = p2 as Int
                // shouldRun is false only when bit 0x10 is set and bit 0x01 is clear. For example,
                // changed = 16 gives 16 and 17 = 16, so shouldRun is false. changed = 17 gives 17,
                // and changed = 0 gives 0, so both run.
                val shouldRun = (changed and 0x11) != 16
                val impl = composer
                // section receives the low bit of changed and shouldRun. When it returns false,
                // the body draws nothing and the composer skips to the end of the group.
                if (impl.section(changed and 1, shouldRun)) {
                    RoomInfo2.progress(
                        androidx.compose.foundation.layout.u2be_2.ˋ(
                            androidx.compose.foundation.layout.u2bb_2.י(ModifierCompanion.variant, 0.0f, 23, 1), 34),
                        MaterialTheme.colors(impl).indicator.color, 3, 0L, 0, 0.0f, impl, 390, 56)
                } else {
                    // Skipping leaves whatever this group emitted on the previous pass in place.
                    impl.skipToGroupEnd()
                }
                return UnitValue.instance
            }
            6 -> {
                lambdaSelf as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldRun = (changed and 0x11) != 16
                val impl = composer
                if (impl.section(changed and 1, shouldRun)) {
                    val modifier = ModifierCompanion.variant
                    val boxModifier = androidx.compose.foundation.layout.u2be_2.ʿ(
                        androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f), 80)
                    // The box centers its content. Body 7 builds the same node but uses topStart.
                    val measurePolicy = BoxAlignment.measurePolicy(Alignment.center, false)
                    val hash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentLocals()
                    val materialized = ModifierFactory.materialize(impl, boxModifier)
                    val factory = ComposeKeys.nodeConstructor
                    // The node steps must run in this order: start the reusable node, then create
                    // it on first insertion or reuse it otherwise, then apply the updates.
                    // end(true) closes the node after its content.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeHelpers.updateNode(ComposeKeys.setMeasurePolicy, measurePolicy, impl)
                    ComposeHelpers.updateNode(ComposeKeys.setLocals, locals, impl)
                    val setHash = ComposeKeys.setHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current hash. Unchanged recompositions skip that write.
                    if (impl.inserting || impl.rememberedValue() != hash) {
                        ComposeSupport.applyKeyHash(hash, impl, hash, setHash)
                    }
                    ComposeHelpers.updateNode(ComposeKeys.setModifier, materialized, impl)
                    // The text is drawn inside the box node, using the bare modifier and the
                    // textSecondary color.
                    val text = UiUtils.stringResource(impl, R.string.no_more_data)
                    val fontSize = TextUnits.sp(14)
                    val lineHeight = TextUnits.sp(16)
                    val color = MaterialTheme.colors(impl).textSecondary.color
                    val fontFamily = MaterialTheme.typography.fontFamily as FontFamily
                    TextDefaults.text(text, modifier, color, null, fontSize, 0L, null, TextAlign(3), lineHeight, 0, false,
                        0, 0, null, fontFamily, impl, 24624, 12582960, 127976)
                    // This end(true) must pair with startReusableNode above. Without it, the
                    // composer's group structure is left unbalanced.
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitValue.instance
            }
            7 -> {
                lambdaSelf as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldRun = (changed and 0x11) != 16
                val impl = composer
                if (impl.section(changed and 1, shouldRun)) {
                    val modifier = ModifierCompanion.variant
                    val boxModifier = androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f)
                    // This box differs from body 6: it aligns to topStart and has only a width
                    // modifier.
                    val measurePolicy = BoxAlignment.measurePolicy(Alignment.topStart, false)
                    val hash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentLocals()
                    val materialized = ModifierFactory.materialize(impl, boxModifier)
                    val factory = ComposeKeys.nodeConstructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeHelpers.updateNode(ComposeKeys.setMeasurePolicy, measurePolicy, impl)
                    ComposeHelpers.updateNode(ComposeKeys.setLocals, locals, impl)
                    val setHash = ComposeKeys.setHash
                    if (impl.inserting || impl.rememberedValue() != hash) {
                        ComposeSupport.applyKeyHash(hash, impl, hash, setHash)
                    }
                    ComposeHelpers.updateNode(ComposeKeys.setModifier, materialized, impl)
                    // The indicator gets Alignment.center through its own modifier chain, so it
                    // sits in the middle even though the box policy is topStart.
                    RoomInfo2.progress(
                        androidx.compose.foundation.layout.u2be_2.ˋ(
                            androidx.compose.foundation.layout.u2bb_2.י(
                                androidx.compose.foundation.layout.u2bc.ʻ.ʻ(modifier, Alignment.center), 0.0f, 40, 1), 36),
                        MaterialTheme.colors(impl).indicator.color, 3, 0L, 0, 0.0f, impl, 384, 56)
                    // This closes the node that startReusableNode opened in this branch.
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitValue.instance
            }
            else -> {
                // This branch runs for every unmatched subIndex. Unlike body 6, it emits no box
                // node, and it draws the no_more_data text in the textHint color instead of
                // textSecondary.
                lambdaSelf as androidx.compose.foundation.lazy.grid.LazyGridItemScope
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldRun = (changed and 0x11) != 16
                val impl = composer
                if (impl.section(changed and 1, shouldRun)) {
                    val modifier = androidx.compose.foundation.layout.u2bb_2.י(ModifierCompanion.variant, 0.0f, 40, 1)
                    val text = UiUtils.stringResource(impl, R.string.no_more_data)
                    val fontSize = TextUnits.sp(14)
                    val lineHeight = TextUnits.sp(16)
                    val color = MaterialTheme.colors(impl).textHint.color
                    val fontFamily = MaterialTheme.typography.fontFamily as FontFamily
                    TextDefaults.text(text, modifier, color, null, fontSize, 0L, null, TextAlign(3), lineHeight, 0, false,
                        0, 0, null, fontFamily, impl, 24624, 12582960, 127976)
                } else {
                    // This is the same skip path as the other composable bodies. It is taken when
                    // section returns false.
                    impl.skipToGroupEnd()
                }
                return UnitValue.instance
            }
        }
        return UnitValue.instance
    }
}

// R8 merged these cases (other screens' compiled content: payment-waiting animation, layouts, texts, the "no more data" footer) into ComposeLambdaSwitch; nothing in this program constructs them, so they stay out of the build
import amen.blessed.app.R
import anim.CompositionLoader
import animation.BookList
import box.BoxAlignment
import box.ColorStop
import app.dialog2.MaterialTheme
import dispatch.RoomInfo2
import app.dispatch6.TextDefaults
import app.ui.lambdas.AnimatedVisibilityScope
import maps.EmptyMap
import measure.ContentScale
import measure.Measurable
import measure.MeasureScope
import model.Composition
import node.ComposeKeys
import padding.PaddedPlacement
import padding.Spacing
import rules.RulerLambda
import runtime.ComposeHelpers
import runtime.Composer
import runtime.ComposerImpl
import style.TextAlign
import support.ComposeSupport
import text.FontFamily
import ui.Alignment
import ui.ModifierCompanion
import ui.ModifierFactory
import unit.Constraints
import unit.ConstraintsOps
import units.TextUnits
import update.Modifier2

            0 -> {
                // The receiver and p2 are cast only to check their types; a wrong argument throws
                // ClassCastException before anything is drawn.
                lambdaSelf as AnimatedVisibilityScope
                val composer = p1 as Composer
                p2 as Int
                val composition = CompositionLoader.remember(BookList(R.raw.pic_payment_waiting), composer)
                val modifier = androidx.compose.foundation.layout.u2be_2.ʽ(ModifierCompanion.variant, 1.0f)
                Modifier2.playAnimation(composition.value as Composition, modifier, false, 1, ContentScale.fit, composer,
                    1572912, 1572864, 4128700)
                return UnitValue.instance
            }
            2 -> {
                val scope = lambdaSelf as MeasureScope
                // The child is measured with the incoming constraints unchanged, and the layout
                // takes the child's own size.
                val measurable = (p1 as Measurable).measure((p2 as Constraints).value)
                val width = measurable.width
                val height = measurable.height
                val rulers = RulerLambda(19)
                val placement = ColorStop(measurable, 12)
                return scope.layoutWithRulers(width, height, EmptyMap.instance, rulers, placement)
            }
            3 -> {
                val scope = lambdaSelf as MeasureScope
                val child = p1 as Measurable
                val constraintsHolder = p2 as Constraints
                val iconHeight = scope.roundToPx(Spacing.horizontal)
                val constraints = constraintsHolder.value
                // Both sides get iconHeight, so the child is measured with constraints offset by
                // twice that on the horizontal axis only.
                val doubled = iconHeight * 2
                val measurable = child.measure(ConstraintsOps.offset(doubled, 0, constraints))
                val height = measurable.height
                // The reported width leaves out the doubled amount, for example a 116 px child
                // with iconHeight 8 gives a width of 100.
                val width = measurable.width - doubled
                // This branch passes 1 and the vertical branch passes 0; apart from the axis of
                // the offset, that is the only difference between their placements.
                val placement = PaddedPlacement(iconHeight, 1, measurable)
                return scope.layout(width, height, EmptyMap.instance, placement)
            }
            4 -> {
                val scope = lambdaSelf as MeasureScope
                val child = p1 as Measurable
                val constraintsHolder = p2 as Constraints
                val iconHeight = scope.roundToPx(Spacing.vertical)
                val constraints = constraintsHolder.value
                val doubled = iconHeight * 2
                // This mirrors branch 3 on the vertical axis, using Spacing.vertical and leaving
                // the width untouched.
                val measurable = child.measure(ConstraintsOps.offset(0, doubled, constraints))
                // For example a 60 px child with iconHeight 10 reports a height of 40.
                val height = measurable.height - doubled
                val width = measurable.width
                val placement = PaddedPlacement(iconHeight, 0, measurable)
                return scope.layout(width, height, EmptyMap.instance, placement)
            }
            5 -> {
                lambdaSelf as androidx.compose.foundation.lazy.u2bb_2
                val composer = p1 as Composer
                val changed = p2 as Int
                // Only a masked value of exactly 16 turns shouldRun off, for example 16 skips but
                // 17 or 0 runs.
                val shouldRun = (changed and 0x11) != 16
                val impl = composer as ComposerImpl
                if (impl.section(changed and 1, shouldRun)) {
                    RoomInfo2.progress(
                        androidx.compose.foundation.layout.u2be_2.ˋ(
                            androidx.compose.foundation.layout.u2bb_2.י(ModifierCompanion.variant, 0.0f, 23, 1), 34),
                        MaterialTheme.colors(impl).indicator.color, 3, 0L, 0, 0.0f, impl, 390, 56)
                } else {
                    // If section does not run the body, the group is skipped so the earlier output
                    // stays in place.
                    impl.skipToGroupEnd()
                }
                return UnitValue.instance
            }
            6 -> {
                lambdaSelf as androidx.compose.foundation.lazy.u2bb_2
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldRun = (changed and 0x11) != 16
                val impl = composer as ComposerImpl
                if (impl.section(changed and 1, shouldRun)) {
                    val modifier = ModifierCompanion.variant
                    val boxModifier = androidx.compose.foundation.layout.u2be_2.ʿ(
                        androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f), 80)
                    val measurePolicy = BoxAlignment.measurePolicy(Alignment.center, false)
                    val hash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentLocals()
                    val materialized = ModifierFactory.materialize(impl, boxModifier)
                    val factory = ComposeKeys.nodeConstructor
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused, so the updates below apply to whichever one is current.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeHelpers.updateNode(ComposeKeys.setMeasurePolicy, measurePolicy, impl)
                    ComposeHelpers.updateNode(ComposeKeys.setLocals, locals, impl)
                    val setHash = ComposeKeys.setHash
                    // The hash is written only on first insert or when the remembered value
                    // differs, which avoids rewriting it on every recomposition.
                    if (impl.inserting || impl.rememberedValue() != hash) {
                        ComposeSupport.applyHash(hash, impl, hash, setHash)
                    }
                    ComposeHelpers.updateNode(ComposeKeys.setModifier, materialized, impl)
                    val text = Modifier2.stringResource(impl, R.string.no_more_data)
                    val fontSize = TextUnits.sp(14)
                    val lineHeight = TextUnits.sp(16)
                    val color = MaterialTheme.colors(impl).textSecondary.color
                    val fontFamily = MaterialTheme.typography.fontFamily as FontFamily
                    TextDefaults.text(text, modifier, color, null, fontSize, 0L, null, TextAlign(3), lineHeight, 0, false,
                        0, 0, null, fontFamily, impl, 24624, 12582960, 127976)
                    // This closes the node opened by startReusableNode; the skip path opens no
                    // node and so never calls end.
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitValue.instance
            }
            7 -> {
                lambdaSelf as androidx.compose.foundation.lazy.u2bb_2
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldRun = (changed and 0x11) != 16
                val impl = composer as ComposerImpl
                if (impl.section(changed and 1, shouldRun)) {
                    val modifier = ModifierCompanion.variant
                    val boxModifier = androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f)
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
                        ComposeSupport.applyHash(hash, impl, hash, setHash)
                    }
                    ComposeHelpers.updateNode(ComposeKeys.setModifier, materialized, impl)
                    RoomInfo2.progress(
                        androidx.compose.foundation.layout.u2be_2.ˋ(
                            androidx.compose.foundation.layout.u2bb_2.י(
                                androidx.compose.foundation.layout.u2bc.ʻ.ʻ(modifier, Alignment.center), 0.0f, 40, 1), 36),
                        MaterialTheme.colors(impl).indicator.color, 3, 0L, 0, 0.0f, impl, 384, 56)
                    // This closes the box node opened above, after the progress indicator has been
                    // emitted inside it.
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitValue.instance
            }
            else -> {
                lambdaSelf as androidx.compose.foundation.lazy.u2bb_2
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldRun = (changed and 0x11) != 16
                val impl = composer as ComposerImpl
                if (impl.section(changed and 1, shouldRun)) {
                    val modifier = androidx.compose.foundation.layout.u2bb_2.י(ModifierCompanion.variant, 0.0f, 40, 1)
                    val text = Modifier2.stringResource(impl, R.string.no_more_data)
                    val fontSize = TextUnits.sp(14)
                    val lineHeight = TextUnits.sp(16)
                    val color = MaterialTheme.colors(impl).textHint.color
                    val fontFamily = MaterialTheme.typography.fontFamily as FontFamily
                    // Unlike branch 6, this text is not wrapped in a box node, so no end call
                    // follows, and it uses the hint color rather than the secondary color.
                    TextDefaults.text(text, modifier, color, null, fontSize, 0L, null, TextAlign(3), lineHeight, 0, false,
                        0, 0, null, fontFamily, impl, 24624, 12582960, 127976)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitValue.instance
            }

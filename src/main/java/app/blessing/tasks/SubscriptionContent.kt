/*
 * Composes the body of a subscription screen inside a root box padded by the given inner padding,
 * choosing its layout from the plan's ordinal. For ordinals 0 to 3 it nests a column with two
 * children: a weighted box, whose scrolling column carries the header and separator with the top
 * bar and bottom overlay over it, and a footer column with the trial switch, purchase button,
 * description and footer row. Ordinal 4 draws only the header content. A scroll state remembered
 * in the composer is shared between the scrolling column and the top bar, and every layout node is
 * opened and closed in strict pairs on the composer, so the calls must keep their order.
 */
package app.blessing.tasks

import actions.UiCallback
import androidx.appcompat.app.AppCompatActivity
import composition.ComposableContent
import groups.GroupEnds
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnLayout
import layout.InsetsPadding
import androidx.compose.foundation.layout.PaddingValues
import material.Texts
import node.NodeOps
import app.blessing.paywall.CountdownTimerViewState as PurchaseOption
import paywall.SubscriptionPlan
import paywall.TrialSwitchState
import platform.Locals
import checks.Preconditions
import purchase.PurchaseLambda
import androidx.compose.runtime.Composer
import runtime.currentLocalMap
import runtime.end
import runtime.shouldExecute
import runtime.RememberSentinel
import runtime.Updater
import scroll.Scrolling
import shapes.Shapes
import support.ComposeSupport
import textstyle.TextAlignment
import app.dialog2.AppTheme
import androidx.compose.ui.text.TextStyle
import ui.Alignments
import ui.ComposedModifiers
import ui.ModifierCompanion
import units.Units
import updates.NodeUpdates
import premium.BillingPremiumViewModel as PaywallViewModel

class SubscriptionContent(
    @JvmField val plan: SubscriptionPlan,
    @JvmField val header: ComposableContent,
    @JvmField val topBarColor: Long,
    @JvmField val onClose: UiCallback,
    @JvmField val trialSwitch: TrialSwitchState,
    @JvmField val buttonText: String,
    @JvmField val selectedOption: PurchaseOption,
    @JvmField val viewModel: PaywallViewModel,
    @JvmField val description: String,
    @JvmField val footerAction: UiCallback
) : Function3<PaddingValues, Composer, Int, Unit> {

    /**
     * changed carries the caller's flags: the low bit forces execution, and the bits under mask 6
     * tell whether innerPadding changed; when they are 0, the composer is asked instead.
     */
    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        var flags = changed
        if ((flags and 6) == 0) {
            // 4 records that the padding differs from the last composition, and 2 records that it
            // is the same.
            flags = flags or if (composer.changed(innerPadding)) 4 else 2
        }
        // Work can be skipped only when the bits under 0x13 equal exactly 18: padding unchanged
        // (2), the 16 bit set and the force bit clear. Example: changed 0 with the same padding
        // gives flags 2, and 2 and 19 is 2, not 18, so the body runs.
        val shouldRun = (flags and 0x13) != 18
        val forceFlag = flags and 1
        val impl = composer
        if (impl.shouldExecute(forceFlag, shouldRun)) {
            val modifier = ModifierCompanion.instance
            val rootModifier = androidx.compose.foundation.layout.u2be_2.ʽ(
                androidx.compose.foundation.layout.u2bb_2.ˎ(modifier, innerPadding), 1.0f
            )
            val alignment = Alignments.topStart
            val rootPolicy = BoxLayout.measurePolicy(alignment, false)
            val rootKeyHash = impl.compoundKeyHash.hashCode()
            val rootLocals = impl.currentLocalMap()
            val rootMaterialized = ComposedModifiers.materialize(impl, rootModifier)
            val factory = NodeOps.constructor
            // This emission pattern repeats for every layout below. On insertion a new node is
            // created from the factory; otherwise the existing one is reused. Then the measure
            // policy, locals and modifier are written through Updater.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            Updater.set(setMeasurePolicy, rootPolicy, impl)
            val setLocalMap = NodeOps.setLocalMap
            Updater.set(setLocalMap, rootLocals, impl)
            val setKeyHash = NodeOps.setKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // one, so an unchanged node is not updated.
            if (impl.inserting || impl.rememberedValue() != rootKeyHash) {
                NodeUpdates.updateKeyHash(rootKeyHash, impl, rootKeyHash, setKeyHash)
            }
            val setModifier = NodeOps.setModifier
            Updater.set(setModifier, rootMaterialized, impl)
            val currentPlan = plan
            val ordinal = currentPlan.ordinal
            val headerContent = header
            // Ordinals 0 to 3 take the full layout, 4 shows only the header, and any other value
            // throws through noBranchMatched. For example, ordinal 2 enters the else branch at
            // group 1590708735.
            if (ordinal != 0 && ordinal != 1 && ordinal != 2 && ordinal != 3) {
                if (ordinal != 4) {
                    throw ComposeSupport.noBranchMatched(impl, -2026905990, false)
                }
                // Each branch opens its own replace-group key, so switching the plan replaces the
                // old branch's slots instead of reusing them.
                impl.startReplaceGroup(1590327683)
                headerContent.invoke(impl, 0)
                impl.end(false)
            } else {
                impl.startReplaceGroup(1590708735)
                val columnModifier = androidx.compose.foundation.layout.u2be_2.ʽ(modifier, 1.0f)
                val arrangement = Arrangements.top
                val columnPolicy = ColumnLayout.measurePolicy(arrangement, Alignments.start, impl, 0)
                val columnKeyHash = impl.compoundKeyHash.hashCode()
                val columnLocals = impl.currentLocalMap()
                val columnMaterialized = ComposedModifiers.materialize(impl, columnModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater.set(setMeasurePolicy, columnPolicy, impl)
                Updater.set(setLocalMap, columnLocals, impl)
                if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                    NodeUpdates.updateKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                Updater.set(setModifier, columnMaterialized, impl)
                val weightBase = androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f)
                // The weight given to the content box must be greater than zero; otherwise
                // throwIllegalArgument is reached.
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                // The content box gets weight 1.0f with fill true in the outer column; the footer
                // column emitted after it carries no weight.
                val weightedModifier = ComposeSupport.weight(1.0f, weightBase, true)
                val contentPolicy = BoxLayout.measurePolicy(alignment, false)
                val contentKeyHash = impl.compoundKeyHash.hashCode()
                val contentLocals = impl.currentLocalMap()
                val contentMaterialized = ComposedModifiers.materialize(impl, weightedModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater.set(setMeasurePolicy, contentPolicy, impl)
                Updater.set(setLocalMap, contentLocals, impl)
                if (impl.inserting || impl.rememberedValue() != contentKeyHash) {
                    NodeUpdates.updateKeyHash(contentKeyHash, impl, contentKeyHash, setKeyHash)
                }
                Updater.set(setModifier, contentMaterialized, impl)
                // One scroll state, remembered across recompositions, drives the vertical scroll
                // here and is also handed to the top bar below.
                val scrollState = Scrolling.rememberScrollState(impl)
                val boxScope = androidx.compose.foundation.layout.u2bc.ʻ
                val scrollModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(
                    Scrolling.verticalScroll(
                        androidx.compose.foundation.layout.u2be_2.ʾ(boxScope.ʻ(modifier, alignment), 1.0f),
                        scrollState,
                        true
                    ),
                    0.0f, 0.0f, 0.0f, 16f, 7
                )
                val centered = Alignments.centerHorizontally
                val scrollPolicy = ColumnLayout.measurePolicy(arrangement, centered, impl, 48)
                val scrollKeyHash = impl.compoundKeyHash.hashCode()
                val scrollLocals = impl.currentLocalMap()
                val scrollMaterialized = ComposedModifiers.materialize(impl, scrollModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater.set(setMeasurePolicy, scrollPolicy, impl)
                Updater.set(setLocalMap, scrollLocals, impl)
                if (impl.inserting || impl.rememberedValue() != scrollKeyHash) {
                    NodeUpdates.updateKeyHash(scrollKeyHash, impl, scrollKeyHash, setKeyHash)
                }
                Updater.set(setModifier, scrollMaterialized, impl)
                // In this branch the header is a child of the scrolling column, so it moves with
                // the scroll; ordinal 4 instead places it directly in the root box.
                headerContent.invoke(impl, 0)
                val freeTrialFirst = SubscriptionPlan.FreeTrialFirst
                // Every plan in this branch except FreeTrialFirst gets a separator under the
                // header. Both arms open a group, so the end(false) below always has one to close.
                if (currentPlan != freeTrialFirst) {
                    impl.startReplaceGroup(-416044866)
                    SubscriptionScreens.separator(
                        androidx.compose.foundation.layout.u2bb_2.י(modifier, 24f, 0.0f, 2), impl, 6
                    )
                } else {
                    impl.startReplaceGroup(-422279679)
                }
                impl.end(false)
                // This closes the scrolling column node; the top bar and overlay that follow
                // become later children of the content box and are drawn over the scrolling
                // column.
                impl.end(true)
                val topBarModifier = InsetsPadding.apply(boxScope.ʻ(modifier, alignment))
                val edgePadding = 12f
                // The top bar gets the same scroll state as the column, along with the top bar
                // color and the close callback.
                SubscriptionScreens.topBar(
                    androidx.compose.foundation.layout.u2bb_2.ٴ(topBarModifier, edgePadding, edgePadding, 0.0f, 0.0f, 12),
                    scrollState,
                    topBarColor,
                    onClose,
                    impl,
                    0
                )
                SubscriptionScreens.bottomOverlay(boxScope.ʻ(modifier, Alignments.bottomCenter), impl, 0)
                // Closes the content box; the footer column that follows is the next child of the
                // outer column.
                impl.end(true)
                // The footer column's modifier pairs the theme background color with a rectangle
                // shape.
                val footerModifier = androidx.compose.foundation.u2bb_2.ʼ(
                    androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f),
                    AppTheme.colors(impl).background.color,
                    Shapes.rectangle
                )
                val footerPolicy = ColumnLayout.measurePolicy(arrangement, centered, impl, 48)
                val footerKeyHash = impl.compoundKeyHash.hashCode()
                val footerLocals = impl.currentLocalMap()
                val footerMaterialized = ComposedModifiers.materialize(impl, footerModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater.set(setMeasurePolicy, footerPolicy, impl)
                Updater.set(setLocalMap, footerLocals, impl)
                if (impl.inserting || impl.rememberedValue() != footerKeyHash) {
                    NodeUpdates.updateKeyHash(footerKeyHash, impl, footerKeyHash, setKeyHash)
                }
                Updater.set(setModifier, footerMaterialized, impl)
                val switchState = trialSwitch
                // The trial switch shows only for FreeTrialFirst with a visible switch state;
                // every other case opens an empty group with key -41808153, which keeps the slot
                // structure balanced.
                if (currentPlan == freeTrialFirst && switchState.isVisible) {
                    impl.startReplaceGroup(-34051736)
                    val horizontalPadding = 20f
                    SubscriptionScreens.trialSwitch(
                        androidx.compose.foundation.layout.u2bb_2.ٴ(modifier, horizontalPadding, 0.0f, horizontalPadding, 8f, 2),
                        switchState.checked,
                        switchState.onCheckedChange as (Boolean) -> Unit,
                        impl,
                        6
                    )
                } else {
                    impl.startReplaceGroup(-41808153)
                }
                impl.end(false)
                // The host context must be an AppCompatActivity; any other context makes this cast
                // throw ClassCastException.
                val activity = impl.consume(Locals.context) as AppCompatActivity
                val model = viewModel
                // The purchase callback is rebuilt only when the view model or activity instance
                // changes, or when nothing is remembered yet (the empty sentinel). Otherwise the
                // stored one is reused, so purchaseButton receives the same lambda instance.
                val invalid = impl.changed(model) or impl.changedInstance(activity)
                var onPurchase = impl.rememberedValue()
                if (invalid || onPurchase === RememberSentinel.empty) {
                    onPurchase = PurchaseLambda(2, model, activity)
                    impl.updateRememberedValue(onPurchase)
                }
                SubscriptionScreens.purchaseButton(buttonText, selectedOption, onPurchase as () -> Unit, impl, 6)
                val text = description
                // Description text appears only when it has a non-whitespace character; an empty
                // or whitespace-only string takes the empty group instead.
                if (!text.isBlank()) {
                    impl.startReplaceGroup(-33027434)
                    val textModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(
                        androidx.compose.animation.u2bc.ʻ(modifier, null, 3), 0.0f, edgePadding, 0.0f, 0.0f, 13
                    )
                    // Body text is set at 16sp with a 24sp line height and the theme text color,
                    // over the theme's body style.
                    val fontSize = Units.sp(16)
                    val lineHeight = Units.sp(24)
                    val textColor = AppTheme.colors(impl).text.color
                    val style = AppTheme.typography.body as TextStyle
                    Texts.text(
                        text, textModifier, textColor, null, fontSize, 0L, null, TextAlignment(3), lineHeight,
                        0, false, 0, 0, null, style, impl, 24576, 48, 127976
                    )
                } else {
                    impl.startReplaceGroup(-41808153)
                }
                impl.end(false)
                // Without the description text the footer gets its own top spacing.
                val topPadding = if (text.isBlank()) 8f else 0f
                val bottomPadding = 8f
                // bottomPadding goes into the modifier and is also passed to footer as a separate
                // argument.
                SubscriptionScreens.footer(
                    androidx.compose.foundation.layout.u2bb_2.ٴ(modifier, 0.0f, topPadding, 0.0f, bottomPadding, 5),
                    bottomPadding,
                    footerAction,
                    impl,
                    48
                )
                // Closes what this branch still has open (the footer column, the outer column and
                // the replace group), leaving the root box for the end(true) below.
                GroupEnds.endAll(impl, true, true, false)
            }
            // Closes the root box, which both plan branches share.
            impl.end(true)
        } else {
            // When skipping, the previous composition's nodes stay in place and no child runs.
            impl.skipToGroupEnd()
        }
    }
}

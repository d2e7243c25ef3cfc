package app.balancehistory.compose

import amen.blessed.app.R
import billing.AdFreeOffer
import cards.ImageCard
import checks.Preconditions
import decoration.Borders
import font.FontFamilyRef
import font.FontSlant
import font.FontWeightRef
import functions.ThreeArgFunction
import helpers.LayoutHelpers
import keys.KeyHashes
import layout.Arrangements
import layout.BoxPolicies
import layout.RowPolicies
import layout.RowPolicy
import lists.ListAccess
import locals.LocalValue
import measure.LayoutPolicy
import node.NodeFactory
import node.NodeOps
import node.NodeSetter
import results.VoidResult
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.LocalValueMap
import runtime.NodeUpdater
import shape.Shapes
import streak.StreakDay
import streak.StreakStatus
import app.streak.check.StreakWeek
import strings.StringChecks
import style.TextAlignment
import text.SpanStyleSpec
import text.StyledText
import text.StyledTextBuilder
import text.TypographyStyle
import textui.TextViews
import theme.ThemeAccess
import theme.ThemeWidgets
import ui.Alignments
import ui.BaseModifier
import ui.ModifierMaterializer
import ui.PositionAlignment
import ui.UiModifier
import uikit.ComposeHelpers
import units.Units
import widgets.CardFooter
import runtime.beginNode
import runtime.compoundKey
import runtime.currentLocalMap
import runtime.end
import runtime.reuseNode
import runtime.startGroup

/**
 * Each content method casts captured to the type it renders, so captured must match the method
 * that is run.
 */
class DonationDialogContent(
    @JvmField val variant: Int,
    @JvmField val captured: Any?,
) : ThreeArgFunction {

    private fun streakWeekContent(scope: Any?, composerArg: Any?, changed: Any?): Any {
        // captured must be a StreakWeek for this path, otherwise the cast throws
        // ClassCastException.
        val week = captured as StreakWeek
        val composer = composerArg as ComposeContext
        val fullWidth: UiModifier = androidx.compose.foundation.layout.u2be_2.ʾ(BaseModifier.instance, 1.0f)
        val borderColor = ThemeAccess.colors(composer).surface.value
        // The same radius is used for the border shape and the clip, so the content is cut to the
        // drawn outline.
        val cornerRadius = 16f
        val rowModifier: UiModifier = androidx.compose.foundation.layout.u2bb_2.י(
            ComposeHelpers.clip(
                Borders.border(fullWidth, 1f, borderColor, Shapes.rounded(cornerRadius)),
                Shapes.rounded(cornerRadius)
            ),
            cornerRadius, 0.0f, 2
        )
        val rowPolicy: RowPolicy = RowPolicies.rowPolicy(Arrangements.spaced, Alignments.rowAlignment, composer, 54)
        val composerImpl = composer as ComposeContextImpl
        val keyHash = composerImpl.compoundKey.hashCode()
        val locals: LocalValueMap = composerImpl.currentLocalMap()
        val materialized: UiModifier = ModifierMaterializer.materialize(composer, rowModifier)
        val factory: NodeFactory = NodeOps.create
        composerImpl.beginNode()
        // A new node is created only while inserting. Otherwise the node from the previous pass is
        // reused and updated below.
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.reuseNode()
        }
        NodeUpdater.update(NodeOps.setMeasurePolicy, rowPolicy, composer)
        NodeUpdater.update(NodeOps.setLocalMap, locals, composer)
        val setKeyHash: NodeSetter = NodeOps.setKeyHash
        // The key hash is written on first insert, or when the remembered value no longer matches
        // this call's compound key.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            KeyHashes.update(keyHash, composerImpl, keyHash, setKeyHash)
        }
        NodeUpdater.update(NodeOps.setModifier, materialized, composer)
        val days: List<*> = week.days
        // Index of the last day whose status is not NOT_CHECKED_IN, or -1
        val iterator = days.listIterator(days.size)
        var lastIndex = -1
        while (iterator.hasPrevious()) {
            if ((iterator.previous() as StreakDay).status != StreakStatus.NOT_CHECKED_IN) {
                // previous() has just returned this element, so nextIndex() is its index. With 7
                // days and index 4 the last one checked in, the scan reads 6, 5, then 4 and stops
                // with lastIndex = 4.
                lastIndex = iterator.nextIndex()
                break
            }
        }
        // The day before it is highlighted as well when it was a grace day
        var graceIndex = lastIndex - 1
        val previousDay = ListAccess.getOrNull(graceIndex, days) as StreakDay?
        if (previousDay?.status != StreakStatus.GRACE_DAY) {
            graceIndex = -1
        }
        composerImpl.startGroup(60193170)
        val dayIterator = days.iterator()
        var index = 0
        while (dayIterator.hasNext()) {
            val nextIndex = index + 1
            val day = dayIterator.next() as StreakDay
            val highlighted = index == lastIndex || index == graceIndex
            val animationDelay: Long = if (highlighted) {
                // The last day starts at 1620 and a grace day at 1400, so the grace day animates
                // 220 earlier. Days that are not highlighted get 0.
                if (index == lastIndex) 1620L else 1400L
            } else {
                0L
            }
            // This branches on the enum ordinal, so reordering the StreakStatus constants changes
            // which renderer a day gets. An ordinal outside 0..2 throws.
            when (day.status.ordinal) {
                0 -> {
                    composerImpl.startGroup(1866474414)
                    com.facebook.appevents.u5d9_2.ʼ(highlighted, animationDelay, day, composer, 6)
                    composerImpl.end(false)
                }
                1 -> {
                    composerImpl.startGroup(1866828775)
                    com.facebook.appevents.u5d9_2.ﹶ(day.label, composer, 6)
                    composerImpl.end(false)
                }
                2 -> {
                    composerImpl.startGroup(1867065522)
                    com.facebook.appevents.u5d9_2.ʾ(highlighted, animationDelay, day, composer, 6)
                    composerImpl.end(false)
                }
                else -> throw LayoutHelpers.unmatchedBranch(composerImpl, 60207323, false)
            }
            index = nextIndex
        }
        composerImpl.end(false)
        composerImpl.end(true)
        return VoidResult.value
    }

    private fun adFreeBannerContent(scope: Any?, composerArg: Any?, changed: Any?): Any {
        // captured must be an AdFreeOffer here, and its action handles taps on the whole banner.
        val offer = captured as AdFreeOffer
        val composer = composerArg as ComposeContext
        val base = BaseModifier.instance
        val bannerModifier: UiModifier = ThemeWidgets.onTap(
            androidx.compose.foundation.layout.u2be_2.ʿ(
                androidx.compose.foundation.layout.u2be_2.ʾ(base, 1.0f), 48f
            ),
            offer.action
        )
        val boxPolicy: LayoutPolicy = BoxPolicies.boxPolicy(Alignments.boxAlignment, false)
        val composerImpl = composer as ComposeContextImpl
        val boxKeyHash = composerImpl.compoundKey.hashCode()
        val boxLocals: LocalValueMap = composerImpl.currentLocalMap()
        val boxModifier: UiModifier = ModifierMaterializer.materialize(composer, bannerModifier)
        val factory: NodeFactory = NodeOps.create
        composerImpl.beginNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.reuseNode()
        }
        val setMeasurePolicy: NodeSetter = NodeOps.setMeasurePolicy
        NodeUpdater.update(setMeasurePolicy, boxPolicy, composer)
        val setLocalMap: NodeSetter = NodeOps.setLocalMap
        NodeUpdater.update(setLocalMap, boxLocals, composer)
        val setKeyHash: NodeSetter = NodeOps.setKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
            KeyHashes.update(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        val setModifier: NodeSetter = NodeOps.setModifier
        NodeUpdater.update(setModifier, boxModifier, composer)
        ThemeWidgets.drawableImage(
            androidx.compose.foundation.layout.u2be_2.ʽ(base, 1.0f), R.drawable.pic_pro_ads_bg,
            null, null, composer, 6, 28
        )
        val rowModifier: UiModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(
            androidx.compose.foundation.layout.u2be_2.ʽ(base, 1.0f), 12f, 0.0f, 16f, 0.0f, 10
        )
        val rowPolicy: RowPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.rowAlignment, composer, 54)
        val rowKeyHash = composerImpl.compoundKey.hashCode()
        val rowLocals: LocalValueMap = composerImpl.currentLocalMap()
        val materializedRow: UiModifier = ModifierMaterializer.materialize(composer, rowModifier)
        composerImpl.beginNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.reuseNode()
        }
        NodeUpdater.update(setMeasurePolicy, rowPolicy, composer)
        NodeUpdater.update(setLocalMap, rowLocals, composer)
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            KeyHashes.update(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        NodeUpdater.update(setModifier, materializedRow, composer)
        // The leading ad icon and the trailing arrow share this size.
        val iconSize = 24f
        ThemeWidgets.drawableImage(
            androidx.compose.foundation.layout.u2be_2.ˋ(base, iconSize), R.drawable.pic_pro_ads,
            null, null, composer, 6, 28
        )
        composerImpl.startGroup(-2062636730)
        val builder = StyledTextBuilder()
        composerImpl.startGroup(-2062635415)
        val fontSize = Units.sp(16)
        val typographyLocal: LocalValue = ThemeAccess.localTypography
        val bodySpan: SpanStyleSpec = (typographyLocal.value as TypographyStyle).span
        val fontFamily: FontFamilyRef = bodySpan.fontFamily
        val fontWeight: FontWeightRef = bodySpan.fontWeight
        val outerStyle = builder.push(
            SpanStyleSpec(
                0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null,
                null, 0L, null, null, 65497
            )
        )
        try {
            composerImpl.startGroup(-2062625458)
            val labelColor = ThemeAccess.colors(composer).textPrimary.value
            val labelStyle = builder.push(
                SpanStyleSpec(
                    labelColor, 0L, null, FontSlant(1), null, null, null, 0L, null, null,
                    null, 0L, null, null, 65526
                )
            )
            // Popping in finally keeps the builder's style stack balanced even if appending
            // throws.
            try {
                // The trailing space separates the label from the price that may follow.
                builder.append(ComposeHelpers.stringResource(composer, R.string.ad_free) + " ")
            } finally {
                builder.pop(labelStyle)
            }
            (composer as ComposeContextImpl).end(false)
            val price = offer.price
            val period = offer.period
            // Price and period are only shown when both are present
            if (price != null && !StringChecks.isBlank(price) && period != null && !StringChecks.isBlank(period)) {
                composerImpl.startGroup(1844732433)
                val priceStyle = builder.push(
                    SpanStyleSpec(
                        ThemeAccess.colors(composer).accent.value, 0L, null, null, null, null, null,
                        0L, null, null, null, 0L, null, null, 65534
                    )
                )
                try {
                    builder.append(price)
                } finally {
                    builder.pop(priceStyle)
                }
                val periodStyle = builder.push(
                    SpanStyleSpec(
                        ThemeAccess.colors(composer).textPrimary.value, 0L, null, null, null, null, null,
                        0L, null, null, null, 0L, null, null, 65534
                    )
                )
                try {
                    builder.append("/" + period)
                } finally {
                    builder.pop(periodStyle)
                }
                (composer as ComposeContextImpl).end(false)
            } else {
                // Both outcomes open and close one group here, so the group structure does not
                // depend on whether the price is shown.
                composerImpl.startGroup(1834518460)
                (composer as ComposeContextImpl).end(false)
            }
        } finally {
            // This closes the outer 16sp style pushed before any nested style, after all of them
            // are popped.
            builder.pop(outerStyle)
        }
        composerImpl.end(false)
        val styledText: StyledText = builder.build()
        composerImpl.end(false)
        val textModifier: UiModifier = androidx.compose.foundation.layout.u2bb_2.י(base, 6f, 0.0f, 2)
        // Weights must be greater than zero. 1.0 meets this, so fail is never reached here.
        if (!(1.0f > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero")
        }
        val weightedModifier: UiModifier = LayoutHelpers.weight(1.0f, textModifier, true)
        val textSize = Units.sp(16)
        val bodyStyle = typographyLocal.value as TypographyStyle
        TextViews.text(
            styledText, weightedModifier, 0L, 0L, 0L, TextAlignment(5), textSize, 2, false, 1, 0, null, null,
            bodyStyle, composer, 0, 25008, 238588
        )
        ThemeWidgets.drawableImage(
            androidx.compose.foundation.layout.u2be_2.ˋ(base, iconSize), R.drawable.pic_chat_arrow,
            null, null, composer, 6, 28
        )
        // The inner row node closes first, then the outer box node, in reverse of how they were
        // begun.
        composerImpl.end(true)
        composerImpl.end(true)
        return VoidResult.value
    }

    private fun imageCardContent(scope: Any?, composerArg: Any?, changed: Any?): Any {
        // captured must be an ImageCard here, and changed must be an Int.
        val card = captured as ImageCard
        val composer = composerArg as ComposeContext
        val flags = changed as Int
        // Work is skipped only when bit 0x10 is set and bit 0x01 is clear. For example, changed =
        // 16 gives 0x10 and skips, while 17 or 0 runs. shouldExecute can still force it through
        // forceFlag.
        val shouldRun = (flags and 0x11) != 16
        val forceFlag = flags and 1
        val composerImpl = composer as ComposeContextImpl
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            val base = BaseModifier.instance
            val boxModifier: UiModifier = androidx.compose.foundation.layout.u2be_2.ʽ(base, 1.0f)
            val boxPolicy: LayoutPolicy = BoxPolicies.boxPolicy(Alignments.boxAlignment, false)
            val keyHash = composerImpl.compoundKey.hashCode()
            val locals: LocalValueMap = composerImpl.currentLocalMap()
            val materialized: UiModifier = ModifierMaterializer.materialize(composerImpl, boxModifier)
            val factory: NodeFactory = NodeOps.create
            composerImpl.beginNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.reuseNode()
            }
            NodeUpdater.update(NodeOps.setMeasurePolicy, boxPolicy, composerImpl)
            NodeUpdater.update(NodeOps.setLocalMap, locals, composerImpl)
            val setKeyHash: NodeSetter = NodeOps.setKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                KeyHashes.update(keyHash, composerImpl, keyHash, setKeyHash)
            }
            NodeUpdater.update(NodeOps.setModifier, materialized, composerImpl)
            ThemeWidgets.sourceImage(
                androidx.compose.foundation.layout.u2be_2.ʽ(base, 1.0f), card.image, null, null, 0L,
                composerImpl, 6, 28
            )
            val footerAlignment: PositionAlignment = Alignments.overlayAlignment
            val footerModifier: UiModifier = androidx.compose.foundation.layout.u2be_2.ʾ(
                androidx.compose.foundation.layout.u2bc.ʻ.ʻ(base, footerAlignment), 1.0f
            )
            // The footer gets equal padding on the left and right, plus 16 at the bottom.
            val sidePadding = 32f
            CardFooter.render(
                androidx.compose.foundation.layout.u2bb_2.ٴ(footerModifier, sidePadding, 0.0f, sidePadding, 16f, 2),
                composerImpl, 0
            )
            composerImpl.end(true)
        } else {
            // A skipped call must still move past this group so the composer stays aligned with
            // the tree built earlier.
            composerImpl.skipToGroupEnd()
        }
        return VoidResult.value
    }
}

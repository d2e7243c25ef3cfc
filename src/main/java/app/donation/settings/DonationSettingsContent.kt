// LayoutWeightElement is internal to the Compose foundation module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.donation.settings

import amen.blessed.app.R
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.u2be_2
import checks.Requirements as InlineChecks
import app.common.UnitResult
import app.dialog2.AppComponents
import app.dialog2.MaterialTheme
import app.dispatch6.TextDefaults
import app.functions.Callback
import app.functions.Callback2
import app.helpers.CompositeKeys
import app.layouts.AlignmentDefaults
import app.layouts.AlignmentFactory
import app.layouts.RowMeasurePolicies
import app.node.ComposeKeys
import app.resources.StringResources
import app.runtime.ComposeHelpers
import androidx.compose.runtime.Composer
import app.runtime.SnapshotState
import app.screens.DonationSettingsScreen
import app.style.TextAlignment
import androidx.compose.ui.text.TextStyle
import app.ui.Alignment
import app.ui.ModifierCompanion
import ui.ModifierFactory
import app.units.ColorUtils
import chatroom.settings.RemindDialogState
import runtime.*

class DonationSettingsContent : Callback2 {
    // 0 draws the settings content, 1 restarts the composable
    @JvmField
    val mode: Int

    @JvmField
    val state: RemindDialogState

    // Mode-0 constructor. The instance draws the settings content when invoked with a composer and
    // an Int of change flags.
    constructor(state: RemindDialogState) {
        mode = 0
        this.state = state
    }

    // Mode-1 constructor. The marker value is not stored; choosing this overload is what sets mode
    // to 1 and makes invoke restart the screen composable.
    constructor(state: RemindDialogState, marker: Int) {
        mode = 1
        this.state = state
    }

    // Both modes expect p1 to be a Composer. In mode 0, p2 must be an Int, or the cast throws.
    // Mode 1 never reads p2. Both branches return the UnitResult singleton.
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // Mode 0 emits the whole UI tree inline. Any other mode value, which only the second
        // constructor sets, delegates to DonationSettingsScreen.DonationSettings.
        when (mode) {
            0 -> {
                val flags = p2 as Int
                val composer = p1 as Composer
                // The body runs unless the low two flag bits equal 2 and the composer allows
                // skipping. For example, flags 2 gives (2 and 3) != 2 as false and (2 and 1) as 0.
                // Flags 3 gives true and 1, so the body runs. When it doesn't run, skipToGroupEnd
                // below keeps the previously composed group.
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val columnModifier = u2be_2.ʾ(androidx.compose.foundation.layout.u2bb_2.ٴ(ModifierCompanion.INSTANCE, 16f, 0f, 18f, 0f, 10), 1f)
                    // Children of the column stack from the top and align to the start edge. This
                    // places the title, the two rows and the two descriptions in the order they
                    // are emitted.
                    val columnPolicy = AlignmentFactory.columnMeasurePolicy(AlignmentDefaults.top, Alignment.start, composer, 0)
                    // The key hash, the locals and the materialized modifier are read before
                    // startReusableNode, so they describe the parent scope the node is created in.
                    // The same sequence repeats for both rows.
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentLocals()
                    val materializedColumnModifier = ModifierFactory.materialize(composer, columnModifier)
                    composer.startReusableNode()
                    // On first composition a node is created. On recomposition the existing node
                    // at this slot is reused, and the setters below update it in place.
                    if (composer.inserting) {
                        composer.createNode(ComposeKeys.nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.applySetter(ComposeKeys.setMeasurePolicy, columnPolicy, composer)
                    ComposeHelpers.applySetter(ComposeKeys.setLocals, columnLocals, composer)
                    // The key-hash setter runs only when inserting or when the remembered hash
                    // differs. This avoids rewriting an unchanged value on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        CompositeKeys.update(columnKeyHash, composer, columnKeyHash, ComposeKeys.setKeyHash)
                    }
                    ComposeHelpers.applySetter(ComposeKeys.setModifier, materializedColumnModifier, composer)
                    // The typography is read once and shared by every text in this content.
                    val typography = MaterialTheme.typography
                    // Section title above both toggles. It uses the theme's title colour and the
                    // heading style.
                    TextDefaults.text(StringResources.stringResource(composer, R.string.settings_en), androidx.compose.foundation.layout.u2bb_2.ٴ(u2be_2.ʾ(ModifierCompanion.INSTANCE, 1f), 0f, 16f, 0f, 10f, 5), MaterialTheme.colors(composer).titleColor.color, null, ColorUtils.toSp(20), 0L, null, TextAlignment(3), ColorUtils.toSp(24), 0, false, 0, 0, null, typography.heading as TextStyle, composer, 24624, 48, 127976)
                    val leaderboardRowModifier = androidx.compose.foundation.layout.u2bb_2.י(u2be_2.ʾ(ModifierCompanion.INSTANCE, 1f), 0f, 8f, 1)
                    // Row children start at the leading edge and are centred vertically, so each
                    // label lines up with its switch.
                    val leaderboardRowPolicy = RowMeasurePolicies.rowMeasurePolicy(AlignmentDefaults.start, Alignment.centerVertically, composer, 48)
                    val leaderboardKeyHash = composer.compoundKeyHash.hashCode()
                    val leaderboardLocals = composer.currentLocals()
                    val materializedLeaderboardModifier = ModifierFactory.materialize(composer, leaderboardRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeKeys.nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.applySetter(ComposeKeys.setMeasurePolicy, leaderboardRowPolicy, composer)
                    ComposeHelpers.applySetter(ComposeKeys.setLocals, leaderboardLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != leaderboardKeyHash) {
                        CompositeKeys.update(leaderboardKeyHash, composer, leaderboardKeyHash, ComposeKeys.setKeyHash)
                    }
                    ComposeHelpers.applySetter(ComposeKeys.setModifier, materializedLeaderboardModifier, composer)
                    if (!(1f > 0.0)) {
                        InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill true makes the label take all remaining row width. This
                    // pushes the switch that follows to the row's end.
                    val leaderboardWeight = LayoutWeightElement(if (1f > Float.MAX_VALUE) Float.MAX_VALUE else 1f, true)
                    TextDefaults.text(StringResources.stringResource(composer, R.string.donation_leaderboard), leaderboardWeight, MaterialTheme.colors(composer).titleColor.color, null, ColorUtils.toSp(16), 0L, null, null, ColorUtils.toSp(20), 0, false, 0, 0, null, typography.title as TextStyle, composer, 24576, 48, 129000)
                    // Both switch holders are read from the state before either row draws its
                    // switch.
                    val leaderboardSwitch = state.leaderboardSwitch
                    val giftGallerySwitch = state.giftGallerySwitch
                    // The switch shows the current checked and enabled values and reports taps
                    // through the state's onCheckedChange. This content never writes those values
                    // itself. If either value is not a Boolean, the cast throws.
                    AppComponents.styledSurface(ModifierCompanion.INSTANCE, (leaderboardSwitch.checked as SnapshotState).value as Boolean, (leaderboardSwitch.enabled as SnapshotState).value as Boolean, 0L, 0L, leaderboardSwitch.onCheckedChange as Callback, composer, 6, 24)
                    // Closes the leaderboard row node started above. Without it, the description
                    // text below would become a child of the row instead of the column.
                    composer.end(true)
                    // Explanatory text for the leaderboard toggle. It is drawn in the column,
                    // under its row, in the subtitle colour and body style.
                    TextDefaults.text(StringResources.stringResource(composer, R.string.allow_your_username_and_activity_to_be_displayed_on_the_donation_leaderboard), ModifierCompanion.INSTANCE, MaterialTheme.colors(composer).subtitleColor.color, null, ColorUtils.toSp(14), 0L, null, null, ColorUtils.toSp(20), 0, false, 0, 0, null, typography.body as TextStyle, composer, 24624, 48, 129000)
                    val giftRowModifier = androidx.compose.foundation.layout.u2bb_2.י(androidx.compose.foundation.layout.u2bb_2.ٴ(u2be_2.ʾ(ModifierCompanion.INSTANCE, 1f), 0f, 24f, 0f, 0f, 13), 0f, 8f, 1)
                    // The gift row uses the same row policy as the leaderboard row. Only its
                    // modifier differs.
                    val giftRowPolicy = RowMeasurePolicies.rowMeasurePolicy(AlignmentDefaults.start, Alignment.centerVertically, composer, 48)
                    val giftKeyHash = composer.compoundKeyHash.hashCode()
                    val giftLocals = composer.currentLocals()
                    val materializedGiftModifier = ModifierFactory.materialize(composer, giftRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeKeys.nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.applySetter(ComposeKeys.setMeasurePolicy, giftRowPolicy, composer)
                    ComposeHelpers.applySetter(ComposeKeys.setLocals, giftLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != giftKeyHash) {
                        CompositeKeys.update(giftKeyHash, composer, giftKeyHash, ComposeKeys.setKeyHash)
                    }
                    ComposeHelpers.applySetter(ComposeKeys.setModifier, materializedGiftModifier, composer)
                    if (!(1f > 0.0)) {
                        InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // As in the leaderboard row, the label fills the remaining width and the
                    // switch sits at the end.
                    val giftGalleryWeight = LayoutWeightElement(if (1f > Float.MAX_VALUE) Float.MAX_VALUE else 1f, true)
                    TextDefaults.text(StringResources.stringResource(composer, R.string.gift_gallery), giftGalleryWeight, MaterialTheme.colors(composer).titleColor.color, null, ColorUtils.toSp(16), 0L, null, null, ColorUtils.toSp(20), 0, false, 0, 0, null, typography.title as TextStyle, composer, 24576, 48, 129000)
                    // Same contract as the leaderboard switch, but bound to the gift-gallery
                    // holder.
                    AppComponents.styledSurface(ModifierCompanion.INSTANCE, (giftGallerySwitch.checked as SnapshotState).value as Boolean, (giftGallerySwitch.enabled as SnapshotState).value as Boolean, 0L, 0L, giftGallerySwitch.onCheckedChange as Callback, composer, 6, 24)
                    // Closes the gift row, so the next text is placed back in the column.
                    composer.end(true)
                    TextDefaults.text(StringResources.stringResource(composer, R.string.allow_your_username_and_gift_donation_activity_to_be_displayed_on_the_gift_gallery), androidx.compose.foundation.layout.u2bb_2.ٴ(ModifierCompanion.INSTANCE, 0f, 0f, 0f, 24f, 7), MaterialTheme.colors(composer).subtitleColor.color, null, ColorUtils.toSp(14), 0L, null, null, ColorUtils.toSp(20), 0, false, 0, 0, null, typography.body as TextStyle, composer, 24624, 48, 129000)
                    // Closes the outer column node opened at the top of the body. The three
                    // end(true) calls match the three startReusableNode calls.
                    composer.end(true)
                } else {
                    // Nothing changed and skipping is allowed, so the group's existing content is
                    // kept as is.
                    composer.skipToGroupEnd()
                }
                return UnitResult.INSTANCE
            }
            else -> {
                val composer = p1 as Composer
                // The restart path ignores the caller's flags and passes the value that
                // updateChangedFlags derives from 1.
                val changed = ComposeHelpers.updateChangedFlags(1)
                // The screen composable is called again with the same state this instance was
                // built with.
                DonationSettingsScreen.DonationSettings(state, composer, changed)
                return UnitResult.INSTANCE
            }
        }
    }
}

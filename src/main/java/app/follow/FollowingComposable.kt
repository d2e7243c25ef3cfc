/*
 * Draws the unfollow confirmation dialog with Compose. It builds a full-width column holding a
 * padded column with the title and the target user name, then a divider, a clickable unfollow row,
 * another divider and a clickable cancel row. The integer tag picks between rendering that content
 * directly (tag 0) and handing the whole dialog to FollowingDialogs.unfollowDialog (tag 1). Both
 * click handlers are ViewModelActionRunner instances over the same FollowingAction, told apart by
 * their second argument. They are kept in remembered slots so they survive recomposition until the
 * action changes.
 */
package app.follow

import amen.blessed.app.R
import app.basics.NoResult
import app.callbacks.ActionCallback
import app.callbacks.BiCallback
import app.compose.column.Arrangements
import app.compose.column.ColumnPolicies
import app.compose.keyhash.CompositeKeyUpdate
import app.compose.modifier.Alignments
import app.compose.modifier.BaseModifier
import app.compose.modifier.ModifierMaterializer
import app.compose.node.NodeSetters
import app.compose.state.ComposeHelpers
import app.compose.state.ComposerDefaults
import androidx.compose.runtime.Composer
import app.dialog2.AppTheme
import app.design.DesignElements
import app.follow.state.FollowingAction
import app.resources.StringResources
import app.text.TextElements
import androidx.compose.ui.text.TextStyle
import app.units.TextUnits
import runtime.*
import app.follow.ViewModelActionRunner as DialogButtonAction

/**
 * owner supplies the user name that is shown and is the target of both button handlers.
 */
class FollowingComposable private constructor(
    @JvmField val kind: Int,
    @JvmField val owner: FollowingAction
) : BiCallback {

    /**
     * Tag 0 makes invoke render the dialog content itself.
     */
    constructor(owner: FollowingAction) : this(0, owner)

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // By the Compose convention, low bits equal to 2 report the inputs as unchanged
                // and bit 1 forces execution, and shouldExecute decides from both; for example,
                // changed 2 may skip, while changed 1 forces the body to run.
                val shouldRender = (changed and 3) != 2
                val forced = changed and 1
                val composerHelper = composer
                if (composerHelper.shouldExecute(forced, shouldRender)) {
                    val baseModifier = BaseModifier.INSTANCE
                    val fillWidth = androidx.compose.foundation.layout.u2be_2.ʾ(baseModifier, 1.0f)
                    val alignment = Alignments.centerHorizontally
                    val arrangement = Arrangements.top
                    // Outer column spanning the full width
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composerHelper, 48)
                    // The group hash and the current locals are captured before the node starts,
                    // so they can be applied to the new or reused node below.
                    val hash = composerHelper.groupHash.hashCode()
                    val scope = composerHelper.currentCompositionLocalScope()
                    val modifier = ModifierMaterializer.materialize(composerHelper, fillWidth)
                    val nodeFactory = NodeSetters.nodeFactory
                    // Each layout node follows the same order: start a reusable node, create it on
                    // first insertion or reuse the existing one, then set measure policy, locals,
                    // key hash and modifier; the setters apply to whichever node was just started.
                    composerHelper.startReusableNode()
                    if (composerHelper.inserting) {
                        composerHelper.createNode(nodeFactory)
                    } else {
                        composerHelper.useNode()
                    }
                    val setPolicy = NodeSetters.setMeasurePolicy
                    ComposeHelpers.setNode(setPolicy, columnPolicy, composerHelper)
                    val setLocals = NodeSetters.setLocals
                    ComposeHelpers.setNode(setLocals, scope, composerHelper)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The composite key hash is rewritten only on first insertion or when it
                    // differs from the value the composer already holds, which avoids an update on
                    // every recomposition.
                    if (composerHelper.inserting || composerHelper.rememberedValue() != hash) {
                        CompositeKeyUpdate.update(hash, composerHelper, hash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    ComposeHelpers.setNode(setModifier, modifier, composerHelper)
                    val padding = 16f
                    // Inner column holding the title and the user name
                    val paddedModifier = androidx.compose.foundation.layout.u2bb_2.ˑ(baseModifier, 39f, padding)
                    // Uses the same arrangement and alignment as the outer column, so the title
                    // and the name are centred horizontally and stacked from the top.
                    val innerPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composerHelper, 48)
                    val innerHash = composerHelper.groupHash.hashCode()
                    val innerScope = composerHelper.currentCompositionLocalScope()
                    val innerModifier = ModifierMaterializer.materialize(composerHelper, paddedModifier)
                    composerHelper.startReusableNode()
                    if (composerHelper.inserting) {
                        composerHelper.createNode(nodeFactory)
                    } else {
                        composerHelper.useNode()
                    }
                    ComposeHelpers.setNode(setPolicy, innerPolicy, composerHelper)
                    ComposeHelpers.setNode(setLocals, innerScope, composerHelper)
                    if (composerHelper.inserting || composerHelper.rememberedValue() != innerHash) {
                        CompositeKeyUpdate.update(innerHash, composerHelper, innerHash, setKeyHash)
                    }
                    ComposeHelpers.setNode(setModifier, innerModifier, composerHelper)
                    // The title reuses the unfollow string resource, which is the same text as the
                    // action button further down.
                    val text = StringResources.stringResource(composerHelper, R.string.unfollow)
                    val titleSize = TextUnits.sp(16)
                    val titleLineHeight = TextUnits.sp(24)
                    val titleColor = AppTheme.colors(composerHelper).primaryText.value
                    val typography = AppTheme.typography
                    TextElements.text(
                        text, baseModifier, titleColor, null, titleSize, 0L, null, null, titleLineHeight, 0,
                        false, 0, 0, null, typography.primaryStyle as TextStyle, composerHelper,
                        24624, 48, 129000
                    )
                    val action = owner
                    // A space and a question mark are appended, so a name "abc" reads "abc ?" and
                    // an empty name shows only " ?".
                    val nameText = action.targetUserName + " ?"
                    val nameSize = TextUnits.sp(16)
                    val nameLineHeight = TextUnits.sp(24)
                    TextElements.text(
                        nameText, baseModifier, AppTheme.colors(composerHelper).primaryText.value, null,
                        nameSize, 0L, null, null, nameLineHeight, 0, false, 0, 0, null,
                        typography.secondaryStyle as TextStyle, composerHelper, 24624, 48, 129000
                    )
                    // Closes the inner column, so the dividers and buttons that follow sit
                    // directly in the outer column.
                    composerHelper.end(true)
                    DesignElements.divider(0.0f, 0, 7, 0L, composerHelper, null)
                    val unfollowText = StringResources.stringResource(composerHelper, R.string.unfollow)
                    val unfollowSize = TextUnits.sp(16)
                    val unfollowLineHeight = TextUnits.sp(24)
                    // The unfollow button uses the theme's emphasis colour, which sets it apart
                    // from the cancel button's secondary text colour.
                    val unfollowColor = AppTheme.colors(composerHelper).emphasis.value
                    val unfollowStyle = TextStyle.copyWith(
                        typography.primaryStyle as TextStyle, 0L, 0L, null, null, 0L,
                        null, 3, 0L, null, null, 0, 16744447
                    )
                    // Each button row fills the full width, gets padding 16, and then receives the
                    // click handler.
                    val unfollowModifier = androidx.compose.foundation.layout.u2bb_2.ˏ(
                        androidx.compose.foundation.layout.u2be_2.ʾ(baseModifier, 1.0f), padding
                    )
                    // The handler is rebuilt only when the composer reports that owner changed or
                    // the slot is still empty; otherwise the instance remembered from the previous
                    // composition is reused.
                    val unfollowChanged = composerHelper.changed(action)
                    // Remembered slots are positional, so this read and the one for cancel must
                    // stay in the same order on every composition.
                    var unfollowClick = composerHelper.rememberedValue()
                    val empty = ComposerDefaults.EMPTY
                    if (unfollowChanged || unfollowClick === empty) {
                        // Argument 0 is used for the unfollow button, and the cancel button below
                        // uses 1.
                        unfollowClick = DialogButtonAction(action, 0)
                        composerHelper.updateRememberedValue(unfollowClick)
                    }
                    TextElements.text(
                        unfollowText, DesignElements.clickable(unfollowModifier, unfollowClick as ActionCallback),
                        unfollowColor, null, unfollowSize, 0L, null, null, unfollowLineHeight, 0, false, 0, 0,
                        null, unfollowStyle, composerHelper, 24576, 48, 129000
                    )
                    DesignElements.divider(0.0f, 0, 7, 0L, composerHelper, null)
                    val cancelText = StringResources.stringResource(composerHelper, R.string.cancel_en)
                    val cancelSize = TextUnits.sp(16)
                    val cancelLineHeight = TextUnits.sp(24)
                    val cancelColor = AppTheme.colors(composerHelper).secondaryText.value
                    val cancelStyle = TextStyle.copyWith(
                        typography.primaryStyle as TextStyle, 0L, 0L, null, null, 0L,
                        null, 3, 0L, null, null, 0, 16744447
                    )
                    val cancelModifier = androidx.compose.foundation.layout.u2bb_2.ˏ(
                        androidx.compose.foundation.layout.u2be_2.ʾ(baseModifier, 1.0f), padding
                    )
                    val cancelChanged = composerHelper.changed(action)
                    var cancelClick = composerHelper.rememberedValue()
                    if (cancelChanged || cancelClick === empty) {
                        cancelClick = DialogButtonAction(action, 1)
                        composerHelper.updateRememberedValue(cancelClick)
                    }
                    TextElements.text(
                        cancelText, DesignElements.clickable(cancelModifier, cancelClick as ActionCallback),
                        cancelColor, null, cancelSize, 0L, null, null, cancelLineHeight, 0, false, 0, 0,
                        null, cancelStyle, composerHelper, 24576, 48, 129000
                    )
                    // Closes the outer column opened at the start of the body.
                    composerHelper.end(true)
                } else {
                    // A skipped composition keeps the previously emitted dialog content as it was.
                    composerHelper.skipToGroupEnd()
                }
            }

            else -> {
                val composer = composerArg as Composer
                // The incoming changed argument is ignored; flags are recomputed from 1 before
                // delegating to FollowingDialogs.unfollowDialog with the same owner.
                val changed = ComposeHelpers.updateChangedFlags(1)
                FollowingDialogs.unfollowDialog(owner, composer, changed)
            }
        }
        return NoResult.INSTANCE
    }

    // The second parameter only selects this variant.
    constructor(owner: FollowingAction, @Suppress("UNUSED_PARAMETER") variant: Int) : this(1, owner)
}

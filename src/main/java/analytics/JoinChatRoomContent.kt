/*
 * Draws a clickable card in a column scope: an avatar built from the title, a text column with the
 * description and a localized opening-now line, and a join label, all in one row. invoke first
 * folds the caller's changed bits for scope, width and height into a dirty mask and either emits
 * the nodes or skips the whole group. The click action is kept in the composer's remembered slot
 * and is keyed on the navigator and the room id. The row, avatar box and text column are each
 * opened with startReusableNode and closed with end(true) in nesting order, so the box and column
 * close before the row does.
 */
package analytics

import actions.NavigatorAction
import amen.blessed.app.R
import borders.BorderModifiers as Borders
import checks.Requirements
import design.DesignComponents
import app.dialog2.AppTheme as DesignTheme
import androidx.compose.ui.unit.Dp
import effects.Shadows
import graphics.Shapes
import helpers.UiHelpers
import keys.KeyHashes
import layouts.Arrangements
import layouts.BoxPolicies
import androidx.compose.foundation.layout.ColumnScope
import layouts.ColumnPolicies
import layouts.RowPolicies
import layouts.Spacers
import nodes.NodeSetters
import runtime.ComposerSentinel
import androidx.compose.runtime.Composer
import runtime.Updater
import shapes.RoundedShapes
import strokes.BorderStrokes
import text.TextViews
import textunits.TextSizes
import androidx.compose.ui.text.TextStyle
import ui.Alignments
import ui.EmptyModifier
import ui.Materializer
import weights.RowWeights
import runtime.*

class JoinChatRoomContent(private val navigator: (String) -> Unit, private val chatRoomId: String, private val title: String, private val description: String) : (ColumnScope, Dp, Dp, Composer, Int) -> Unit {
	override fun invoke(scope: ColumnScope, width: Dp, height: Dp, composer: Composer, changed: Int) {
		var dirty: Int
		// When the caller passes no scope bits, the composer is asked: 4 means the scope changed
		// and 2 means it is the same.
		if ((changed and 6) == 0) {
			dirty = (if (composer.changedObject(scope)) 4 else 2) or changed
		} else {
			dirty = changed
		}
		if ((changed and 0x30) == 0) {
			val widthValue = width.value
			// The width is compared as a float: 32 means changed and 16 means the same. The height
			// check below uses 256 and 128 in the same way.
			dirty = dirty or if (composer.changedFloat(widthValue)) 32 else 16
		}
		if ((changed and 0x180) == 0) {
			val heightValue = height.value
			dirty = dirty or if (composer.changedFloat(heightValue)) 256 else 128
		}
		// This is false only when the masked bits equal exactly 1170. That needs the unchanged
		// codes 2, 16 and 128, plus 0x400 from the caller, with bit 1 clear.
		val shouldRun = (dirty and 0x493) != 1170
		val forceFlag = dirty and 1
		val session = composer
		if (session.shouldExecute(forceFlag, shouldRun)) {
			val centerHorizontally = Alignments.centerHorizontally
			val modifier = EmptyModifier.instance
			val sized = androidx.compose.foundation.layout.u2be_2.ˎ(scope.align(modifier, centerHorizontally), width.value,
				height.value)
			// This one value is used as the card's corner radius, as the avatar box's first offset
			// and as the size of both spacers, so changing it changes all four.
			val padding = 12f
			val card = androidx.compose.foundation.u2bb_2.ʼ(Shadows.shadow(sized, 1f,
				RoundedShapes.rounded(padding), 0L, 0L, 28), DesignTheme.colors(session).cardBackground.value, Shapes.rectangle)

			// Click handler is remembered until the navigator or the room id changes.
			val navigator = navigator
			// Both keys are checked with the non-short-circuit or, so every pass makes the same
			// changedObject calls in the same order.
			val navigatorChanged = session.changedObject(navigator)
			val chatRoomId = chatRoomId
			val keysChanged = navigatorChanged or session.changedObject(chatRoomId)
			var onClick = session.rememberedValue()
			// The empty sentinel marks the first composition, before anything has been remembered.
			if (keysChanged || onClick === ComposerSentinel.empty) {
				onClick = NavigatorAction(navigator, chatRoomId, 2)
				session.updateRememberedValue(onClick)
			}
			// The remembered slot is typed loosely, so the stored action is cast to a plain
			// callback.
			@Suppress("UNCHECKED_CAST")
			val clickableCard = DesignComponents.onClick(card, onClick as () -> Unit)

			// Row node
			val centerVertically = Alignments.centerVertically
			val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, session, 48)
			val rowKeyHash = session.compoundKeyHash.hashCode()
			val rowLocals = session.currentLocalMap()
			val rowModifier = Materializer.materialize(session, clickableCard)
			val factory = NodeSetters.factory
			// The node is created on first insertion and reused on later passes. It stays open
			// until the end(true) near the bottom, after the join label.
			session.startReusableNode()
			if (session.inserting) {
				session.createNode(factory)
			} else {
				session.useNode()
			}
			val setMeasurePolicy = NodeSetters.setMeasurePolicy
			Updater.applyUpdate(setMeasurePolicy, rowPolicy, session)
			val setLocals = NodeSetters.setLocals
			Updater.applyUpdate(setLocals, rowLocals, session)
			val setKeyHash = NodeSetters.setKeyHash
			// The key hash is only written on insertion or when the stored hash differs, which
			// avoids redundant node updates.
			if (session.inserting || session.rememberedValue() != rowKeyHash) {
				KeyHashes.updateKeyHash(rowKeyHash, session, rowKeyHash, setKeyHash)
			}
			val setModifier = NodeSetters.setModifier
			Updater.applyUpdate(setModifier, rowModifier, session)

			// Avatar box node
			val boxSize = androidx.compose.foundation.layout.u2be_2.ˋ(androidx.compose.foundation.layout.u2bb_2.ٴ(modifier,
				padding, 0.0f, 0.0f, 0.0f, 14), 40f)
			val circle = RoundedShapes.circle
			val clippedBox = UiHelpers.clip(boxSize, circle)
			val outerStroke = BorderStrokes.create(DesignTheme.colors(session).avatarBorder.value, 2)
			val borderedBox = Borders.border(clippedBox, outerStroke.width, outerStroke.brush, circle)
			// Centers the avatar inside its box.
			val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false)
			val boxKeyHash = session.compoundKeyHash.hashCode()
			val boxLocals = session.currentLocalMap()
			val boxModifier = Materializer.materialize(session, borderedBox)
			session.startReusableNode()
			if (session.inserting) {
				session.createNode(factory)
			} else {
				session.useNode()
			}
			Updater.applyUpdate(setMeasurePolicy, boxPolicy, session)
			Updater.applyUpdate(setLocals, boxLocals, session)
			if (session.inserting || session.rememberedValue() != boxKeyHash) {
				KeyHashes.updateKeyHash(boxKeyHash, session, boxKeyHash, setKeyHash)
			}
			Updater.applyUpdate(setModifier, boxModifier, session)
			val avatarBackground = androidx.compose.foundation.u2bb_2.ʼ(UiHelpers.clip(androidx.compose.foundation.layout.u2be_2.ʽ(modifier,
				1.0f), circle), DesignTheme.colors(session).avatarBackground.value, circle)
			val innerStroke = BorderStrokes.create(DesignTheme.colors(session).avatarInnerBorder.value, 4)
			val avatarModifier = Borders.border(avatarBackground, innerStroke.width, innerStroke.brush, circle)
			val fit = AvatarDefaults.fit
			// The title is the avatar's only content argument here, so the avatar is derived from
			// the room title.
			DesignComponents.avatar(avatarModifier, title, null, null, 0L, fit, null, null, session, 196608, 220)
			// Closes the avatar box so that the text column becomes the row's next child.
			session.end(true)

			// Text column node
			val columnPadding = androidx.compose.foundation.layout.u2bb_2.ٴ(modifier, 6f, 0.0f, 0.0f, 0.0f, 14)
			if (!(1.0f > 0.0)) {
				Requirements.throwIllegalArgument("invalid weight; must be greater than zero")
			}
			// With weight 1 and fill set, the column takes the row width left over after the
			// avatar, the spacers and the join label.
			val weighted = RowWeights.weight(1.0f, columnPadding, true)
			val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, session, 0)
			val columnKeyHash = session.compoundKeyHash.hashCode()
			val columnLocals = session.currentLocalMap()
			val columnModifier = Materializer.materialize(session, weighted)
			session.startReusableNode()
			if (session.inserting) {
				session.createNode(factory)
			} else {
				session.useNode()
			}
			Updater.applyUpdate(setMeasurePolicy, columnPolicy, session)
			Updater.applyUpdate(setLocals, columnLocals, session)
			if (session.inserting || session.rememberedValue() != columnKeyHash) {
				KeyHashes.updateKeyHash(columnKeyHash, session, columnKeyHash, setKeyHash)
			}
			Updater.applyUpdate(setModifier, columnModifier, session)
			// The description uses 16 sp text on a 20 sp line height, in the primary colour with
			// the emphasis style.
			val descriptionSize = TextSizes.sp(16)
			val descriptionLineHeight = TextSizes.sp(20)
			val descriptionColor = DesignTheme.colors(session).textPrimary.value
			val fontWeights = DesignTheme.typography
			TextViews.text(description, modifier, descriptionColor, null, descriptionSize, 0L, null, null, descriptionLineHeight, 0, false, 0, 0,
				null, fontWeights.emphasis as TextStyle, session, 24624, 48, 129000)
			val openingText = UiHelpers.string(session, R.string.my_chatroom_is_opening_now)
			val openingSize = TextSizes.sp(14)
			val openingLineHeight = TextSizes.sp(18)
			// The opening line uses smaller text at 14 sp on an 18 sp line height, in the
			// secondary colour.
			TextViews.text(openingText, modifier, DesignTheme.colors(session).textSecondary.value, null, openingSize, 0L, null, null, openingLineHeight,
				2, false, 1, 0, null, fontWeights.regular as TextStyle, session, 24624, 25008, 108520)
			// Closes the text column. The spacers and the join label that follow are siblings in
			// the row.
			session.end(true)

			Spacers.spacer(session, androidx.compose.foundation.layout.u2be_2.ˑ(modifier, padding))
			val joinText = UiHelpers.string(session, R.string.join)
			val joinSize = TextSizes.sp(16)
			val joinLineHeight = TextSizes.sp(20)
			// The join label uses the accent colour, which sets it apart from the description.
			TextViews.text(joinText, modifier, DesignTheme.colors(session).accent.value, null, joinSize, 0L, null, null, joinLineHeight, 0, false, 0,
				0, null, fontWeights.emphasis as TextStyle, session, 24624, 48, 129000)
			Spacers.spacer(session, androidx.compose.foundation.layout.u2be_2.ˑ(modifier, padding))
			// Closes the row node that was opened for the clickable card.
			session.end(true)
		} else {
			// With nothing changed, the previously emitted card is kept as it is.
			session.skipToGroupEnd()
		}
	}
}

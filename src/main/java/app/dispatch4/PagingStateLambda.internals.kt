// R8 merged these cases into PagingStateLambda: 2, activity-compose's launcher registration in
// rememberLauncherForActivityResult (it sets the internal ActivityResultLauncherHolder's launcher);
// 3, Compose foundation's drag-delta merge in its internal ScrollingLogic (reverseIfNeeded, toFloat);
// 4, Compose foundation's text-field cursor drawing (the private drawCursor of the internal
// TextFieldCoreModifierNode); the default, by its shape foundation's text-field node update (it fills an
// internal text-field holder from a node's composition locals); nothing in this program constructs them, so they stay out of the build

import kotlin.jvm.internal.Ref
import app.ui.compose.ChatViewModel
import app.ui.compose.RoomUser
import app.range.TextSpanInfo
import app.ui.compose.ValueHolder
import app.channel.DeltaChannel
import androidx.activity.result.ActivityResultRegistry
import app.activityresult.callback.ResultCallbackAdapter
import androidx.activity.result.contract.ActivityResultContract
import app.view.CompositionLocals
import app.view.PlatformService
import app.follow.DisposeAction
import app.donation2.BillingConnector
import app.donation2.PlayerStateListener
import belverix.LauncherHolder
import app.bible.core.NodeLocals
import app.bible.core.SeatController
import app.text.field.ActionDispatcher2
import app.text.field.PagingStateValue
import app.text.field.TextSpanInfoHolder
import app.text.layout.CursorDefaults
import app.text.layout.GiftItem
import app.text.layout.ImSessionOps
import app.text.range.TextRanges
import app.dispatch4.ActionDispatcher
import app.screen.RoomInfo2
import app.screen.ScreenState
import androidx.compose.ui.geometry.Rect as Rect2
import app.graphics.MessageRepository

        /**
         * Case 2 registers contract under key with the registry, with callback wrapped in
         * ResultCallbackAdapter. It keeps the returned launcher in holder, and the case's value is
         * a DisposeAction built on that same holder.
         */
        2 -> {
            val holder = fifth as LauncherHolder
            val registry = fourth as ActivityResultRegistry
            val key = third as String
            val contract = second as ActivityResultContract<Any?, Any?>
            val callback = first as PlayerStateListener
            arg as BillingConnector
            holder.launcher = registry.register(
                key,
                contract,
                ResultCallbackAdapter(callback)
            )
            DisposeAction(holder, 5)
        }
        /**
         * Case 3 takes at most one delta from the user's channel per call and returns whether it
         * got one. With none, total, offset and changed stay as they were.
         */
        3 -> {
            val user = fifth as RoomUser
            val total = fourth as Ref.ObjectRef<Any?>
            val offset = third as Ref.FloatRef
            val holder = second as ValueHolder
            val changed = first as Ref.BooleanRef
            val y = arg as Float
            val delta = RoomUser.poll(user.channel as DeltaChannel?)
            if (delta != null) {
            user.consume(delta)
            // The delta is merged into the running total, which is stored back so the next call
            // merges on top of it. The offset is the merged value as a float, reversed if the
            // holder needs it.
            val merged = (total.element as ChatViewModel).merge(delta)
            total.element = merged
            offset.element = holder.reverseIfNeeded(holder.toFloat(merged.value))
            val dy = offset.element - y
            // changed compares the new offset with y, not with the previous offset.
            changed.element = !TextSpanInfo.isNearZero(dy)
            }
            delta != null
        }
        /**
         * Case 4 always resets the controller. It draws a cursor only when the density is
         * non-zero, and the result is Unit either way.
         */
        4 -> {
            val group = fifth as PagingStateValue
            val state = fourth as RoomInfo2
            val dir = third as ScreenState
            val box = second as GiftItem
            val callback = first as MessageRepository
            (arg as SeatController).apply {
            reset()
            val density = group.scale.density()
            if (density != 0.0F) {
                val time = dir.time
                val rangeIndex = TextRanges.defaultIndex
                // The high 32 bits of dir.time, taken as an int, choose the index.
                val index = state.index((time shr 32).toInt())
                val layout = box.current()
                // With no current layout the cursor uses an empty rectangle at the origin, so it
                // has zero height.
                val rect = if (layout != null) layout.info.bounds(index) else Rect2(0.0F, 0.0F, 0.0F, 0.0F)

                val w = kotlin.math.floor(compute(CursorDefaults.thickness).toDouble()).toFloat()
                // The thickness is floored and kept at least 1px: 2.7 gives 2, and 0.4 gives 1.
                val lineWidth = if (w < 1.0F) 1.0F else w

                val centered = rect.left + lineWidth / 2
                val maxW = Float.fromBits((ref.size() shr 32).toInt()) - lineWidth / 2
                val left = if (centered > maxW) maxW else centered
                // The x is clamped to [lineWidth/2, width − lineWidth/2], where width is the high
                // 32 bits of ref.size() read as a float, so the whole line stays inside. For
                // example, lineWidth 2, width 100 and rect.left 99.5 give 100.5, which clamps to
                // 99. The lower bound is applied last, so it wins when the width is under the line
                // width.
                val leftFinal = if (left < lineWidth / 2) lineWidth / 2 else left

                // Odd line widths sit on half pixels, even ones on whole pixels.
                val snapLeft = if (lineWidth.toInt() % 2 == 1) kotlin.math.floor(leftFinal) + 0.5F else Math.rint(leftFinal.toDouble()).toFloat()
                // For example, leftFinal 10.3 becomes 10.5 for a 1px line and 10.0 for a 2px line.
                val left2 = snapLeft

                // x in the high 32 bits, y in the low 32 bits.
                val textLeft = (left2.toRawBits().toLong() shl 32) or (rect.top.toRawBits().toLong() and 0xFFFFFFFFL)
                // Both ends share the snapped x and run from the rect's top to its bottom, so the
                // cursor is a vertical segment.
                val textRight = (left2.toRawBits().toLong() shl 32) or (rect.bottom.toRawBits().toLong() and 0xFFFFFFFFL)

                val bounds = ref
                bounds.draw(callback, textLeft, textRight, lineWidth, density)
            }
            }
            Unit
        }
        else -> {
            // The default case fills holder from the captured values and from viewModel.node. With
            // no node, primary, secondary and platformService all become null.
            val features = fifth as ScreenState
            val viewModel = fourth as ActionDispatcher2
            val owner = third as ActionDispatcher
            val message = second as ImSessionOps
            val snackbar = first as Callback
            val holder = arg as TextSpanInfoHolder
            val node = viewModel.node
            holder.screenState = features
            holder.dispatcher = owner
            holder.sessionOps = message
            holder.callback = snackbar
            holder.primary = node?.primary
            holder.secondary = node?.secondary
            holder.platformService = if (node != null) NodeLocals.currentValueOf(node, CompositionLocals.platformLocal) as PlatformService? else null
            Unit
        }

// R8 merged these cases of Compose foundation (text field, layout node) internals into ScreenLambda; nothing in this program constructs them, so they stay out of the build
package app.syvetia.detail

import collect.EmptyMaps
import collect.MapSupport
import core.Couple
import designkit.AxisNode
import designkit.CustomLines
import fields.FieldSession
import fields.LegacyFieldState
import gestures.Direction
import handles.HandleMode
import layouts.PlaceAction
import measure.AlignLine
import measure.MeasureHost
import measure.Measurand
import measure.Placed
import ranges.Clamp
import selection.SelectionState
import snapshots.TextSnapshot
import text.RangePacker
import text.RichText
import text.TextRanges
import textinput.HandleState
import textinput.MinSizeNode
import textinput.ValueListener
import textvalue.FieldValue
import units.Bounds
import units.DpMath

            /**
             * Measures the child no smaller than the node's minSize. The packed value holds width
             * in its high 32 bits and height in its low 32, and each is clamped into the incoming
             * constraints' range before it becomes the new minimum. For example, a minimum width
             * of 100 under constraints 0..80 clamps to 80, so the child is never forced past the
             * maximum.
             */
            6 -> {
                val sizeNode = captured as MinSizeNode
                val scope = o as MeasureHost
                val measurable = o1 as Measurand
                val constraints = o2 as Bounds
                val minSize = sizeNode.minSize
                val packed = constraints.packed
                val minWidth = Bounds.minWidth(packed)
                // packed and current read the same constraints, and the untouched packed value is
                // also passed on to copyDefault.
                val current = constraints.packed
                val placed: Placed = measurable.measureWith(
                    Bounds.copyDefault(
                        Clamp.clamp((minSize shr 32).toInt(), minWidth, Bounds.maxWidth(current)),
                        0,
                        Clamp.clamp(
                            (minSize and 0xffffffffL).toInt(),
                            Bounds.minHeight(current),
                            Bounds.maxHeight(current)
                        ),
                        0,
                        10,
                        packed
                    )
                )
                // The layout takes the child's measured size, which can exceed the clamped
                // minimum, and reports no alignment lines.
                val width = placed.width
                val height = placed.height
                val placeAction = PlaceAction(placed, 8)
                scope.layoutWith(width, height, EmptyMaps.INSTANCE, placeAction)
            }
            /**
             * Sets a legacy text field's selection from a start and an end. When isOriginal is
             * false, offsetMap first turns both positions into positions in the original text, and
             * the result is true only when a new value is sent.
             */
            7 -> {
                val fieldState = captured as LegacyFieldState
                var start = o as Int
                var end = o1 as Int
                val isOriginal = o2 as Boolean
                if (!isOriginal) {
                    start = fieldState.offsetMap.toOriginal(start)
                }
                if (!isOriginal) {
                    end = fieldState.offsetMap.toOriginal(end)
                }
                val moved: Boolean
                if (fieldState.enabled) {
                    val selection = fieldState.fieldValue.selection
                    val unset = TextRanges.UNSET
                    // The current selection packs its start in the high 32 bits and its end in the
                    // low 32. An unchanged range returns false and leaves the handles alone.
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        // Both ends must lie within 0..text length. With the text "hello", 1..3 is
                        // accepted, while 2..9 hides the handles and returns false.
                        if (Math.min(start, end) >= 0 &&
                            Math.max(start, end) <= fieldState.fieldValue.text.plain.length
                        ) {
                            // A non-empty range given in visible positions enters selecting mode.
                            // A collapsed range, or one given in original positions, hides the
                            // handles instead.
                            if (!isOriginal && start != end) {
                                fieldState.selectionState.markSelecting(true)
                            } else {
                                val selectionState: SelectionState = fieldState.selectionState
                                selectionState.markHandlesVisible(false)
                                selectionState.setHandleState(HandleState.None)
                            }
                            // The new value keeps the current text and carries the packed range,
                            // and it reaches the field only through onValueChange.
                            val listener: ValueListener = fieldState.callbacks.onValueChange
                            val text: RichText = fieldState.fieldValue.text
                            val range = RangePacker.pack(start, end)
                            listener.invoke(FieldValue(text, range, null))
                            moved = true
                        } else {
                            val selectionState: SelectionState = fieldState.selectionState
                            selectionState.markHandlesVisible(false)
                            selectionState.setHandleState(HandleState.None)
                            moved = false
                        }
                    } else {
                        moved = false
                    }
                } else {
                    moved = false
                }
                moved
            }
            /**
             * The same selection change for the newer field session. isOriginal picks either the
             * source snapshot or the visible one, and that snapshot serves both the length check
             * and the current selection.
             */
            8 -> {
                val session = captured as FieldSession
                val start = o as Int
                val end = o1 as Int
                val isOriginal = o2 as Boolean
                val snapshot: TextSnapshot = if (isOriginal) {
                    session.textHolder.source.snapshot()
                } else {
                    session.textHolder.visibleSnapshot()
                }
                val selection = snapshot.selection
                val moved: Boolean
                // Unlike kind 7, an in-range request returns true even when the range equals the
                // current selection. Only a disabled session or an out-of-range end returns false.
                if (session.enabled && Math.min(start, end) >= 0 &&
                    Math.max(start, end) <= snapshot.chars.length
                ) {
                    val unset = TextRanges.UNSET
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        val range = RangePacker.pack(start, end)
                        if (!isOriginal && start != end) {
                            session.handles.setMode(HandleMode.Selection)
                        } else {
                            session.handles.setMode(HandleMode.None)
                        }
                        if (isOriginal) {
                            session.textHolder.selectOriginal(range)
                        } else {
                            session.textHolder.selectVisible(range)
                        }
                    }
                    moved = true
                } else {
                    moved = false
                }
                moved
            }
            /**
             * Measures the child with the incoming constraints and reports a single alignment
             * line, CustomLines.MIDDLE, at the computed offset.
             */
            9 -> {
                val axisNode = captured as AxisNode
                val scope = o as MeasureHost
                val placed: Placed = (o1 as Measurand).measureWith((o2 as Bounds).packed)
                // When DpMath.same reports the two NaN values equal, the offset is half the placed
                // width for a vertical node and half the height otherwise, by integer division (41
                // px gives 20). Otherwise the NaN is passed to toPx.
                val offset = if (DpMath.same(Float.NaN, Float.NaN)) {
                    if (axisNode.direction == Direction.Vertical) placed.width / 2 else placed.height / 2
                } else {
                    scope.toPx(Float.NaN)
                }
                val width = placed.width
                val height = placed.height
                val line: AlignLine = CustomLines.MIDDLE
                scope.layoutWith(
                    width,
                    height,
                    MapSupport.singleMap(Couple(line, offset)),
                    PlaceAction(placed, 13)
                )
            }

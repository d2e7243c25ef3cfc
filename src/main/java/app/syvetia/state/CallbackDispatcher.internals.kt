// R8 merged these cases of Compose foundation (press, tap, key-input, text-selection and pull-refresh nodes) and lifecycle observer internals into CallbackDispatcher; nothing in this program constructs them, so they stay out of the build
package app.syvetia.state

import callbacks.CallbackRegistry
import editing.InsertTextCommand
import keyevents.KeyEventHolder
import keyevents.KeyEvents
import nodes.NodeLocals
import observers.ObserverRegistry
import pointer.PointerPosition
import pressable.PressableNode
import presses.KeyPress
import refresh.PullState
import selection.SelectionEditor
import tap.TapNode
import taphandling.TapHandler
import taphandling.TapHandlerLocals
import textinput.KeyEventChecks
import textinput.KeyInputHandler

            /**
             * True activates the node. False cancels the outstanding key presses when interactions
             * exist, then clears the press table and deactivates the node in every case.
             */
            10 -> {
                val data = argument as Boolean
                val receiver = receiver as PressableNode
                val keyPresses = receiver.keyPresses
                if (data) {
                    receiver.onActivated()
                } else {
                    if (receiver.interactions != null) {
                        // Walks the occupied slots of the hash table, eight control bytes per group.
                        val values = keyPresses.values
                        val metadata = keyPresses.metadata
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var index = 0
                            while (true) {
                                var slot = metadata[index]
                                // A group equal to the mask after this test is skipped without
                                // reading its bytes; any other group has its bytes read one at a
                                // time.
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // count is 8 for every group before lastIndex and 7 for the
                                    // last one. At index == lastIndex, (0).inv() is -1, and
                                    // shifting its top bit down gives 1.
                                    val count = 8 - ((index - lastIndex).inv() ushr 31)
                                    for (offset in 0 until count) {
                                        // Each low byte below 128 selects entry index*8+offset of
                                        // values; for example, group 2 with offset 3 reads
                                        // values[19]. That press is cancelled on the node's
                                        // coroutine scope, not inline.
                                        if ((slot and 0xffL) < 128L) {
                                            val press = values[(index shl 3) + offset] as KeyPress
                                            receiver.coroutineScope.launch {
                                                receiver.cancelPress(press)
                                            }
                                        }
                                        slot = slot shr 8
                                    }
                                    // Only the last group gives fewer than eight bytes, so a short
                                    // count ends the walk right after it.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                    }
                    // Each launched cancellation already holds its own press, so clearing the
                    // table straight away takes nothing from them.
                    keyPresses.clear()
                    receiver.onDeactivated()
                }
                return Unit
            }

            /**
             * Returns whether the key event was consumed. A typed character is inserted as text;
             * otherwise an event of type 2 is mapped through the key bindings to a command.
             */
            11 -> {
                val event = (argument as KeyEventHolder).nativeEvent
                val receiver = receiver as KeyInputHandler
                val selectionCache = receiver.selectionCache
                val editable = receiver.editable
                var handled = false
                var command: InsertTextCommand? = null
                if (KeyEventChecks.isTypedEvent(event)) {
                    val codePoint = receiver.keyCombiner.consume(event)
                    if (codePoint != null) {
                        // appendCodePoint writes one or two UTF-16 chars, so a character outside
                        // the basic plane is inserted whole.
                        val text = StringBuilder().appendCodePoint(codePoint).toString()
                        command = InsertTextCommand(text, 1)
                    }
                }
                // A typed character on a read-only field is not handled, and the key-binding
                // branch is not tried for it either.
                if (command != null) {
                    if (editable) {
                        receiver.applyCommands(listOf(command))
                        selectionCache.cachedX = null
                        handled = true
                    }
                } else if (KeyEvents.typeOf(event) == 2) {
                    val keyCommand = receiver.keyBindings.map(event)
                    // A command with editsText set runs only when the field is editable; the
                    // others run in either case.
                    if (keyCommand != null && (!keyCommand.editsText || editable)) {
                        var consumed = true
                        val runCommand: (SelectionEditor) -> Unit = { editor ->
                            if (!receiver.runKeyCommand(keyCommand, editor)) {
                                consumed = false
                            }
                        }
                        val value = receiver.value
                        val editor = SelectionEditor(
                            value,
                            receiver.offsetMapping,
                            receiver.textState.layoutResult(),
                            selectionCache
                        )
                        runCommand(editor)
                        val text = editor.text
                        // The value is replaced only when the command changed the selection or the
                        // text; an unchanged result sends no onValueChange.
                        if (editor.selection != value.selection || text != value.text) {
                            receiver.onValueChange(value.copy(text, editor.selection))
                        }
                        val undoHistory = receiver.undoHistory
                        if (undoHistory != null) {
                            // forceSnapshot is set for every command that ran, even one that
                            // changed nothing.
                            undoHistory.forceSnapshot = true
                        }
                        // handled is false whenever runKeyCommand reported failure, although the
                        // editor's state was still compared and applied above.
                        handled = consumed
                    }
                }
                return handled
            }

            12 -> {
                val position = (argument as PointerPosition).packedValue
                val receiver = receiver as TapNode
                // With no TapHandler in the node's locals, the tap is dropped. Otherwise handleTap
                // runs on the node's scope with a callback that passes the packed position to
                // onTapped.
                val handler = NodeLocals.currentValueOf(receiver, TapHandlerLocals.current) as TapHandler?
                if (handler != null) {
                    val afterTap = { receiver.onTapped(position) }
                    receiver.coroutineScope.launch {
                        handler.handleTap(receiver, afterTap)
                    }
                }
                return Unit
            }

            13 -> {
                // The callback is only queued here; running it is left to whatever drains the
                // registry's queue.
                val data = argument as (Any?) -> Any?
                (receiver as CallbackRegistry).queue.enqueue(data)
                return Unit
            }

            /**
             * Takes a pull delta and returns how much of it was consumed. While refreshing,
             * nothing changes and 0 is returned.
             */
            14 -> {
                val data = (argument as Number).toFloat()
                val receiver = receiver as PullState
                val refreshing = receiver.refreshing
                val pulledDistance = receiver.pulledDistance
                var result = 0.0f
                if (!refreshing) {
                    // The pulled distance never drops below zero: from 10 with a delta of -25 it
                    // becomes 0, and only -10 is reported as consumed.
                    var newDistance = pulledDistance.floatValue + data
                    if (newDistance < 0.0f) {
                        newDistance = 0.0f
                    }
                    val consumed = newDistance - pulledDistance.floatValue
                    pulledDistance.floatValue = newDistance
                    val offset: Float
                    if (receiver.adjustedDistance <= receiver.threshold) {
                        offset = receiver.adjustedDistance
                    } else {
                        // Past the threshold the indicator follows a damped curve, capped at twice the overshoot.
                        var tension = 0.0f
                        val overshoot = Math.abs(receiver.adjustedDistance / receiver.threshold) - 1.0f
                        if (!(overshoot < 0.0f)) {
                            tension = overshoot
                        }
                        if (tension > 2.0f) {
                            tension = 2.0f
                        }
                        // Example with threshold 100: adjusted 200 gives tension 1, percent 0.75
                        // and offset 175. From adjusted 300 up, tension is capped at 2, percent 1
                        // and offset 200, so the indicator never passes twice the threshold.
                        val tensionPercent = tension - Math.pow(tension.toDouble(), 2.0).toFloat() / 4
                        offset = receiver.threshold * tensionPercent + receiver.threshold
                    }
                    receiver.indicatorOffset.floatValue = offset
                    result = consumed
                }
                return result
            }

            15 -> {
                val data = argument as Set<*>
                val receiver = receiver as ObserverRegistry
                val lock = receiver.lock
                lock.lock()
                // Observers are copied under the lock and notified after it is released. The lock
                // covers only the copy, and an observer that changes observerMap leaves the list
                // being walked unchanged.
                val observers = try {
                    receiver.observerMap.values.toList()
                } finally {
                    lock.unlock()
                }
                for (observer in observers) {
                    observer.onChanged(data)
                }
                return Unit
            }


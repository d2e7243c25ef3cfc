// R8 merged this case of Compose foundation (the focusable node) into ShareFunction; nothing in this program constructs it, so it stays out of the build
package app.share

import app.blocks.ValueCaptureBlock
import app.focusable.FocusTrackingNode
import app.focusstate.FocusStatus
import app.focusstate.FocusStatusValue
import app.interaction.FocusEvent
import app.interaction.UnfocusEvent
import app.node.NodeUtils
import app.pinning.PinHandle
import app.tasks.SuspendTask
import kotlin.jvm.internal.Ref

        /**
         * Case 2 reacts to a focus-state change, but only while the node is attached and only when
         * the focused flag differs between the previous and the current status, so a new status
         * with the same flag does nothing.
         */
        2 -> {
            val previous = first as FocusStatus
            val current = second as FocusStatus
            val node = receiver as FocusTrackingNode
            if (node.isAttached) {
                val isFocused = (current as FocusStatusValue).isFocused()
                if (isFocused != (previous as FocusStatusValue).isFocused()) {
                    // The listener hears the new flag before pinning, bounds and interactions are
                    // updated.
                    node.onFocusChange?.invoke(isFocused)
                    if (isFocused) {
                        node.nodeScope().launch(block = SuspendTask(node, null, 8))
                        // The capture block stores the current pin handle in the ref.
                        val handleRef = Ref.ObjectRef<PinHandle?>()
                        NodeUtils.observe(node, ValueCaptureBlock(5, handleRef, node))
                        val handle = handleRef.element
                        // The handle is pinned before it is stored, so the node keeps a pinned
                        // handle until it loses focus.
                        handle?.pin()
                        node.pinnedHandle = handle
                        val coordinates = node.coordinates
                        // Bounds are reported on focus only when coordinates exist and their tail
                        // is attached; otherwise the observer is not told.
                        if (coordinates != null && coordinates.tail().isAttached) {
                            node.boundsObserver()?.onBoundsChanged(node.coordinates)
                        }
                    } else {
                        // Losing focus releases and clears the stored pin and reports null bounds.
                        node.pinnedHandle?.release()
                        node.pinnedHandle = null
                        node.boundsObserver()?.onBoundsChanged(null)
                    }
                    // Invalidation runs after either branch.
                    NodeUtils.invalidate(node)
                    val source = node.interactionSource
                    if (source != null) {
                        val focus = node.focusEvent
                        // Any earlier FocusEvent is closed with an UnfocusEvent before a new one
                        // is emitted, so the source never sees two focus events without an unfocus
                        // between them; with no interaction source, focusEvent is left as it was.
                        if (focus != null) {
                            node.emitInteraction(source, UnfocusEvent(focus))
                            node.focusEvent = null
                        }
                        if (isFocused) {
                            val newFocus = FocusEvent()
                            node.emitInteraction(source, newFocus)
                            node.focusEvent = newFocus
                        }
                    }
                }
            }
            // The case yields Unit on every path.
            Unit
        }


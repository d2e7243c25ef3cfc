// R8 merged these cases of Compose UI (focus, content capture) and Room internals into DispatchFunction; nothing in this program constructs them, so they stay out of the build
package app.almevia

import android.os.Build
import android.view.View
import app.compat.api29.ContentCaptureApi29
import app.compat.api30.ContentCaptureApi30
import app.compat.capture.CaptureSessionWrapper
import app.database.RateAppRecordHolder
import app.database.UiStateFlow
import app.ui.checks.StateChecks
import app.ui.element.FocusElementHolder
import app.ui.focus.FocusEventListenerNode
import app.ui.focus.FocusNodeInvalidator
import app.ui.focus.FocusStateValue
import app.ui.focus.FocusTarget
import app.ui.layout.LayoutTreeNode
import app.ui.layout.NodeTraversal
import app.ui.node.ModifierNode
import kotlin.concurrent.withLock
import kotlinx.coroutines.cancel

            /**
             * Builds a FocusTarget from the element the holder carries.
             */
            9 -> FocusTarget.from((receiver as FocusElementHolder).element)
            11 -> (receiver as FocusNodeInvalidator).let { invalidator ->
                val targetNodes = invalidator.targetNodes
                val eventNodes = invalidator.eventNodes
                val owner = invalidator.owner
                val activeNode = owner.activeTargetNode
                // An active node that exists but is not attached matches neither branch, so its
                // queued listeners get no event before the queues are cleared.
                if (activeNode == null) {
                    // No focused target: every pending listener receives Inactive.
                    val elements = eventNodes.elements
                    val metadata = eventNodes.metadata
                    // Metadata holds one Long of eight slot bytes per group; a size of 3 gives
                    // lastIndex 1, so groups 0 and 1 are read.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slot = metadata[group]
                            // Skip groups in which no slot is occupied.
                            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                // Eight slots before lastIndex, seven at it: with lastIndex 1,
                                // group 0 gives (-1).inv() = 0, ushr 31 = 0, so 8; group 1 gives
                                // (0).inv() = -1, ushr 31 = 1, so 7.
                                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slotIndex in 0 until slotCount) {
                                    // A byte under 128 has its high bit clear and marks an
                                    // occupied slot, whose element sits at group * 8 + slotIndex:
                                    // group 1, slot 2 is index 10.
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(group shl 3) + slotIndex] as FocusEventListenerNode).onFocusEvent(FocusStateValue.Inactive)
                                    }
                                    slot = slot shr 8
                                }
                                // Only the last group reads fewer than eight slots, so the scan
                                // ends after it.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            // Ends the scan when the last group was skipped as empty and the break
                            // above never ran.
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                } else if (activeNode.isAttached) {
                    // The active node's own focus is invalidated only when it is queued in
                    // targetNodes, and before its focusState is read on the next line.
                    if (targetNodes.contains(activeNode)) {
                        activeNode.invalidateFocus()
                    }
                    val activeState = activeNode.focusState
                    if (!activeNode.node.isAttached) {
                        StateChecks.fail("visitAncestors called on an unattached node")
                    }
                    var node: ModifierNode? = activeNode.node
                    var layoutNode: LayoutTreeNode? = NodeTraversal.requireLayoutNode(activeNode)
                    // Counts nodes with kindSet bit 0x400 seen so far on the way up, the active
                    // node included.
                    var focusTargetCount = 0
                    // Walk the ancestors of the active node, the node itself included.
                    while (layoutNode != null) {
                        // A layout node's chain is walked only when its head's
                        // aggregateChildKindSet shares a bit with 0x1400, which is 0x400 plus
                        // 0x1000.
                        if ((layoutNode.nodeChain.head.aggregateChildKindSet and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.kindSet
                                if ((kindSet and 0x1400) != 0) {
                                    if ((kindSet and 0x400) != 0) {
                                        focusTargetCount++
                                    }
                                    if (node is FocusEventListenerNode && eventNodes.contains(node)) {
                                        // Listeners met before a second 0x400 node get
                                        // activeState, later ones ActiveParent: one reached at
                                        // count 1 gets the active state, while one above a parent
                                        // 0x400 node, at count 2, gets ActiveParent.
                                        if (focusTargetCount <= 1) {
                                            node.onFocusEvent(activeState)
                                        } else {
                                            node.onFocusEvent(FocusStateValue.ActiveParent)
                                        }
                                        // Removing the notified listener keeps it out of the
                                        // Inactive sweep below and stops a second event to it.
                                        eventNodes.remove(node)
                                    }
                                }
                                node = node.parent
                            }
                        }
                        // Continues from the tail of the parent layout node's chain; the walk
                        // stops when parent() returns null.
                        layoutNode = layoutNode.parent()
                        node = layoutNode?.nodeChain?.tail
                    }
                    // Listeners that were not reached become inactive.
                    val elements = eventNodes.elements
                    val metadata = eventNodes.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slot = metadata[group]
                            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slotIndex in 0 until slotCount) {
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(group shl 3) + slotIndex] as FocusEventListenerNode).onFocusEvent(FocusStateValue.Inactive)
                                    }
                                    slot = slot shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
                // Read again after the listeners ran: focus is reset when no target is active or
                // the root is Inactive.
                if (owner.activeTargetNode == null || owner.rootNode.focusState == FocusStateValue.Inactive) {
                    owner.resetFocus()
                }
                // The queues are emptied even when no listener was notified, and
                // invalidationScheduled is cleared only after that.
                targetNodes.clear()
                eventNodes.clear()
                invalidator.invalidationScheduled = false
                Unit
            }
            12 -> {
                // Marks the view important for content capture and wraps its session, if any.
                val view = receiver as View
                val sdkInt = Build.VERSION.SDK_INT
                var session: CaptureSessionWrapper? = null
                // From API 30 the view is also marked important before the session lookup; on API
                // 29 only the session is looked up, and below 29 the result is null.
                if (sdkInt >= 30) {
                    ContentCaptureApi30.setImportant(view)
                }
                if (sdkInt >= 29) {
                    val captureSession = ContentCaptureApi29.getSession(view)
                    if (captureSession != null) {
                        session = CaptureSessionWrapper(captureSession, view)
                    }
                }
                session
            }
            /**
             * The holder's lockObject monitor is taken first and the store's lock inside it, so
             * both are held while every flag is set false and the store is marked dirty.
             */
            17 -> (receiver as RateAppRecordHolder).let { holder ->
                synchronized(holder.lockObject) {
                    val store = holder.holder.store
                    store.lock.withLock {
                        store.flags.fill(false)
                        store.dirty = true
                    }
                    Unit
                }
            }
            /**
             * Shuts the flow down: its scope and jobs are cancelled before the connection is
             * closed, and the second connection is closed only when it is non-null.
             */
            18 -> (receiver as UiStateFlow).let { flow ->
                flow.coroutineScope.cancel()
                flow.cancelJobs()
                val manager = flow.connectionManager
                manager.connection.close()
                manager.other?.close()
                Unit
            }

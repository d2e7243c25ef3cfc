// R8 merged these cases of Compose foundation (text selection copy) internals into TaskCoroutine; nothing in this program constructs them, so they stay out of the build
package app.bible.download

import app.clipboard.ClipboardImpl
import app.range.Selection
import app.range.TextSpanInfo
import app.text.clip.ClipEntryFactory
import app.text.handle.HandleMode
import app.text.selection.SelectionController
import app.util.selectedText

            else -> {
                val controller = input as SelectionController
                // A collapsed selection has nothing to copy, so the task does nothing.
                if (TextSpanInfo.isCollapsed(controller.currentValue().selection)) {
                    return Unit
                }

                val clipboard = controller.clipboard
                // Without a clipboard nothing is copied, but the selection is still collapsed when
                // the flag is set.
                if (clipboard != null) {
                    val entry = ClipEntryFactory.create(selectedText(controller.currentValue()))
                    (clipboard as ClipboardImpl).setClipEntry(entry)
                }

                if (flag) {
                    // Collapse the selection to its end
                    val cursor = TextSpanInfo.max(controller.currentValue().selection)
                    val newValue = SelectionController.createValue(
                        controller.currentValue().text,
                        Selection.normalized(cursor, cursor)
                    )
                    controller.onValueChange.invoke(newValue)
                    // lastSelection is kept in step with the value just sent, and handles are
                    // hidden since no range is left.
                    controller.lastSelection = TextSpanInfo(newValue.selection)
                    controller.setHandleState(HandleMode.None)
                }
                return Unit
            }

// R8 merged these cases of Compose (animation's alignment offset, runtime-saveable's save check, foundation's text selection and text field internals) into VerseScreenLambda; nothing in this program constructs them, so they stay out of the build
package app.verse.compose

import android.content.Context
import clip.ClipEntry
import clip.ClipMetadata
import contextmenu.ContextMenuScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.geometry.Offset as PackedOffset
import geometry.PackedSize
import layout.LayoutCoordinates
import modifier.AlignmentPolicy
import offsets.Offset
import pointer.PointerChange
import retention.RetentionPulseLambda
import saver.SaverScope
import selection.Selectable
import selection.SelectionContent
import selection.SelectionManager
import selection.SelectionMenus
import selection.StateRegistries
import selection.StateRegistry
import text.SelectedRange
import text.SelectedText
import textinput.TextFieldEdits
import textinput.TextFieldSelectionState
import textmenus.TextMenus
import textui.DragHandler
import textui.TextScreens

            /**
             * Case 18 asks the alignment where a zero size (0L) sits inside the packed size p1 for
             * the layout direction, and returns that position as a packed Offset.
             */
            18 -> {
                val alignment = captured as AlignmentPolicy
                val size = p1 as PackedSize
                val direction = p2 as LayoutDirection
                val position = alignment.align(0L, size.packedValue, direction)
                PackedOffset(position)
            }
            /**
             * Case 21 returns the Long only when StateRegistries says the registry can save it;
             * otherwise it returns null. The SaverScope is only cast and not used.
             */
            21 -> {
                val registry = captured as StateRegistry
                p1 as SaverScope
                val value = p2 as Long
                if (StateRegistries.canBeSaved(registry, value)) value else null
            }
            /**
             * Case 22 renders the selection content with flags from updateChangedFlags(1). The
             * incoming Int is cast but not passed on.
             */
            22 -> {
                val content = captured as SelectionContent
                val composer = p1 as Composer
                p2 as Int
                TextScreens.Render(content, composer, ComposerUtils.updateChangedFlags(1))
                Unit
            }
            /**
             * Case 23 forwards the drag's packed offset to the handler and ignores the pointer
             * change.
             */
            23 -> {
                val handler = captured as DragHandler
                p1 as PointerChange
                handler.onDrag((p2 as Offset).packedValue)
                Unit
            }
            /**
             * Case 25 pastes a clip. It clears the selection handles and hides the toolbar before
             * reading the clip data.
             */
            25 -> {
                val selectionState = captured as TextFieldSelectionState
                val entry = p1 as ClipEntry
                p2 as ClipMetadata
                selectionState.clearHandles()
                selectionState.toolbarState.hide()
                val clipData = entry.clipData
                val itemCount = clipData.itemCount
                // hasText becomes true as soon as any item carries text. Items with null text
                // never count.
                var hasText = false
                for (i in 0 until itemCount) {
                    hasText = hasText || clipData.getItemAt(i).text != null
                }
                var pasted: String? = null
                if (hasText) {
                    // Joins the text of all items, one per line.
                    val builder = StringBuilder()
                    // appended puts a newline only between texts: items "a", null, "b" give
                    // "a\nb".
                    var appended = false
                    for (i in 0 until clipData.itemCount) {
                        val text = clipData.getItemAt(i).text
                        if (text != null) {
                            if (appended) {
                                builder.append("\n")
                            }
                            builder.append(text)
                            appended = true
                        }
                    }
                    pasted = builder.toString()
                }
                // The text menus are dismissed whether or not anything is pasted. The selection is
                // replaced only when text was found, and the case returns true in both paths.
                TextMenus.dismiss(selectionState)
                if (pasted != null) {
                    TextFieldEdits.replaceSelection(selectionState.textFieldState, pasted, false, 14)
                }
                true
            }
            /**
             * Case 26 consumes the pointer change first, then stores the offset's packed value in
             * the captured ref.
             */
            26 -> {
                val ref = captured as kotlin.jvm.internal.u2bbu2bb_2
                val change = p1 as PointerChange
                val offset = p2 as Offset
                change.consume()
                ref.ᐧ = offset.packedValue
                Unit
            }
            /**
             * Case 27 adds the selection menu items even with no current selection; range and
             * selectedText are then both null.
             */
            27 -> {
                val manager = captured as SelectionManager
                val scope = p1 as ContextMenuScope
                val context = p2 as Context
                val selection = manager.currentSelection()
                val range = selection?.first as SelectedRange?
                var selectedText: SelectedText? = null
                if (selection != null) {
                    selectedText = selection.second as SelectedText
                }
                SelectionMenus.addItems(
                    scope, context, false, range, selectedText, manager.menuState,
                    RetentionPulseLambda(20, manager, context)
                )
                Unit
            }
            /**
             * Case 28 compares two selectables by their positions in the captured coordinates. A
             * selectable without layout coordinates is treated as position 0L.
             */
            28 -> {
                val coordinates = captured as LayoutCoordinates
                val first = p1 as Selectable
                val second = p2 as Selectable
                val firstCoordinates = first.layoutCoordinates()
                val secondCoordinates = second.layoutCoordinates()
                val firstPosition =
                    if (firstCoordinates != null) coordinates.localPositionOf(firstCoordinates, 0L) else 0L
                val secondPosition =
                    if (secondCoordinates != null) coordinates.localPositionOf(secondCoordinates, 0L) else 0L
                // Orders by the lower 32 bits of the packed positions, then by the upper 32 bits.
                val firstLow = Float.fromBits((firstPosition and 0xffffffffL).toInt())
                val secondLow = Float.fromBits((secondPosition and 0xffffffffL).toInt())
                // If the lower halves are 10f and 20f, the result is negative and the first
                // selectable sorts first. Only when the lower halves are equal are the upper
                // halves compared.
                if (firstLow == secondLow) {
                    compareValues(
                        Float.fromBits((firstPosition shr 32).toInt()),
                        Float.fromBits((secondPosition shr 32).toInt())
                    )
                } else {
                    compareValues(firstLow, secondLow)
                }
            }

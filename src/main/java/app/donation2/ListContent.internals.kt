/*
 * Handles a text field being placed on screen. It first stores the new layout coordinates on the
 * editor state and on its current layout result. While enabled, it then updates the toolbar and
 * the handle flags for the current handle mode, refreshes the focused rectangle, and finally sends
 * the text layout and its bounds to the platform input session. That last step runs only when the
 * field has focus and both coordinate sets are present and usable.
 */
package app.donation2

// ListContent's cases other than 0: Compose foundation's text-field placement callback (the legacy
// text field's onGloballyPositioned), which R8 merged into ListContent. They read and write the
// library's internal LegacyTextFieldState (layoutCoordinates, layoutResult, inputSession, the handle
// states) and TextFieldSelectionManager, so they stay out of the build.

import androidx.compose.ui.layout.LayoutCoordinates
import app.text.field.EditorState
import app.text.field.FocusNotifier
import app.text.field.HandleMode
import app.text.input.FieldValue
import app.text.input.PositionMapping
import app.text.layout.TextRanges
import app.text.selection.SelectionBounds
import app.text.selection.SelectionController
import app.transform.CoordinateTransform
import app.ui.window.WindowState

            else -> {
                val fieldState = first as EditorState
                val cursorHandleState = fieldState.cursorHandleVisible
                val windowState = second as WindowState
                val selection = third as SelectionController
                val value = fourth as FieldValue
                val mapping = fifth as PositionMapping
                val coordinates = p1 as LayoutCoordinates
                // The coordinates are stored before anything else, so every later read of the
                // layout result and of the bounds in this callback sees the placement just
                // reported.
                fieldState.layoutCoordinates = coordinates
                val layoutResult = fieldState.layoutResult()
                if (layoutResult != null) {
                    layoutResult.innerCoordinates = coordinates
                }
                // When disabled, only the coordinates are recorded; the toolbar, the handles, the
                // focused rectangle and the input session are left as they were.
                if (enabled) {
                    if (fieldState.handleMode() == HandleMode.Selection) {
                        // The toolbar appears only when it was requested and the window has focus;
                        // in every other selection-mode case it is hidden.
                        if (fieldState.toolbarRequested.value && windowState.isFocused()) {
                            selection.showToolbar()
                        } else {
                            selection.hideToolbar()
                        }
                        // The true and false arguments pick the start and the end handle, which
                        // are checked separately and stored in their own flags.
                        val startVisible = SelectionBounds.isHandleVisible(selection, true)
                        fieldState.startHandleVisible.value = startVisible
                        val endVisible = SelectionBounds.isHandleVisible(selection, false)
                        fieldState.endHandleVisible.value = endVisible
                        // In selection mode the cursor handle flag takes whether the value's
                        // selection is collapsed.
                        cursorHandleState.value = TextRanges.isCollapsed(value.selection)
                    } else if (fieldState.handleMode() == HandleMode.Cursor) {
                        cursorHandleState.value = SelectionBounds.isHandleVisible(selection, true)
                    }
                    FocusNotifier.updateFocusedRect(fieldState, value, mapping)
                    val currentResult = fieldState.layoutResult()
                    if (currentResult != null) {
                        val session = fieldState.inputSession
                        // Layout is forwarded only while an input session exists and the field
                        // holds focus.
                        if (session != null && fieldState.hasFocus()) {
                            val innerCoordinates = currentResult.innerCoordinates
                            // The bounds below are measured from the inner coordinates, so a
                            // missing or detached node skips the update.
                            if (innerCoordinates != null && innerCoordinates.isAttached) {
                                val decorationCoordinates = currentResult.decorationCoordinates
                                if (decorationCoordinates != null) {
                                    val textLayout = currentResult.textLayout
                                    val transform = CoordinateTransform(innerCoordinates, 4)
                                    val innerBounds = SelectionBounds.visibleBounds(innerCoordinates)
                                    // The decoration box is measured in the inner coordinates'
                                    // space, so both bounds share one frame.
                                    val decorationBounds = innerCoordinates.localBoundingBoxOf(decorationCoordinates, false)
                                    // Only forward the layout while this session is still the active one.
                                    if (session.service.currentSession.get() == session) {
                                        // The value and mapping go along with the layout so the
                                        // platform can place the text positions within these
                                        // bounds.
                                        session.platformService.updateTextLayout(
                                            value,
                                            mapping,
                                            textLayout,
                                            transform,
                                            innerBounds,
                                            decorationBounds,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

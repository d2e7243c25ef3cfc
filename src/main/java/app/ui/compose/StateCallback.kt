/*
 * Provides a single function object whose behaviour is fixed by kind. Most kinds cast the incoming
 * value to an expected type, write it into the held MutableState and return Unit. Others leave the
 * state unchanged and use what it holds: they read it to compute a return value, call a function
 * stored in it, or call a view-state method on it. Every kind except 21 requires a non-null state,
 * and a value of the wrong type throws ClassCastException.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.bible.BiblePageViewState
import app.config.ConversationConfig
import app.lantaren.LantaRenPickedBarrageAnimated
import app.lantaren.LantaRenPickedBarragesDialogViewState
import u5d9u2bb.u5d9_2
import u5d9u2bc.u1427u1427_2
import androidx.compose.ui.focus.FocusState
import u640u2be.u2bc
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.layout.boundsInRoot

/**
 * Each instance acts as one lambda because kind never changes. Kinds 9 to 12 behave identically,
 * as do kinds 23 to 25.
 */
class StateCallback(
    val state: MutableState<Any?>?,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (this.kind) {
            0 -> {
                this.state!!.value = value as TextLayoutResult
                return Unit
            }
            1 -> {
                // Nothing is written here; the Int value selects the pageList entry, and that
                // entry's bookNoAndChapterNo is returned.
                return (this.state!!.value as BiblePageViewState).pageList[value as Int].bookNoAndChapterNo
            }
            2 -> {
                this.state!!.value = value as TextFieldValue
                return Unit
            }
            3 -> {
                // Only the size is stored, not the coordinates themselves.
                this.state!!.value = (value as LayoutCoordinates).size
                return Unit
            }
            4 -> {
                this.state!!.value = value as ConversationConfig
                return Unit
            }
            5 -> {
                this.state!!.value = value as Triple<*, *, *>
                return Unit
            }
            6 -> {
                val focusState = value as FocusState
                // Only the isFocused flag is stored, so the state ends up holding a Boolean.
                this.state!!.value = focusState.isFocused
                return Unit
            }
            7 -> {
                this.state!!.value = value as Pair<*, *>
                return Unit
            }
            8 -> {
                this.state!!.value = value as Long
                return Unit
            }
            9 -> {
                this.state!!.value = value as Int
                return Unit
            }

            10 -> {
                this.state!!.value = value as Int
                return Unit
            }

            11 -> {
                this.state!!.value = value as Int
                return Unit
            }
            12 -> {
                this.state!!.value = value as Int
                return Unit
            }

            13 -> {
                // The Density is cast only to check its type; the result is the IntOffset already
                // held in the state.
                value as Density
                return this.state!!.value as IntOffset
            }
            14 -> {
                // This stores the bounds in root coordinates as a Rect, which is the form kind 15
                // reads.
                val bounds = (value as LayoutCoordinates).boundsInRoot()
                this.state!!.value = bounds
                return Unit
            }
            15 -> {
                val density = value as Density
                // Places the content 4dp left of and 32dp above the stored bounds.
                return with(density) {
                    // With density 2, a stored left of 100 px is 50 dp; minus 4 gives 46 dp, or 92
                    // px. A top of 200 px is 100 dp; minus 32 gives 68 dp, or 136 px.
                    IntOffset(
                        ((this@StateCallback.state!!.value as Rect).left.toDp() - 4.dp).roundToPx(),
                        ((this@StateCallback.state!!.value as Rect).top.toDp() - 32.dp).roundToPx()
                    )
                }
            }

            16 -> {
                val item = value as LantaRenPickedBarrageAnimated
                (this.state!!.value as LantaRenPickedBarragesDialogViewState).onPickChanged(false, item)
                return Unit
            }
            17 -> {
                val item = value as LantaRenPickedBarrageAnimated
                (this.state!!.value as LantaRenPickedBarragesDialogViewState).onPickChanged(true, item)
                return Unit
            }
            18 -> {
                (this.state!!.value as (Float) -> Any?).invoke(value as Float)
                return Unit
            }
           19 -> {
                return (this.state!!.value as (Float) -> Float).invoke(value as Float)
            }
            20 -> {
                val selection = value as u5d9_2
                // Stores ʼ when ʽ is true, and ʻ otherwise.
                this.state!!.value = if (selection.ʽ) selection.ʼ else selection.ʻ
                return Unit
            }
            21 -> {
                val list = value as List<*>
                // If the state is null, this kind does nothing instead of throwing.
                this.state?.value = list
                return Unit
            }
            22 -> {
                (this.state!!.value as (u2bc) -> Any?).invoke(value as u2bc)
                return Unit
            }
            23 -> {
                this.state!!.value = value as LayoutCoordinates
                return Unit
            }
            24 -> {
                this.state!!.value = value as LayoutCoordinates
                return Unit
            }
            25 -> {
                this.state!!.value = value as LayoutCoordinates
                return Unit
            }
            26 -> {
                this.state!!.value = value as u1427u1427_2
                return Unit
            }
            27 -> {
                val scope = value as ContentDrawScope
                // The content is drawn only while the state holds true; otherwise this node draws
                // nothing.
                if (this.state!!.value as Boolean) {
                    scope.drawContent()
                }
                return Unit
            }
            else -> {
                // Any unlisted kind, including a negative one, falls back to storing a
                // TextLayoutResult as kind 0 does.
                this.state!!.value = value as TextLayoutResult
                return Unit
            }
        }
    }
}

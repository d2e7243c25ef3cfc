// R8 merged these cases of Compose internals (a saveable registry entry) and of another screen's compiled code (a text line clamp) into AlertStateAction; nothing in this program constructs them, so they stay out of the build
package app.admin.viewstate

import androidx.compose.runtime.MutableState
import text.LineClampState
import androidx.compose.ui.text.TextStyle as u1d54u1d54_2
import androidx.compose.ui.text.TextLayoutResult as u2cau2ca_2
import app.range.u2ceu2ce_2

    constructor(holder: u5d9u1d54.u2bb_2,value: u5d9u1d54.u2ce_2,units: u5d9u1d54.u2c6_2,key: String,label: Any?,target: Array<Any?>)
        : super() {
        id = 1
        this.viewModel = holder
        this.target = value
        this.source = units
        this.text = key
        this.selection = label
        this.extras = target
    }

    constructor(vm: u2ceu2ce_2,text: String,target: u1d54u1d54_2,style: MutableState<u2cau2ca_2?>,softEnabled: MutableState<Boolean>,measuredWidth: MutableState<Int>)
        : super() {
        id = 2
        this.viewModel = vm
        this.text = text
        this.target = target
        this.source = style
        this.selection = softEnabled
        this.extras = measuredWidth
    }


        1 -> {
            val holder = viewModel as u5d9u1d54.u2bb_2
            val handler = target as u5d9u1d54.u2ce_2
            val registry = source as u5d9u1d54.u2c6_2
            val inputs = extras as Array<Any?>
            // The entry is registered again when the registry or the key changed.
            var outdated = false
            // The registry is compared by reference, so an equal but distinct instance still
            // counts as a change. The key is compared by value.
            if (holder.ᴵ !== registry) {
                holder.ᴵ = registry
                outdated = true
            }
            if (holder.ᵎ != text) {
                holder.ᵎ = text
                outdated = true
            }
            // These three are replaced on every call but never mark the entry as outdated.
            holder.ᐧ = handler
            holder.ᵔ = selection
            holder.ᵢ = inputs
            val entry = holder.ⁱ
            // With no existing entry, nothing is released, even when the registry or key changed.
            if (entry != null && outdated) {
                (entry as u5d9u1d54.u2c8_2).ⁱⁱ()
                holder.ⁱ = null
                holder.ʻ()
            }
            Unit
        }
        else -> {
            val measurer = viewModel as u2ceu2ce_2
            val style = target as u1d54u1d54_2
            val layoutState = source as MutableState<u2cau2ca_2?>
            val expandedState = selection as MutableState<Boolean>
            val maxLinesState = extras as MutableState<Int>
            val layoutResult = layoutState.value
            val maxLines = if (expandedState.value) Int.MAX_VALUE else maxLinesState.value
            var labelOverflows = false
            val state: LineClampState
            // Before any layout result exists, the state reports no overflow of any kind.
            if (layoutResult == null) {
                state = LineClampState(maxLines, false, false, false)
            } else {
                val paragraph = layoutResult.ʼ
                val lineCount = paragraph.ˆ
                // Overflow is only reported while collapsed, because the expanded layout has no
                // line limit.
                val overflow = if (expandedState.value) false else layoutResult.ʾ()
                // For example, expanded with 5 lines against a clamp of 3 gives true.
                val expandedPastLimit = expandedState.value && lineCount > maxLinesState.value
                if (expandedPastLimit) {
                    // Whether appending the text to the last line would go past the widest line.
                    var widest = 0.0f
                    for (line in 0 until lineCount) {
                        widest = Math.max(widest, paragraph.ˉ(line))
                    }
                    val lastLineWidth = paragraph.ˉ(lineCount - 1)
                    val constraints = u674ufe73.u2bc.ʼ(0, 0, 15)
                    val layoutDirection = measurer.ʽ
                    val density = measurer.ʼ
                    val fontResolver = measurer.ʻ
                    // For example, a last line of 120, measured text of 40 and a widest line of
                    // 150 give 160 > 150, so labelOverflows is set.
                    if (u2ceu2ce_2.ʻ(measurer, u674u2cb.u2c8_2(text), style, true, Int.MAX_VALUE,
                            constraints, layoutDirection, density, fontResolver, 32).ʼ.ˉ(0) + lastLineWidth > widest) {
                        labelOverflows = true
                    }
                }
                state = LineClampState(maxLines, overflow, expandedPastLimit, labelOverflows)
            }
            state
        }


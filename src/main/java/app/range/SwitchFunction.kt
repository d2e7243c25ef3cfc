/*
 * Acts as a one-argument function whose behaviour is picked by the opcode fixed when it is built.
 * invoke casts its argument to the type that opcode expects, and any other type fails with a cast
 * error. The opcodes cover rewriting widget trees, testing modifier elements, measure arithmetic,
 * running SQL statements, wrapping serializers, adding lazy list items and negating integers.
 * Opcode 8 rewrites a widget node and builds instances with opcodes 9 and 10 to use as tests over
 * its modifier chain. Calls share no state beyond what the passed objects hold.
 */
package app.range

import action.ComposeSource
import app.challenge.ReviewPromptTrigger
import androidx.compose.foundation.lazy.LazyListScope
import builders.StringBuilderFactory2
import app.util2.StringHashHelpers as StringHashHelpers2
import holders.ImmutableHolder
import holders.ImmutableHolderPair
import holders.ImmutableSource
import units.Measure
import units.UnitSpec
import app.dialog2.AppComponents

/**
 * opcode picks the branch that invoke takes and never changes after construction.
 */
class SwitchFunction(
    val opcode: Int,
) : (Any?) -> Any? {
    /**
     * Every instance built from a UnitSpec uses opcode 3, so its invoke always throws.
     */
    constructor(spec: UnitSpec): this(3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (opcode) {
            0 -> {
                // The argument must be a list whose first element is a non-null Boolean and whose
                // second is a non-null ReviewPromptTrigger, because a null in either throws before
                // the result is built.
                val list = value as List<Any>
                val flag = (list[0] as Boolean?)!!
                (list[1] as ReviewPromptTrigger?)!!
                return FeedbackInputData(flag)
            }
            1 -> {
                return ImmutableHolder(value as Int)
            }
            2 -> {
                // Expects a list holding a non-null ImmutableSource and then a non-null Boolean,
                // and pairs the source's current value with the flag.
                val list = value as List<Any>
                val source = (list[0] as ImmutableSource?)!!
                val index = source.value
                val flag = (list[1] as Boolean?)!!
                return ImmutableHolderPair(index, flag)
            }
            3 -> {
                // Always throws the exception built from the argument, so this branch never
                // returns.
                throw StringBuilderFactory2.createException(value)
            }
            4 -> {
                // Unpacks the size and the scale from the same packed value and multiplies them,
                // so a scale of 2 and a size of 8 give 16.
                val measure = value as Measure
                val size = Measure.sizeOf(measure.packedValue)
                return Measure.scaleOf(measure.packedValue) * size
            }
            5 -> {
                return Measure.sizeOf((value as Measure).packedValue)
            }
            12 -> {
                return value as ComposeSource
            }
            20 -> {
                return value as Int
            }
            21 -> {
                value as LayoutData
                return Unit
            }
            // Adds a single item whose key and content type are the same fixed string. Opcode 24
            // does the same with its own string and content.
            23 -> {
                (value as LazyListScope)
                    .item(
                    key = "loading",
                    contentType = "loading",
                    content = AppComponents.Placeholder,
                )
                return Unit
            }
            24 -> {
                (value as LazyListScope)
                    .item(
                    key = "noMoreData",
                    contentType = "noMoreData",
                    content = AppComponents.ContentLambda,
                )
                return Unit
            }
            25 -> {
                // Opcodes 25 and 28 both return minus twice the argument, so 5 gives -10. Opcode
                // 26 only negates it.
                return -(value as Int) * 2
            }
            26 -> {
                return -(value as Int)
            }
            27 -> {
                // Delegates to digitCountPlus with 2 as its first argument.
                return StringHashHelpers2.digitCountPlus(2, value as Int)
            }
            28 -> {
                return -(value as Int) * 2
            }
            else -> {
                // Any opcode not listed above, negative ones included, lands here and returns
                // minus three times its Int argument, so 7 gives -21.
                return -(value as Int) * 3
            }
        }
    }

    companion object {
        /** [function] applied to [value] (`app.dialog2.DeferredLookup`'s other kinds). */
        @JvmStatic
        fun invokeWith(function: SwitchFunction, value: Any?): Any? = function(value)
    }
}

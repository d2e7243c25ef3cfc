/*
 * Acts as a one-argument function whose behaviour is picked by the opcode fixed when it is built.
 * invoke casts its argument to the type that opcode expects, and any other type fails with a cast
 * error. The opcodes cover rewriting widget trees, testing modifier elements, measure arithmetic,
 * running SQL statements, wrapping serializers, adding lazy list items and negating integers.
 * Opcode 8 rewrites a widget node and builds instances with opcodes 9 and 10 to use as tests over
 * its modifier chain. Calls share no state beyond what the passed objects hold.
 */
package app.range

import androidx.compose.foundation.lazy.LazyListScope
import app.dialog2.AppComponents

/**
 * opcode picks the branch that invoke takes and never changes after construction.
 */
class SwitchFunction(
    val opcode: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (opcode) {
            20 -> {
                return value as Int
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

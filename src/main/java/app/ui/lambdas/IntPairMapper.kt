/*
 * Applies transform to one 32-bit half of a packed Long and repacks it, with mode choosing the
 * half and the result type. Modes 0 and 1 replace the low half and keep the high one. Modes 2 and
 * 4 keep only the transformed high half, and any other mode keeps only the transformed low half.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.lambdas

import kotlin.jvm.internal.Lambda
import u674ufe73.ʻ

class IntPairMapper(
    private val transform: (Any?) -> Any?,
    private val mode: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(arg: Any?): Any {
        val packed = (arg as u674ufe73.u2cf_2).ʻ
        when (mode) {
            0, 1 -> {
                // For example, packed 0x0000000500000003 gives first 3 and second 5, and a
                // doubling transform yields (5 shl 32) or 6. The mask on newFirst stops a negative
                // value's sign bits from overwriting second.
                val first = (packed and 4294967295L).toInt()
                val second = (packed shr 32).toInt()
                val newFirst = (transform(first) as Number).toInt()
                return u674ufe73.u2cf_2((second.toLong() shl 32) or (newFirst.toLong() and 4294967295L))
            }

            2 -> {
                val high = (packed shr 32).toInt()
                val newHigh = (transform(high) as Number).toInt()
                return u674ufe73.u2cb_2((newHigh.toLong() shl 32) or 0L)
            }

            4 -> {
                val high = (packed shr 32).toInt()
                return u674ufe73.u2cb_2(((transform(high) as Number).toInt().toLong() shl 32) or 0L)
            }

            else -> {
                val low = (packed and 4294967295L).toInt()
                return u674ufe73.u2cb_2((0L shl 32) or ((transform(low) as Number).toInt().toLong() and 4294967295L))
            }
        }
    }
}

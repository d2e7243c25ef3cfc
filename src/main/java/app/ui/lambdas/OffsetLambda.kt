/*
 * Maps an offset to a packed value for one of three positions given as an enum argument, with mode
 * selecting the rule. Mode 0 passes the offset through owner.ˉˉ or owner.ˈˈ. Mode 1 combines
 * results from owner.ˎˎ and owner.ʽˎ() for position 2 only, and other modes pick one of two values
 * computed from owner.ˉˉ and owner.ˈˈ. Missing holders fall back to the unchanged offset or to 0.
 */
package app.ui.lambdas

import kotlin.jvm.internal.Lambda
import app.ui.lambdas.u2071u2071_2
import app.ui.lambdas.u2cbu2cb_2

class OffsetLambda(
    private val owner: u2071u2071_2,
    private val offset: Long,
    private val mode: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(arg: Any?): Any {
        when (mode) {
            0 -> {
                val direction = arg as u2cbu2cb_2
                var x = offset
                // Ordinal 0 applies the ʼ of owner.ˉˉ.ʻ.ʽ to the offset and ordinal 2 applies that
                // of owner.ˈˈ.ʻ.ʽ; when that holder is null the offset is returned as given.
                when (direction.ordinal) {
                    0 -> {
                        val s = owner.ˉˉ.ʻ.ʽ
                        if (s != null) {
                            x = (s.ʼ.invoke(u674ufe73.u2cf_2(x)) as u674ufe73.u2cf_2).ʻ
                        }
                    }

                    // ordinal 1 keeps the offset as it is
                    1 -> {}

                    2 -> {
                        val s = owner.ˈˈ.ʻ.ʽ
                        if (s != null) {
                            x = (s.ʼ.invoke(u674ufe73.u2cf_2(x)) as u674ufe73.u2cf_2).ʻ
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return u674ufe73.u2cf_2(
                    x
                )
            }

            1 -> {
                val position = arg as u2cbu2cb_2
                var x = 0L
                // The result stays 0 unless owner.ˎˎ and owner.ʽˎ() are both non-null and unequal;
                // the !! calls below depend on owner.ʽˎ() still returning non-null on each later
                // call.
                if (owner.ˎˎ != null && owner.ʽˎ() != null && owner.ˎˎ != owner.ʽˎ()) {
                    when (position.ordinal) {
                        0, 1 -> {}

                        2 -> {
                            val s = owner.ˈˈ.ʻ.ʽ
                            if (s != null) {
                                val v = offset
                                val anchor = (s.ʼ.invoke(u674ufe73.u2cf_2(v)) as u674ufe73.u2cf_2).ʻ
                                val tail = owner.ʽˎ()!!
                                    .ʻ(
                                        v,
                                        anchor,
                                        u674ufe73.u2d1.Ltr
                                    )
                                val head = owner.ˎˎ!!
                                    .ʻ(
                                        v,
                                        anchor,
                                        u674ufe73.u2d1.Ltr
                                    )
                                // tail and head both come from the same offset v and anchor, and
                                // u2cb_2.ʽ takes them in that order.
                                x = u674ufe73.u2cb_2.ʽ(
                                    tail,
                                    head
                                )
                            }
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                return u674ufe73.u2cb_2(x)
            }

            else -> {
                val position = arg as u2cbu2cb_2
                val j = owner.ˉˉ.ʻ.ʼ
                @Suppress("UNCHECKED_CAST")
                val tail = if (j != null) {
                    ((j.ʻ as (Any?) -> Any?).invoke(u674ufe73.u2cf_2(offset)) as u674ufe73.u2cb_2).ʻ
                } else {
                    0L
                }
                val k = owner.ˈˈ.ʻ.ʼ
                @Suppress("UNCHECKED_CAST")
                val head = if (k != null) {
                    ((k.ʻ as (Any?) -> Any?).invoke(u674ufe73.u2cf_2(offset)) as u674ufe73.u2cb_2).ʻ
                } else {
                    0L
                }
                // Both values are computed before the position is checked: ordinal 0 returns the
                // ˉˉ value, 1 returns 0, and 2 returns the ˈˈ value, each 0 when its holder is
                // null.
                val x = when (position.ordinal) {
                    0 -> tail
                    1 -> 0L
                    2 -> head
                    else -> throw NoWhenBranchMatchedException()
                }
                return u674ufe73.u2cb_2(x)
            }
        }
    }
}

/*
 * Wraps a layout measurer as a one-argument function over TypedHolder: invoke hands the receiver
 * and the stored measurer to DesignInfo.attach.
 */
package app.blessing.tasks

import app.blessing.ui.TypedHolder
import constraints.DesignInfo
import constraints.LayoutMeasurer

class ApplyLambda(
    @JvmField val constraintSet: LayoutMeasurer,
    @JvmField val id: Int
) : Function1<TypedHolder, Unit> {

    /**
     * Each id branch makes the same attach call, including else for values outside 0 to 7, so id
     * does not change the result.
     */
    override fun invoke(receiver: TypedHolder) {
        when (id) {
            0 -> DesignInfo.attach(receiver, constraintSet)
            1 -> DesignInfo.attach(receiver, constraintSet)
            2 -> DesignInfo.attach(receiver, constraintSet)
            3 -> DesignInfo.attach(receiver, constraintSet)
            4 -> DesignInfo.attach(receiver, constraintSet)
            5 -> DesignInfo.attach(receiver, constraintSet)
            6 -> DesignInfo.attach(receiver, constraintSet)
            7 -> DesignInfo.attach(receiver, constraintSet)
            else -> DesignInfo.attach(receiver, constraintSet)
        }
    }
}

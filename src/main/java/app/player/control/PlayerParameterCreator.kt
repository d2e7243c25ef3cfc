/*
 * Rebuilds one of two player parameter types from a parcel, chosen by the type fixed at
 * construction. Values must be read in the order they were written.
 */
package app.player.control

import amen.blessed.app.base.models.Plan
import amen.blessed.app.player.internal.logic.MediaPlayerAction
import amen.blessed.app.player.internal.logic.MediaPlayerPageNavigation
import amen.blessed.app.player.internal.logic.PlanPlayerParameter
import android.os.Parcel
import android.os.Parcelable

/**
 * Creates [MediaPlayerPageNavigation] when [type] is 0, otherwise [PlanPlayerParameter].
 */
class PlayerParameterCreator(
    val type: Int,
) : Parcelable.Creator<Any> {
    /**
     * In the non-zero branch, an int flag of 0 yields a null Long. Any other flag is followed by
     * the Long itself, so flag 1 then 42 gives 42. The non-null casts throw if the parcel holds a
     * null parcelable.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (type) {
            0 -> MediaPlayerPageNavigation(
                parcel.readParcelable<MediaPlayerAction>(MediaPlayerPageNavigation::class.java.classLoader) as MediaPlayerAction
            )

            else -> PlanPlayerParameter(
                parcel.readParcelable<Plan>(PlanPlayerParameter::class.java.classLoader) as Plan,
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }
    }

    /**
     * The JVM array keeps its real element type despite the cast, so storing another type in it
     * throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        return when (type) {
            0 -> arrayOfNulls<MediaPlayerPageNavigation>(size) as Array<Any?>
            else -> arrayOfNulls<PlanPlayerParameter>(size) as Array<Any?>
        }
    }
}

/*
 * Restores a NewTaskPageNavigation.PlanDetail from a parcel that holds one long value.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

class PlanDetailParcelCreator : Parcelable.Creator<NewTaskPageNavigation.PlanDetail> {
    /**
     * The long is passed unchanged as the single constructor argument.
     */
    override fun createFromParcel(
        parcel: Parcel
    ): NewTaskPageNavigation.PlanDetail = NewTaskPageNavigation.PlanDetail(parcel.readLong())
    override fun newArray(size: Int): Array<NewTaskPageNavigation.PlanDetail?> {
        return arrayOfNulls(size)
    }
}

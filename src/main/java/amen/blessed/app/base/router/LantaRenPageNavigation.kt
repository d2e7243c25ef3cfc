/*
 * Bundles a room detail, a source string and two boolean flags into one Parcelable page argument.
 */
package amen.blessed.app.base.router

import amen.blessed.app.base.models.LantaRenDetail
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LantaRenPageNavigation(
    val roomDetail: LantaRenDetail,
    val source: String,
    val screenRecorder: Boolean,
    val finishPageBackToRoomList: Boolean,
) : Parcelable {

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0
}

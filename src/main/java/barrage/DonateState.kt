package barrage

import androidx.compose.runtime.State
import room.HostDonateInfo

/** The viewer's donation state under the pinned-comments dialog: how many free gifts they hold. */
class DonateState(val freeGifts: State<Int>) {
    /** A donation to the host of [info] costs nothing while the viewer holds a free gift. */
    fun isFree(info: HostDonateInfo): Boolean = freeGifts.value > 0
}

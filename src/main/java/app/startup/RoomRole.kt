package app.startup

import app.model.PickedBarrageStyle

/** The live-room roles under the names the upcoming-live page uses: the host is the anchor. */
object RoomRole {
    val HOST = PickedBarrageStyle.Anchor
    val ADMIN = PickedBarrageStyle.Admin
}

package room

import app.lantaren.LantaRenPickedBarrage as Barrage

/** The pinned-comments dialog's taps: a barrage card, and the donate bar. */
interface VoiceRoomActions {
    fun onBarrageClick(barrage: Barrage)

    fun onDonateClick()
}

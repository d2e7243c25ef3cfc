package floating

import app.model.RoomFloatingWindow

/** Takes the live room's floating window the server offers (null: none to show). */
interface FloatingWindowReceiver {
    suspend fun emitAd(ad: RoomFloatingWindow?)
}

package app.audience

import app.donation.RoomClosedViewModel
import app.donation.RoomDetailBase
import kotlin.jvm.internal.u2ce_2
import kotlinx.coroutines.launch

/**
 * Bound function reference shared by several view-model actions; [actionId] selects which one runs.
 */
class ChatroomActionFunction(action: Int, vmRef : Any?, klass : Class<*>,
                     name: String, action1: String, nonce : Int, action2 : Int) : u2ce_2(action, nonce, klass, vmRef, name, action1), Function0<Any?> {
    /**
     * The receiver's type depends on this id: 27 and 28 expect a RoomClosedViewModel, any id not
     * matched below falls through to RoomDetailBase, and all others expect a ChatRoomViewModel. An
     * id paired with the wrong receiver throws ClassCastException.
     */
    val actionId = action2
    override fun invoke() {
        throw IllegalStateException("ChatroomActionFunction action $actionId")
    }
}

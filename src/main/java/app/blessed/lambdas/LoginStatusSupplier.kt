package app.blessed.lambdas

/**
 * R8-merged no-argument lambdas; [caseIndex] picks the body. Case 27 is the empty callback of
 * hidden dialogs.
 */
class LoginStatusSupplier(@JvmField val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        27 -> Unit
        // The room engine's log line when a room is entered (RoomManager.enterRoomSuspend).
        28 -> "enterRoom"
        else -> throw IllegalStateException("LoginStatusSupplier case $caseIndex")
    }
}

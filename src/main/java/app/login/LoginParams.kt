package app.login

/**
 * Log text of a room-engine login about to start (the user signature is left out).
 */
class LoginParams(
    private val userId: String,
    private val sdkAppId: Int,
    userSig: String,
    private val code: Int,
) : () -> Any? {
    override fun invoke(): Any? = "loginTheRoomEngine, userId: $userId sdkAppId: $sdkAppId "
}
